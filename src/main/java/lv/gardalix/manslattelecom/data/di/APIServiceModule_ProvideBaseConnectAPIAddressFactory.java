/*
 * Supplies the Connect API base address string by passing the current Environment to
 * APIServiceModule.provideBaseConnectAPIAddress. The environment is read from its provider on
 * every get, so the address follows whatever Environment the graph gives at that moment.
 */
package lv.gardalix.manslattelecom.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.data.configuration.Environment;

public final class APIServiceModule_ProvideBaseConnectAPIAddressFactory implements Factory<String> {
  private final APIServiceModule module;

  private final Provider<Environment> environmentProvider;

  public APIServiceModule_ProvideBaseConnectAPIAddressFactory(APIServiceModule module,
      Provider<Environment> environmentProvider) {
    this.module = module;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public String get() {
    return provideBaseConnectAPIAddress(module, environmentProvider.get());
  }

  public static APIServiceModule_ProvideBaseConnectAPIAddressFactory create(APIServiceModule module,
      Provider<Environment> environmentProvider) {
    return new APIServiceModule_ProvideBaseConnectAPIAddressFactory(module, environmentProvider);
  }

  public static String provideBaseConnectAPIAddress(APIServiceModule instance,
      Environment environment) {
    // A null address from the module throws a NullPointerException here instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideBaseConnectAPIAddress(environment));
  }
}
