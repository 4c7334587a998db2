package lv.gardalix.manslattelecom.di.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import lv.gardalix.manslattelecom.ui.communication.CommunicationFragment;

/**
 * This module provides the binding of a Sub-component for injection into an Android component.
 */
@dagger.Module(subcomponents = ContributorModule_ContributeCommunicationFragment.CommunicationFragmentSubcomponent.class)
public abstract class ContributorModule_ContributeCommunicationFragment {
    /**
     * Private, so the module is never instantiated. It only holds abstract binding declarations.
     */
    private ContributorModule_ContributeCommunicationFragment() {
    }

    /**
     * Adds the factory to the injector map under CommunicationFragment.class. Lookup uses the
     * exact runtime class, so a subclass needs its own entry. A duplicate key breaks the graph
     * build.
     */
    @Binds
    @IntoMap
    @ClassKey(CommunicationFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CommunicationFragmentSubcomponent.Factory builder);


    /**
     * Every Subcomponent needs a Subcomponent.Factory
     * Once its created, it will be used in bindAndroidInjectorFactory method above
     */
    @Subcomponent
    public interface CommunicationFragmentSubcomponent extends AndroidInjector<CommunicationFragment> {
        /**
         * Needs no members: the inherited create(instance) builds the subcomponent.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CommunicationFragment> {
        }
    }
}
