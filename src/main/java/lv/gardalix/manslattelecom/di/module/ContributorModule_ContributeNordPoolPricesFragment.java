package lv.gardalix.manslattelecom.di.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import lv.gardalix.manslattelecom.ui.electricity.nordpool.NordPoolPricesFragment;

/**
 * This module provides the binding of a Sub-component for injection into an Android component.
 */
@dagger.Module(subcomponents = ContributorModule_ContributeNordPoolPricesFragment.NordPoolPricesFragmentSubcomponent.class)
public abstract class ContributorModule_ContributeNordPoolPricesFragment {
    /**
     * Private, so the module is never instantiated. It only holds abstract binding declarations.
     */
    private ContributorModule_ContributeNordPoolPricesFragment() {
    }

    /**
     * Adds the factory to the injector map under NordPoolPricesFragment.class. Lookup uses the exact
     * runtime class. A duplicate key for this class breaks the graph build.
     */
    @Binds
    @IntoMap
    @ClassKey(NordPoolPricesFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NordPoolPricesFragmentSubcomponent.Factory builder);


    /**
     * Every Subcomponent needs a Subcomponent.Factory
     * Once its created, it will be used in bindAndroidInjectorFactory method above
     */
    @Subcomponent
    public interface NordPoolPricesFragmentSubcomponent extends AndroidInjector<NordPoolPricesFragment> {
        /**
         * Needs no members: the inherited create(instance) builds the subcomponent.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<NordPoolPricesFragment> {
        }
    }
}
