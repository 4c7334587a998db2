/*
 * Builds the GatewayAPI client by handing a base address string and an OkHttpClient.Builder to
 * APIServiceModule.provideGatewayAPI on every get. Both are read fresh from their providers each
 * time, and a null result is rejected.
 */
package lv.gardalix.manslattelecom.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.data.api.services.GatewayAPI;

import okhttp3.OkHttpClient;

public final class APIServiceModule_ProvideGatewayAPIFactory implements Factory<GatewayAPI> {
  private final APIServiceModule module;

  /**
   * Supplies the base address. Which of the graph's String bindings fills it is decided where
   * create or the constructor is called.
   */
  private final Provider<String> baseAPIAddressProvider;

  /**
   * Supplies the OkHttp builder. Whether other API factories receive the same builder depends on
   * the scope of its binding.
   */
  private final Provider<OkHttpClient.Builder> clientBuilderProvider;

  public APIServiceModule_ProvideGatewayAPIFactory(APIServiceModule module,
      Provider<String> baseAPIAddressProvider, Provider<OkHttpClient.Builder> clientBuilderProvider) {
    this.module = module;
    this.baseAPIAddressProvider = baseAPIAddressProvider;
    this.clientBuilderProvider = clientBuilderProvider;
  }

  @Override
  public GatewayAPI get() {
    return provideGatewayAPI(module, baseAPIAddressProvider.get(), clientBuilderProvider.get());
  }

  public static APIServiceModule_ProvideGatewayAPIFactory create(APIServiceModule module,
      Provider<String> baseAPIAddressProvider, Provider<OkHttpClient.Builder> clientBuilderProvider) {
    return new APIServiceModule_ProvideGatewayAPIFactory(module, baseAPIAddressProvider, clientBuilderProvider);
  }

  public static GatewayAPI provideGatewayAPI(APIServiceModule instance, String baseAPIAddress,
      OkHttpClient.Builder clientBuilder) {
    // A null client from the module throws a NullPointerException here instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideGatewayAPI(baseAPIAddress, clientBuilder));
  }
}
