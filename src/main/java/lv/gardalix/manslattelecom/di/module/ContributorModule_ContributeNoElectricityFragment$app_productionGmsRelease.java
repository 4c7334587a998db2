package lv.gardalix.manslattelecom.di.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import lv.gardalix.manslattelecom.ui.electricity.noelectricity.NoElectricityFragment;

/**
 * This module provides the binding of a Sub-component for injection into an Android component.
 */
@dagger.Module(
  subcomponents = ContributorModule_ContributeNoElectricityFragment$app_productionGmsRelease.NoElectricityFragmentSubcomponent.class
)
public abstract class ContributorModule_ContributeNoElectricityFragment$app_productionGmsRelease {
  /**
   * Private, so the module is never instantiated. It only carries abstract binding declarations.
   */
  private ContributorModule_ContributeNoElectricityFragment$app_productionGmsRelease() {}

  /**
   * Adds the factory to the injector map under NoElectricityFragment.class. Lookup uses the exact
   * runtime class, so a subclass needs its own entry. A duplicate key breaks the graph build.
   */
  @Binds
  @IntoMap
  @ClassKey(NoElectricityFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NoElectricityFragmentSubcomponent.Factory builder);

  /**
   * Every Subcomponent needs a Subcomponent.Factory Once its created, it will be used in
   * bindAndroidInjectorFactory method above
   */
  @Subcomponent
  public interface NoElectricityFragmentSubcomponent extends AndroidInjector<NoElectricityFragment> {
    /**
     * Needs no members: the inherited create(instance) builds the subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NoElectricityFragment> {}
  }
}
