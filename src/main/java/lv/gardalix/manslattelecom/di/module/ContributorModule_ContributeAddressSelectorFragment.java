/*
 * Gives AddressSelectorFragment member injection through dagger-android. The module installs its
 * own subcomponent and publishes that subcomponent's factory into a class-keyed injector map. A
 * dispatching injector looks the factory up there by the fragment's runtime class.
 */
package lv.gardalix.manslattelecom.di.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import lv.gardalix.manslattelecom.ui.services.AddressSelectorFragment;

@dagger.Module(subcomponents = ContributorModule_ContributeAddressSelectorFragment.AddressSelectorFragmentSubcomponent.class)
public abstract class ContributorModule_ContributeAddressSelectorFragment {
    private ContributorModule_ContributeAddressSelectorFragment() {}

    /**
     * The key is the exact class, so a subclass of AddressSelectorFragment finds no entry under it
     * and needs its own binding.
     */
    @Binds
    @IntoMap
    @ClassKey(AddressSelectorFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AddressSelectorFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface AddressSelectorFragmentSubcomponent extends AndroidInjector<AddressSelectorFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AddressSelectorFragment> {
        }
    }
}
