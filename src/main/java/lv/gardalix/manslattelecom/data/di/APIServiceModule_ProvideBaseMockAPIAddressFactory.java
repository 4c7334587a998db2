/*
 * Supplies the mock API base address string from APIServiceModule.provideBaseMockAPIAddress, which
 * takes no inputs, so the factory holds only the module.
 */
package lv.gardalix.manslattelecom.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class APIServiceModule_ProvideBaseMockAPIAddressFactory implements Factory<String> {
  private final APIServiceModule module;

  public APIServiceModule_ProvideBaseMockAPIAddressFactory(APIServiceModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideBaseMockAPIAddress(module);
  }

  public static APIServiceModule_ProvideBaseMockAPIAddressFactory create(APIServiceModule module) {
    return new APIServiceModule_ProvideBaseMockAPIAddressFactory(module);
  }

  public static String provideBaseMockAPIAddress(APIServiceModule instance) {
    // A null address from the module throws a NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideBaseMockAPIAddress());
  }
}
