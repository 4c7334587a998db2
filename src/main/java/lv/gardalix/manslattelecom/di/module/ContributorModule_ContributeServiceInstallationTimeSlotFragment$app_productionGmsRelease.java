package lv.gardalix.manslattelecom.di.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import lv.gardalix.manslattelecom.ui.serviceinstallation.fragments.timeslot.ServiceInstallationTimeSlotFragment;

/**
 * This module provides the binding of a Sub-component for injection into an Android component.
 */
@dagger.Module(
  subcomponents = ContributorModule_ContributeServiceInstallationTimeSlotFragment$app_productionGmsRelease.ServiceInstallationTimeSlotFragmentSubcomponent.class
)
public abstract class ContributorModule_ContributeServiceInstallationTimeSlotFragment$app_productionGmsRelease {
  /**
   * Private, so the module is never instantiated. It only carries abstract binding declarations.
   */
  private ContributorModule_ContributeServiceInstallationTimeSlotFragment$app_productionGmsRelease() {}

  /**
   * Adds the factory to the injector map under ServiceInstallationTimeSlotFragment.class. Lookup uses the exact
   * runtime class, so a subclass needs its own entry. A duplicate key breaks the graph build.
   */
  @Binds
  @IntoMap
  @ClassKey(ServiceInstallationTimeSlotFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ServiceInstallationTimeSlotFragmentSubcomponent.Factory builder);

  /**
   * Every Subcomponent needs a Subcomponent.Factory Once its created, it will be used in
   * bindAndroidInjectorFactory method above
   */
  @Subcomponent
  public interface ServiceInstallationTimeSlotFragmentSubcomponent extends AndroidInjector<ServiceInstallationTimeSlotFragment> {
    /**
     * Needs no members: the inherited create(instance) builds the subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ServiceInstallationTimeSlotFragment> {}
  }
}
