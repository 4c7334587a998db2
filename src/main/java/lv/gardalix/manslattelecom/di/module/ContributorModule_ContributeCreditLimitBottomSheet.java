package lv.gardalix.manslattelecom.di.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import lv.gardalix.manslattelecom.ui.creditlimit.CreditLimitBottomSheet;

/**
 * This module provides the binding of a Sub-component for injection into an Android component.
 */
@dagger.Module(subcomponents = ContributorModule_ContributeCreditLimitBottomSheet.CreditLimitBottomSheetSubcomponent.class)
public abstract class ContributorModule_ContributeCreditLimitBottomSheet {
    /**
     * Private, so the module is never instantiated. It only holds abstract binding declarations.
     */
    private ContributorModule_ContributeCreditLimitBottomSheet() {
    }

    /**
     * Adds the factory to the injector map under CreditLimitBottomSheet.class. Lookup uses the
     * exact runtime class, so a subclass needs its own entry. A duplicate key breaks the graph
     * build.
     */
    @Binds
    @IntoMap
    @ClassKey(CreditLimitBottomSheet.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CreditLimitBottomSheetSubcomponent.Factory builder);


    /**
     * Every Subcomponent needs a Subcomponent.Factory
     * Once its created, it will be used in bindAndroidInjectorFactory method above
     */
    @Subcomponent
    public interface CreditLimitBottomSheetSubcomponent extends AndroidInjector<CreditLimitBottomSheet> {
        /**
         * Needs no members: the inherited create(instance) builds the subcomponent.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CreditLimitBottomSheet> {
        }
    }
}
