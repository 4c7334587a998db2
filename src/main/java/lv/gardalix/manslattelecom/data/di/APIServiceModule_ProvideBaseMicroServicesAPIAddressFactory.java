/*
 * Supplies the MicroServices API base address string by passing the current Environment to
 * APIServiceModule.provideBaseMicroServicesAPIAddress. The environment is read from its provider
 * on every get, so the address follows whatever Environment the graph supplies at that moment.
 */
package lv.gardalix.manslattelecom.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.data.configuration.Environment;

public final class APIServiceModule_ProvideBaseMicroServicesAPIAddressFactory implements Factory<String> {
  private final APIServiceModule module;

  private final Provider<Environment> environmentProvider;

  public APIServiceModule_ProvideBaseMicroServicesAPIAddressFactory(APIServiceModule module,
      Provider<Environment> environmentProvider) {
    this.module = module;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public String get() {
    return provideBaseMicroServicesAPIAddress(module, environmentProvider.get());
  }

  public static APIServiceModule_ProvideBaseMicroServicesAPIAddressFactory create(
      APIServiceModule module, Provider<Environment> environmentProvider) {
    return new APIServiceModule_ProvideBaseMicroServicesAPIAddressFactory(module, environmentProvider);
  }

  public static String provideBaseMicroServicesAPIAddress(APIServiceModule instance,
      Environment environment) {
    // A null address from the module throws a NullPointerException here instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideBaseMicroServicesAPIAddress(environment));
  }
}
