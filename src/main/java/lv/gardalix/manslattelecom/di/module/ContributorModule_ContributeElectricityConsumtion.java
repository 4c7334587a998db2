/*
 * Makes ElectricityConsumptionFragment injectable through dagger-android. The module declares a
 * subcomponent for the fragment and adds that subcomponent's factory to the injector map under the
 * fragment's class.
 */
package lv.gardalix.manslattelecom.di.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import lv.gardalix.manslattelecom.ui.electricity.fragments.consumtion.ElectricityConsumptionFragment;

@dagger.Module(subcomponents = ContributorModule_ContributeElectricityConsumtion.ElectricityConsumptionFragmentSubcomponent.class)
public abstract class ContributorModule_ContributeElectricityConsumtion {
    private ContributorModule_ContributeElectricityConsumtion() {}

    /**
     * The value type is the wildcard AndroidInjector.Factory<?> so that factories for different
     * target types can share one Map<Class<?>, ...> multibinding.
     */
    @Binds
    @IntoMap
    @ClassKey(ElectricityConsumptionFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ElectricityConsumptionFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface ElectricityConsumptionFragmentSubcomponent extends AndroidInjector<ElectricityConsumptionFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ElectricityConsumptionFragment> {
        }
    }
}
