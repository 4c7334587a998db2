/*
 * Provides dagger-android injection for PrivacyFragment. It declares a child subcomponent and
 * contributes that subcomponent's factory to the multibound injector map under PrivacyFragment's
 * class.
 */
package lv.gardalix.manslattelecom.di.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import lv.gardalix.manslattelecom.ui.settings.fragment.PrivacyFragment;

@dagger.Module(subcomponents = ContributorModule_ContributePrivacyFragment.PrivacyFragmentSubcomponent.class)
public abstract class ContributorModule_ContributePrivacyFragment {
    private ContributorModule_ContributePrivacyFragment() {}

    /**
     * Only the factory goes into the map. The subcomponent itself is created later, when an
     * injection request for a PrivacyFragment arrives.
     */
    @Binds
    @IntoMap
    @ClassKey(PrivacyFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PrivacyFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface PrivacyFragmentSubcomponent extends AndroidInjector<PrivacyFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PrivacyFragment> {
        }
    }
}
