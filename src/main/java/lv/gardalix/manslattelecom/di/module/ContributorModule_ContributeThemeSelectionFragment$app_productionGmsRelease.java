/*
 * Places the subcomponent factory for ThemeSelectionFragment into the class-keyed map of
 * AndroidInjector factories, and the module annotation makes that subcomponent a child of any
 * component that includes this module.
 */
package lv.gardalix.manslattelecom.di.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import lv.gardalix.manslattelecom.ui.themes.ThemeSelectionFragment;

/** This module is abstract to force the include of {@link ContributorModule_ContributeThemeSelectionFragment$app_productionGmsRelease.ThemeSelectionFragmentSubcomponent}. */
@dagger.Module(subcomponents = ContributorModule_ContributeThemeSelectionFragment$app_productionGmsRelease.ThemeSelectionFragmentSubcomponent.class)
public abstract class ContributorModule_ContributeThemeSelectionFragment$app_productionGmsRelease {
  private ContributorModule_ContributeThemeSelectionFragment$app_productionGmsRelease() {}

  /**
   * The map key is the fragment class itself, and lookups go by exact runtime class, so this entry
   * serves only instances whose class is ThemeSelectionFragment.
   */
  @Binds
  @IntoMap
  @ClassKey(ThemeSelectionFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ThemeSelectionFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ThemeSelectionFragmentSubcomponent extends AndroidInjector<ThemeSelectionFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ThemeSelectionFragment> {}
  }
}
