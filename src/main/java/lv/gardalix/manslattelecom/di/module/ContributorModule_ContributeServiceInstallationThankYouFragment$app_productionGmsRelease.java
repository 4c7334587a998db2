/*
 * Makes ServiceInstallationThankYouFragment member-injectable via dagger-android. A subcomponent
 * is declared for the fragment, and its factory is bound into the class-keyed injector map.
 */
package lv.gardalix.manslattelecom.di.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import lv.gardalix.manslattelecom.ui.serviceinstallation.fragments.thankyou.ServiceInstallationThankYouFragment;

@dagger.Module(subcomponents = ContributorModule_ContributeServiceInstallationThankYouFragment$app_productionGmsRelease.ServiceInstallationThankYouFragmentSubcomponent.class)
public abstract class ContributorModule_ContributeServiceInstallationThankYouFragment$app_productionGmsRelease {
    private ContributorModule_ContributeServiceInstallationThankYouFragment$app_productionGmsRelease() {}

    @Binds
    @IntoMap
    @ClassKey(ServiceInstallationThankYouFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ServiceInstallationThankYouFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface ServiceInstallationThankYouFragmentSubcomponent extends AndroidInjector<ServiceInstallationThankYouFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ServiceInstallationThankYouFragment> {
        }
    }
}
