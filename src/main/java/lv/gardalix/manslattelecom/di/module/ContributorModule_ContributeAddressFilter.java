package lv.gardalix.manslattelecom.di.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import lv.gardalix.manslattelecom.ui.electricity.addressfilter.ElectricityAddressFilterFragment;

/**
 * This module provides the binding of a Sub-component for injection into an Android component.
 */
@dagger.Module(subcomponents = ContributorModule_ContributeAddressFilter.ElectricityAddressFilterFragmentSubcomponent.class)
public abstract class ContributorModule_ContributeAddressFilter {
    /**
     * Private, so the module is never instantiated. It only carries abstract binding declarations.
     */
    private ContributorModule_ContributeAddressFilter() {
    }

    /**
     * Adds the factory to the injector map under ElectricityAddressFilterFragment.class. Lookup
     * uses the exact runtime class, so a subclass needs its own entry. A second binding for this
     * key breaks the graph build.
     */
    @Binds
    @IntoMap
    @ClassKey(ElectricityAddressFilterFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ContributorModule_ContributeAddressFilter.ElectricityAddressFilterFragmentSubcomponent.Factory builder);


    /**
     * Every Subcomponent needs a Subcomponent.Factory
     * Once its created, it will be used in bindAndroidInjectorFactory method above
     */
    @Subcomponent
    public interface ElectricityAddressFilterFragmentSubcomponent extends AndroidInjector<ElectricityAddressFilterFragment> {
        /**
         * Needs no members: the inherited create(instance) builds the subcomponent.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ElectricityAddressFilterFragment> {
        }
    }
}
