/*
 * Supplies NordPoolAPI by passing a base address string and an OkHttpClient.Builder from two
 * providers to APIServiceModule.provideNordPoolAPI. Nothing here chooses a particular address; the
 * String binding the component feeds in decides it. The static helper lets callers run the module
 * method with explicit arguments and still get the null check.
 */
package lv.gardalix.manslattelecom.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.data.api.services.NordPoolAPI;

import okhttp3.OkHttpClient;

public final class APIServiceModule_ProvideNordPoolAPIFactory implements Factory<NordPoolAPI> {
  private final APIServiceModule module;

  private final Provider<String> baseAPIAddressProvider;

  private final Provider<OkHttpClient.Builder> clientBuilderProvider;

  public APIServiceModule_ProvideNordPoolAPIFactory(APIServiceModule module,
      Provider<String> baseAPIAddressProvider,
      Provider<OkHttpClient.Builder> clientBuilderProvider) {
    this.module = module;
    this.baseAPIAddressProvider = baseAPIAddressProvider;
    this.clientBuilderProvider = clientBuilderProvider;
  }

  @Override
  public NordPoolAPI get() {
    // Both providers are read again on every get; no value is stored between calls.
    return provideNordPoolAPI(module, baseAPIAddressProvider.get(), clientBuilderProvider.get());
  }

  public static APIServiceModule_ProvideNordPoolAPIFactory create(APIServiceModule module,
      Provider<String> baseAPIAddressProvider,
      Provider<OkHttpClient.Builder> clientBuilderProvider) {
    return new APIServiceModule_ProvideNordPoolAPIFactory(module, baseAPIAddressProvider, clientBuilderProvider);
  }

  public static NordPoolAPI provideNordPoolAPI(APIServiceModule instance, String baseAPIAddress,
      OkHttpClient.Builder clientBuilder) {
    return Preconditions.checkNotNullFromProvides(instance.provideNordPoolAPI(baseAPIAddress, clientBuilder));
  }
}
