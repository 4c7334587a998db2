/*
 * Registers TvPackageFragment for dagger-android member injection. It declares a fragment-specific
 * subcomponent and contributes that subcomponent's factory to the class-keyed injector map.
 */
package lv.gardalix.manslattelecom.di.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import lv.gardalix.manslattelecom.ui.tvpackages.TvPackageFragment;

@dagger.Module(subcomponents = ContributorModule_ContributeTvPackageFragment$app_productionGmsRelease.TvPackageFragmentSubcomponent.class)
public abstract class ContributorModule_ContributeTvPackageFragment$app_productionGmsRelease {
    /**
     * The constructor is private so the module can only serve as a holder of binding declarations,
     * never as an object.
     */
    private ContributorModule_ContributeTvPackageFragment$app_productionGmsRelease() {}

    @Binds
    @IntoMap
    @ClassKey(TvPackageFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TvPackageFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface TvPackageFragmentSubcomponent extends AndroidInjector<TvPackageFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TvPackageFragment> {
        }
    }
}
