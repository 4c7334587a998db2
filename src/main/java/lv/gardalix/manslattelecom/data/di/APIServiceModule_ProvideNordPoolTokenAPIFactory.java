/*
 * Supplies NordPoolTokenAPI by delegating to APIServiceModule.provideNordPoolTokenAPI with a base
 * address string and an OkHttpClient.Builder drawn from two providers. Its shape matches the
 * NordPoolAPI factory. Which address and builder each factory receives depends on the component's
 * wiring, not on this class.
 */
package lv.gardalix.manslattelecom.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.data.api.services.NordPoolTokenAPI;

import okhttp3.OkHttpClient;

public final class APIServiceModule_ProvideNordPoolTokenAPIFactory implements Factory<NordPoolTokenAPI> {
  private final APIServiceModule module;

  private final Provider<String> baseAPIAddressProvider;

  private final Provider<OkHttpClient.Builder> clientBuilderProvider;

  public APIServiceModule_ProvideNordPoolTokenAPIFactory(APIServiceModule module,
      Provider<String> baseAPIAddressProvider,
      Provider<OkHttpClient.Builder> clientBuilderProvider) {
    this.module = module;
    this.baseAPIAddressProvider = baseAPIAddressProvider;
    this.clientBuilderProvider = clientBuilderProvider;
  }

  @Override
  public NordPoolTokenAPI get() {
    // Arguments are evaluated left to right, so the address provider runs before the builder
    // provider.
    return provideNordPoolTokenAPI(module, baseAPIAddressProvider.get(), clientBuilderProvider.get());
  }

  public static APIServiceModule_ProvideNordPoolTokenAPIFactory create(
      APIServiceModule module, Provider<String> baseAPIAddressProvider,
      Provider<OkHttpClient.Builder> clientBuilderProvider) {
    return new APIServiceModule_ProvideNordPoolTokenAPIFactory(module, baseAPIAddressProvider, clientBuilderProvider);
  }

  public static NordPoolTokenAPI provideNordPoolTokenAPI(APIServiceModule instance,
      String baseAPIAddress, OkHttpClient.Builder clientBuilder) {
    // A null from the module method becomes NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideNordPoolTokenAPI(baseAPIAddress, clientBuilder));
  }
}
