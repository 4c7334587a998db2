/*
 * Supplies an OkHttpClient.Builder to Dagger by passing a Context and a LoggingInterceptor, each
 * taken from an injected provider, to APIServiceModule.provideHttpClient. The component builds the
 * factory through create. get resolves both providers on each call. The static provideHttpClient
 * makes the module call and rejects a null result.
 */
package lv.gardalix.manslattelecom.data.di;

import android.content.Context;

import com.ihsanbal.logging.LoggingInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class APIServiceModule_ProvideHttpClientFactory implements Factory<OkHttpClient.Builder> {
  private final APIServiceModule module;

  private final Provider<Context> contextProvider;

  private final Provider<LoggingInterceptor> loggingInterceptorProvider;

  public APIServiceModule_ProvideHttpClientFactory(APIServiceModule module,
      Provider<Context> contextProvider,
      Provider<LoggingInterceptor> loggingInterceptorProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
  }

  @Override
  public OkHttpClient.Builder get() {
    // Java evaluates arguments left to right, so the Context provider is read before the
    // interceptor provider. Nothing is cached here, so every get repeats the module call.
    return provideHttpClient(module, contextProvider.get(), loggingInterceptorProvider.get());
  }

  public static APIServiceModule_ProvideHttpClientFactory create(APIServiceModule module,
      Provider<Context> contextProvider,
      Provider<LoggingInterceptor> loggingInterceptorProvider) {
    return new APIServiceModule_ProvideHttpClientFactory(module, contextProvider, loggingInterceptorProvider);
  }

  public static OkHttpClient.Builder provideHttpClient(APIServiceModule instance, Context context,
      LoggingInterceptor loggingInterceptor) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // null never reaches an injection site for this non-nullable binding.
    return Preconditions.checkNotNullFromProvides(instance.provideHttpClient(context, loggingInterceptor));
  }
}
