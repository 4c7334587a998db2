/*
 * Lets TvChannelFragment have its members injected via dagger-android. A subcomponent for the
 * fragment is installed, and its factory is placed in the injector map under the fragment's class.
 */
package lv.gardalix.manslattelecom.di.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import lv.gardalix.manslattelecom.ui.tvchannels.TvChannelFragment;

@dagger.Module(subcomponents = ContributorModule_ContributeTvChannelFragment$app_productionGmsRelease.TvChannelFragmentSubcomponent.class)
public abstract class ContributorModule_ContributeTvChannelFragment$app_productionGmsRelease {
    private ContributorModule_ContributeTvChannelFragment$app_productionGmsRelease() {}

    /**
     * The Factory parameter is supplied by Dagger from the subcomponent declared below. The method
     * is never called directly, since it only describes the map entry.
     */
    @Binds
    @IntoMap
    @ClassKey(TvChannelFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TvChannelFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface TvChannelFragmentSubcomponent extends AndroidInjector<TvChannelFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TvChannelFragment> {
        }
    }
}
