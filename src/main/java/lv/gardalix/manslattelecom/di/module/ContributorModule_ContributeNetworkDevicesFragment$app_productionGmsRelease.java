/*
 * Lets NetworkDevicesFragment receive injected members through dagger-android. The module installs
 * a fragment-specific subcomponent and binds its factory into the class-keyed map that the
 * dispatching injector reads at runtime.
 */
package lv.gardalix.manslattelecom.di.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import lv.gardalix.manslattelecom.ui.networkmanagement.devices.NetworkDevicesFragment;

@dagger.Module(subcomponents = ContributorModule_ContributeNetworkDevicesFragment$app_productionGmsRelease.NetworkDevicesFragmentSubcomponent.class)
public abstract class ContributorModule_ContributeNetworkDevicesFragment$app_productionGmsRelease {
    private ContributorModule_ContributeNetworkDevicesFragment$app_productionGmsRelease() {}

    /**
     * The lookup is by the fragment's class, so this entry applies only when the object being
     * injected is exactly NetworkDevicesFragment.
     */
    @Binds
    @IntoMap
    @ClassKey(NetworkDevicesFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NetworkDevicesFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface NetworkDevicesFragmentSubcomponent extends AndroidInjector<NetworkDevicesFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<NetworkDevicesFragment> {
        }
    }
}
