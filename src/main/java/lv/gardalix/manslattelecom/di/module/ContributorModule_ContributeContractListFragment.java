/*
 * Registers a subcomponent factory for ContractListFragment in Dagger's map of injector factories
 * keyed by class. A DispatchingAndroidInjector can then look up and run the injector for that
 * fragment. The subcomponent extends AndroidInjector, so its factory creates an injector that
 * fills the fragment's fields.
 */
package lv.gardalix.manslattelecom.di.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import lv.gardalix.manslattelecom.ui.contract.ContractListFragment;

@Module(subcomponents = ContributorModule_ContributeContractListFragment.ContractListFragmentSubcomponent.class)
public abstract class ContributorModule_ContributeContractListFragment {

  /**
   * The constructor is private because the module is abstract and only declares bindings.
   */
  private ContributorModule_ContributeContractListFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ContractListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ContractListFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ContractListFragmentSubcomponent
      extends AndroidInjector<ContractListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ContractListFragment> {}
  }
}
