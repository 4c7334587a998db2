/*
 * Supplies MockAPI from a base address string and an OkHttpClient.Builder by delegating to
 * APIServiceModule.provideMockAPI. It has the same two-provider shape as the MicroServicesAPI and
 * NordPool factories in this package.
 */
package lv.gardalix.manslattelecom.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.data.api.mockapi.MockAPI;

import okhttp3.OkHttpClient;

/**
 * Holds only the module and two providers and keeps no MockAPI instance, so any single-instance
 * behaviour has to come from outside this class.
 */
public final class APIServiceModule_ProvideMockAPIFactory implements Factory<MockAPI> {
  private final APIServiceModule module;

  private final Provider<String> baseAPIAddressProvider;

  private final Provider<OkHttpClient.Builder> clientBuilderProvider;

  public APIServiceModule_ProvideMockAPIFactory(APIServiceModule module,
      Provider<String> baseAPIAddressProvider,
      Provider<OkHttpClient.Builder> clientBuilderProvider) {
    this.module = module;
    this.baseAPIAddressProvider = baseAPIAddressProvider;
    this.clientBuilderProvider = clientBuilderProvider;
  }

  @Override
  public MockAPI get() {
    return provideMockAPI(module, baseAPIAddressProvider.get(), clientBuilderProvider.get());
  }

  public static APIServiceModule_ProvideMockAPIFactory create(APIServiceModule module,
      Provider<String> baseAPIAddressProvider,
      Provider<OkHttpClient.Builder> clientBuilderProvider) {
    return new APIServiceModule_ProvideMockAPIFactory(module, baseAPIAddressProvider, clientBuilderProvider);
  }

  public static MockAPI provideMockAPI(APIServiceModule instance, String baseAPIAddress,
      OkHttpClient.Builder clientBuilder) {
    // A null return from provideMockAPI surfaces as NullPointerException here rather than later at
    // an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideMockAPI(baseAPIAddress, clientBuilder));
  }
}
