/*
 * Supplies MicroServicesAPI by handing a base address string and an OkHttpClient.Builder, both
 * read from providers, to APIServiceModule.provideMicroServicesAPI. The factory depends on the
 * builder binding rather than on a built client, so the module receives a builder it can still
 * configure. get fetches fresh provider values on every call. The static helper turns a null
 * module result into NullPointerException.
 */
package lv.gardalix.manslattelecom.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.data.api.services.MicroServicesAPI;

import okhttp3.OkHttpClient;

public final class APIServiceModule_ProvideMicroServicesAPIFactory implements Factory<MicroServicesAPI> {
  private final APIServiceModule module;

  private final Provider<String> baseAPIAddressProvider;

  private final Provider<OkHttpClient.Builder> clientBuilderProvider;

  public APIServiceModule_ProvideMicroServicesAPIFactory(APIServiceModule module,
      Provider<String> baseAPIAddressProvider,
      Provider<OkHttpClient.Builder> clientBuilderProvider) {
    this.module = module;
    this.baseAPIAddressProvider = baseAPIAddressProvider;
    this.clientBuilderProvider = clientBuilderProvider;
  }

  @Override
  public MicroServicesAPI get() {
    // The address provider is read before the builder provider, matching the argument order;
    // nothing from a previous call is reused.
    return provideMicroServicesAPI(module, baseAPIAddressProvider.get(), clientBuilderProvider.get());
  }

  public static APIServiceModule_ProvideMicroServicesAPIFactory create(APIServiceModule module,
      Provider<String> baseAPIAddressProvider,
      Provider<OkHttpClient.Builder> clientBuilderProvider) {
    return new APIServiceModule_ProvideMicroServicesAPIFactory(module, baseAPIAddressProvider, clientBuilderProvider);
  }

  public static MicroServicesAPI provideMicroServicesAPI(APIServiceModule instance,
      String baseAPIAddress, OkHttpClient.Builder clientBuilder) {
    return Preconditions.checkNotNullFromProvides(instance.provideMicroServicesAPI(baseAPIAddress, clientBuilder));
  }
}
