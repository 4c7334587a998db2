/*
 * Connects ServicesFragment to dagger-android injection. It declares a dedicated subcomponent and
 * binds that subcomponent's factory into the injector map keyed by ServicesFragment's class.
 */
package lv.gardalix.manslattelecom.di.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import lv.gardalix.manslattelecom.ui.services.ServicesFragment;

@dagger.Module(subcomponents = ContributorModule_ContributeServicesFragment.ServicesFragmentSubcomponent.class)
public abstract class ContributorModule_ContributeServicesFragment {
    private ContributorModule_ContributeServicesFragment() {}

    @Binds
    @IntoMap
    @ClassKey(ServicesFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ServicesFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface ServicesFragmentSubcomponent extends AndroidInjector<ServicesFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ServicesFragment> {
        }
    }
}
