/*
 * Supplies the logging Level that APIServiceModule.provideLoggingLevel picks from a debug flag
 * read through an injected Boolean provider. The level is checked non-null before Dagger receives
 * it.
 */
package lv.gardalix.manslattelecom.data.di;

import com.ihsanbal.logging.Level;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class APIServiceModule_ProvideLoggingLevelFactory implements Factory<Level> {
  private final APIServiceModule module;

  private final Provider<Boolean> isDebugProvider;

  public APIServiceModule_ProvideLoggingLevelFactory(APIServiceModule module,
      Provider<Boolean> isDebugProvider) {
    this.module = module;
    this.isDebugProvider = isDebugProvider;
  }

  @Override
  public Level get() {
    // Unboxing the provider's Boolean means a null flag fails here with NullPointerException.
    return provideLoggingLevel(module, isDebugProvider.get());
  }

  public static APIServiceModule_ProvideLoggingLevelFactory create(APIServiceModule module,
      Provider<Boolean> isDebugProvider) {
    return new APIServiceModule_ProvideLoggingLevelFactory(module, isDebugProvider);
  }

  public static Level provideLoggingLevel(APIServiceModule instance, boolean isDebug) {
    return Preconditions.checkNotNullFromProvides(instance.provideLoggingLevel(isDebug));
  }
}
