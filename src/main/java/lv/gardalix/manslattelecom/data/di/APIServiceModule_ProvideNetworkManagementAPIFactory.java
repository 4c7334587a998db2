/*
 * Supplies NetworkManagementAPI from three inputs: a base address string, a LoggingInterceptor and
 * a NoConnectionInterceptor. Each is read from its own provider and passed to
 * APIServiceModule.provideNetworkManagementAPI. Unlike the factories that take an
 * OkHttpClient.Builder, this one receives the interceptors directly, so the module gets the
 * separate pieces rather than a prepared builder. get resolves all three providers on every call,
 * in argument order. The static helper rejects a null result with NullPointerException.
 */
package lv.gardalix.manslattelecom.data.di;

import com.ihsanbal.logging.LoggingInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.data.api.interceptors.NoConnectionInterceptor;
import lv.gardalix.manslattelecom.data.api.services.NetworkManagementAPI;

public final class APIServiceModule_ProvideNetworkManagementAPIFactory implements Factory<NetworkManagementAPI> {
  private final APIServiceModule module;

  private final Provider<String> baseAPIAddressProvider;

  private final Provider<LoggingInterceptor> loggingInterceptorProvider;

  private final Provider<NoConnectionInterceptor> noConnectionInterceptorProvider;

  public APIServiceModule_ProvideNetworkManagementAPIFactory(APIServiceModule module,
      Provider<String> baseAPIAddressProvider,
      Provider<LoggingInterceptor> loggingInterceptorProvider,
      Provider<NoConnectionInterceptor> noConnectionInterceptorProvider) {
    this.module = module;
    this.baseAPIAddressProvider = baseAPIAddressProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.noConnectionInterceptorProvider = noConnectionInterceptorProvider;
  }

  @Override
  public NetworkManagementAPI get() {
    // Evaluation order is address, then logging interceptor, then no-connection interceptor. If
    // one provider throws, the providers after it are never read.
    return provideNetworkManagementAPI(module, baseAPIAddressProvider.get(), loggingInterceptorProvider.get(), noConnectionInterceptorProvider.get());
  }

  public static APIServiceModule_ProvideNetworkManagementAPIFactory create(
      APIServiceModule module, Provider<String> baseAPIAddressProvider,
      Provider<LoggingInterceptor> loggingInterceptorProvider,
      Provider<NoConnectionInterceptor> noConnectionInterceptorProvider) {
    return new APIServiceModule_ProvideNetworkManagementAPIFactory(module, baseAPIAddressProvider, loggingInterceptorProvider, noConnectionInterceptorProvider);
  }

  public static NetworkManagementAPI provideNetworkManagementAPI(APIServiceModule instance,
      String baseAPIAddress, LoggingInterceptor loggingInterceptor,
      NoConnectionInterceptor noConnectionInterceptor) {
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkManagementAPI(baseAPIAddress, loggingInterceptor, noConnectionInterceptor));
  }
}
