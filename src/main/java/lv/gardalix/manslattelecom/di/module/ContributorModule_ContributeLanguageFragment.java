/*
 * Hooks LanguageFragment into dagger-android. It lists a fragment-specific subcomponent on the
 * module and binds that subcomponent's factory into the class-keyed injector map.
 */
package lv.gardalix.manslattelecom.di.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import lv.gardalix.manslattelecom.ui.settings.fragment.LanguageFragment;

@dagger.Module(subcomponents = ContributorModule_ContributeLanguageFragment.LanguageFragmentSubcomponent.class)
public abstract class ContributorModule_ContributeLanguageFragment {
    private ContributorModule_ContributeLanguageFragment() {}

    @Binds
    @IntoMap
    @ClassKey(LanguageFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LanguageFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface LanguageFragmentSubcomponent extends AndroidInjector<LanguageFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<LanguageFragment> {
        }
    }
}
