package lv.gardalix.manslattelecom.di.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import lv.gardalix.manslattelecom.ui.communicationnotification.NotificationListFragment;

/**
 * This module provides the binding of a Sub-component for injection into an Android component.
 */
@dagger.Module(subcomponents = ContributorModule_ContributeNotificationListFragment.NotificationListFragmentSubcomponent.class)
public abstract class ContributorModule_ContributeNotificationListFragment {
    /**
     * Private, so the module is never instantiated. It only holds abstract binding declarations.
     */
    private ContributorModule_ContributeNotificationListFragment() {
    }

    /**
     * Adds the factory to the injector map under NotificationListFragment.class. Lookup uses the exact
     * runtime class. A duplicate key for this class breaks the graph build.
     */
    @Binds
    @IntoMap
    @ClassKey(NotificationListFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NotificationListFragmentSubcomponent.Factory builder);


    /**
     * Every Subcomponent needs a Subcomponent.Factory
     * Once its created, it will be used in bindAndroidInjectorFactory method above
     */
    @Subcomponent
    public interface NotificationListFragmentSubcomponent extends AndroidInjector<NotificationListFragment> {
        /**
         * Needs no members: the inherited create(instance) builds the subcomponent.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<NotificationListFragment> {
        }
    }
}
