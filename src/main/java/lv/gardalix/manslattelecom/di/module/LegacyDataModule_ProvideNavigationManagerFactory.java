/*
 * Supplies the NavigationManager by calling LegacyDataModule.provideNavigationManager with no
 * further inputs, so get needs only the module given at creation.
 */
package lv.gardalix.manslattelecom.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import lv.gardalix.manslattelecom.navigation.NavigationManager;

public final class LegacyDataModule_ProvideNavigationManagerFactory implements Factory<NavigationManager> {
  private final LegacyDataModule module;

  public LegacyDataModule_ProvideNavigationManagerFactory(LegacyDataModule module) {
    this.module = module;
  }

  @Override
  public NavigationManager get() {
    return provideNavigationManager(module);
  }

  public static LegacyDataModule_ProvideNavigationManagerFactory create(LegacyDataModule module) {
    return new LegacyDataModule_ProvideNavigationManagerFactory(module);
  }

  public static NavigationManager provideNavigationManager(LegacyDataModule instance) {
    // A null from the module is turned into a NullPointerException instead of being returned; each
    // call runs the module method again.
    return Preconditions.checkNotNullFromProvides(instance.provideNavigationManager());
  }
}
