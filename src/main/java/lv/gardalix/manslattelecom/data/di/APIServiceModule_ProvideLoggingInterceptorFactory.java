/*
 * Supplies a LoggingInterceptor by passing a Level, a debug flag and a version name string to
 * APIServiceModule.provideLoggingInterceptor. Each of the three values comes from its own
 * provider. get unboxes the Boolean provider value into the boolean parameter of the static
 * helper, and that helper rejects a null module result.
 */
package lv.gardalix.manslattelecom.data.di;

import com.ihsanbal.logging.Level;
import com.ihsanbal.logging.LoggingInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class APIServiceModule_ProvideLoggingInterceptorFactory implements Factory<LoggingInterceptor> {
  private final APIServiceModule module;

  private final Provider<Level> loggingLevelProvider;

  private final Provider<Boolean> isDebugProvider;

  private final Provider<String> versionNameProvider;

  public APIServiceModule_ProvideLoggingInterceptorFactory(APIServiceModule module,
      Provider<Level> loggingLevelProvider, Provider<Boolean> isDebugProvider,
      Provider<String> versionNameProvider) {
    this.module = module;
    this.loggingLevelProvider = loggingLevelProvider;
    this.isDebugProvider = isDebugProvider;
    this.versionNameProvider = versionNameProvider;
  }

  @Override
  public LoggingInterceptor get() {
    // isDebugProvider.get() returns a Boolean that is unboxed to boolean for the static helper. A
    // null flag would therefore throw NullPointerException before the module method is reached.
    return provideLoggingInterceptor(module, loggingLevelProvider.get(), isDebugProvider.get(), versionNameProvider.get());
  }

  public static APIServiceModule_ProvideLoggingInterceptorFactory create(APIServiceModule module,
      Provider<Level> loggingLevelProvider, Provider<Boolean> isDebugProvider,
      Provider<String> versionNameProvider) {
    return new APIServiceModule_ProvideLoggingInterceptorFactory(module, loggingLevelProvider, isDebugProvider, versionNameProvider);
  }

  public static LoggingInterceptor provideLoggingInterceptor(APIServiceModule instance,
      Level loggingLevel, boolean isDebug, String versionName) {
    // A null interceptor from the module fails here with NullPointerException rather than later,
    // when it is used.
    return Preconditions.checkNotNullFromProvides(instance.provideLoggingInterceptor(loggingLevel, isDebug, versionName));
  }
}
