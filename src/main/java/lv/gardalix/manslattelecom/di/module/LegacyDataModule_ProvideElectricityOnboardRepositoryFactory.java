/*
 * Supplies the ElectricityOnboardRepository by taking a Context from its provider on each get call
 * and passing it to LegacyDataModule.provideElectricityOnboardRepository through the static
 * helper, which callers already holding a Context can also use directly.
 */
package lv.gardalix.manslattelecom.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.repository.onboarding.ElectricityOnboardRepository;

public final class LegacyDataModule_ProvideElectricityOnboardRepositoryFactory implements Factory<ElectricityOnboardRepository> {
  private final LegacyDataModule module;

  private final Provider<Context> contextProvider;

  public LegacyDataModule_ProvideElectricityOnboardRepositoryFactory(LegacyDataModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ElectricityOnboardRepository get() {
    // A Context is requested on every get, and the module method runs again each time; nothing
    // here keeps the previous result.
    return provideElectricityOnboardRepository(module, contextProvider.get());
  }

  public static LegacyDataModule_ProvideElectricityOnboardRepositoryFactory create(
      LegacyDataModule module, Provider<Context> contextProvider) {
    return new LegacyDataModule_ProvideElectricityOnboardRepositoryFactory(module, contextProvider);
  }

  public static ElectricityOnboardRepository provideElectricityOnboardRepository(
      LegacyDataModule instance, Context context) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideElectricityOnboardRepository(context));
  }
}
