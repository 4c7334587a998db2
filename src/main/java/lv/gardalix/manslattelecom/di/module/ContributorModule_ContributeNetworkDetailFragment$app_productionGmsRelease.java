package lv.gardalix.manslattelecom.di.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import lv.gardalix.manslattelecom.ui.networkmanagement.detail.NetworkDetailFragment;

/**
 * This module provides the binding of a Sub-component for injection into an Android component.
 */
@dagger.Module(
  subcomponents = ContributorModule_ContributeNetworkDetailFragment$app_productionGmsRelease.NetworkDetailFragmentSubcomponent.class
)
public abstract class ContributorModule_ContributeNetworkDetailFragment$app_productionGmsRelease {
  /**
   * Private, so the module is never instantiated. It only carries abstract binding declarations.
   */
  private ContributorModule_ContributeNetworkDetailFragment$app_productionGmsRelease() {}

  /**
   * Adds the factory to the injector map under NetworkDetailFragment.class. Lookup uses the exact
   * runtime class, so a subclass needs its own entry. A duplicate key breaks the graph build.
   */
  @Binds
  @IntoMap
  @ClassKey(NetworkDetailFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NetworkDetailFragmentSubcomponent.Factory builder);

  /**
   * Every Subcomponent needs a Subcomponent.Factory Once its created, it will be used in
   * bindAndroidInjectorFactory method above
   */
  @Subcomponent
  public interface NetworkDetailFragmentSubcomponent extends AndroidInjector<NetworkDetailFragment> {
    /**
     * Needs no members: the inherited create(instance) builds the subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NetworkDetailFragment> {}
  }
}
