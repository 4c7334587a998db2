/*
 * Gives SplitPaymentFragment member injection through dagger-android. The module declares a
 * subcomponent for the fragment and contributes the subcomponent's factory to the injector map
 * under the fragment's class.
 */
package lv.gardalix.manslattelecom.di.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import lv.gardalix.manslattelecom.ui.splitpayment.SplitPaymentFragment;

@dagger.Module(subcomponents = ContributorModule_ContributeSplitPaymentFragment$app_productionGmsRelease.SplitPaymentFragmentSubcomponent.class)
public abstract class ContributorModule_ContributeSplitPaymentFragment$app_productionGmsRelease {
    private ContributorModule_ContributeSplitPaymentFragment$app_productionGmsRelease() {}

    /**
     * When this entry is absent from the installed graph, a request to inject a
     * SplitPaymentFragment finds no factory for its class in the map.
     */
    @Binds
    @IntoMap
    @ClassKey(SplitPaymentFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SplitPaymentFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface SplitPaymentFragmentSubcomponent extends AndroidInjector<SplitPaymentFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SplitPaymentFragment> {
        }
    }
}
