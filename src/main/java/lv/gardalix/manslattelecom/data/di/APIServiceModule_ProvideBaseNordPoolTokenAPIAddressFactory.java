/*
 * Supplies the NordPool token API base address string from
 * APIServiceModule.provideBaseNordPoolTokenAPIAddress, which takes no inputs, so the factory holds
 * only the module.
 */
package lv.gardalix.manslattelecom.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class APIServiceModule_ProvideBaseNordPoolTokenAPIAddressFactory implements Factory<String> {
  private final APIServiceModule module;

  public APIServiceModule_ProvideBaseNordPoolTokenAPIAddressFactory(APIServiceModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideBaseNordPoolTokenAPIAddress(module);
  }

  public static APIServiceModule_ProvideBaseNordPoolTokenAPIAddressFactory create(
      APIServiceModule module) {
    return new APIServiceModule_ProvideBaseNordPoolTokenAPIAddressFactory(module);
  }

  public static String provideBaseNordPoolTokenAPIAddress(APIServiceModule instance) {
    // A null address from the module throws a NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideBaseNordPoolTokenAPIAddress());
  }
}
