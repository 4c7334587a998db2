package lv.gardalix.manslattelecom.di.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import lv.gardalix.manslattelecom.ui.electricity.consumption.customperiodsheet.ConsumptionCustomPeriodBottomSheet;

/**
 * This module provides the binding of a Sub-component for injection into an Android component.
 */
@dagger.Module(subcomponents = ContributorModule_ContributeCustomPeriodSheet.ConsumptionCustomPeriodBottomSheetSubcomponent.class)
public abstract class ContributorModule_ContributeCustomPeriodSheet {
    /**
     * Private, so the module is never instantiated. It only carries abstract binding declarations.
     */
    private ContributorModule_ContributeCustomPeriodSheet() {
    }

    /**
     * Adds the factory to the injector map under ConsumptionCustomPeriodBottomSheet.class, not
     * under the module's shorter name. Lookup uses the exact runtime class. A duplicate key breaks
     * the graph build.
     */
    @Binds
    @IntoMap
    @ClassKey(ConsumptionCustomPeriodBottomSheet.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ConsumptionCustomPeriodBottomSheetSubcomponent.Factory builder);


    /**
     * Every Subcomponent needs a Subcomponent.Factory
     * Once its created, it will be used in bindAndroidInjectorFactory method above
     */
    @Subcomponent
    public interface ConsumptionCustomPeriodBottomSheetSubcomponent extends AndroidInjector<ConsumptionCustomPeriodBottomSheet> {
        /**
         * Needs no members: the inherited create(instance) builds the subcomponent.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ConsumptionCustomPeriodBottomSheet> {
        }
    }
}
