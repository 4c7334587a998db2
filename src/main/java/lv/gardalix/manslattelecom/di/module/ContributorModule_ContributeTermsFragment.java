/*
 * Enables dagger-android injection for TermsFragment. A child subcomponent is declared, and its
 * factory is bound into the multibound injector map keyed by TermsFragment's class.
 */
package lv.gardalix.manslattelecom.di.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import lv.gardalix.manslattelecom.ui.settings.fragment.TermsFragment;

@dagger.Module(subcomponents = ContributorModule_ContributeTermsFragment.TermsFragmentSubcomponent.class)
public abstract class ContributorModule_ContributeTermsFragment {
    private ContributorModule_ContributeTermsFragment() {}

    @Binds
    @IntoMap
    @ClassKey(TermsFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TermsFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface TermsFragmentSubcomponent extends AndroidInjector<TermsFragment> {
        /**
         * Dagger implements this empty interface. Its inherited create method takes the
         * TermsFragment and returns a subcomponent ready to inject it.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TermsFragment> {
        }
    }
}
