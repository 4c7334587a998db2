/*
 * Supplies the NordPool API base address string from
 * APIServiceModule.provideBaseNordPoolAPIAddress, which takes no inputs, so the factory holds only
 * the module.
 */
package lv.gardalix.manslattelecom.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class APIServiceModule_ProvideBaseNordPoolAPIAddressFactory implements Factory<String> {
  private final APIServiceModule module;

  public APIServiceModule_ProvideBaseNordPoolAPIAddressFactory(APIServiceModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideBaseNordPoolAPIAddress(module);
  }

  public static APIServiceModule_ProvideBaseNordPoolAPIAddressFactory create(
      APIServiceModule module) {
    return new APIServiceModule_ProvideBaseNordPoolAPIAddressFactory(module);
  }

  public static String provideBaseNordPoolAPIAddress(APIServiceModule instance) {
    // A null address from the module throws a NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideBaseNordPoolAPIAddress());
  }
}
