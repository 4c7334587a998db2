package lv.gardalix.manslattelecom.di.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import lv.gardalix.manslattelecom.ui.electricity.consumption.periodsheet.ConsumptionPeriodBottomSheet;

/**
 * This module provides the binding of a Sub-component for injection into an Android component.
 */
@dagger.Module(subcomponents = ContributorModule_ContributePeriodSheet.ConsumptionPeriodBottomSheetSubcomponent.class)
public abstract class ContributorModule_ContributePeriodSheet {
    /**
     * Private, so the module is never instantiated. It only holds abstract binding declarations.
     */
    private ContributorModule_ContributePeriodSheet() {
    }

    /**
     * Adds the factory to the injector map under ConsumptionPeriodBottomSheet.class. Lookup uses the exact
     * runtime class. A duplicate key for this class breaks the graph build.
     */
    @Binds
    @IntoMap
    @ClassKey(ConsumptionPeriodBottomSheet.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ConsumptionPeriodBottomSheetSubcomponent.Factory builder);


    /**
     * Every Subcomponent needs a Subcomponent.Factory
     * Once its created, it will be used in bindAndroidInjectorFactory method above
     */
    @Subcomponent
    public interface ConsumptionPeriodBottomSheetSubcomponent extends AndroidInjector<ConsumptionPeriodBottomSheet> {
        /**
         * Needs no members: the inherited create(instance) builds the subcomponent.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ConsumptionPeriodBottomSheet> {
        }
    }
}
