/*
 * Supplies the UpdateService by calling LegacyDataModule.provideUpdateService, which needs no
 * inputs, so only the module is stored.
 */
package lv.gardalix.manslattelecom.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import lv.gardalix.manslattelecom.ui.update.UpdateService;

public final class LegacyDataModule_ProvideUpdateServiceFactory implements Factory<UpdateService> {
  private final LegacyDataModule module;

  public LegacyDataModule_ProvideUpdateServiceFactory(LegacyDataModule module) {
    this.module = module;
  }

  @Override
  public UpdateService get() {
    return provideUpdateService(module);
  }

  public static LegacyDataModule_ProvideUpdateServiceFactory create(LegacyDataModule module) {
    return new LegacyDataModule_ProvideUpdateServiceFactory(module);
  }

  public static UpdateService provideUpdateService(LegacyDataModule instance) {
    // Every get reaches this line and runs the module method again; a null return raises
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideUpdateService());
  }
}
