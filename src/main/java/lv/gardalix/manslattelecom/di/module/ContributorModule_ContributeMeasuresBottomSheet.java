package lv.gardalix.manslattelecom.di.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import lv.gardalix.manslattelecom.ui.electricity.measures.bottomsheet.MeasuresBottomSheet;

/**
 * This module provides the binding of a Sub-component for injection into an Android component.
 */
@dagger.Module(subcomponents = ContributorModule_ContributeMeasuresBottomSheet.MeasuresBottomSheetSubcomponent.class)
public abstract class ContributorModule_ContributeMeasuresBottomSheet {
    /**
     * Private, so the module is never instantiated. It only holds abstract binding declarations.
     */
    private ContributorModule_ContributeMeasuresBottomSheet() {
    }

    /**
     * Adds the factory to the injector map under MeasuresBottomSheet.class. Lookup uses the exact
     * runtime class. A duplicate key for this class breaks the graph build.
     */
    @Binds
    @IntoMap
    @ClassKey(MeasuresBottomSheet.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MeasuresBottomSheetSubcomponent.Factory builder);


    /**
     * Every Subcomponent needs a Subcomponent.Factory
     * Once its created, it will be used in bindAndroidInjectorFactory method above
     */
    @Subcomponent
    public interface MeasuresBottomSheetSubcomponent extends AndroidInjector<MeasuresBottomSheet> {
        /**
         * Needs no members: the inherited create(instance) builds the subcomponent.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MeasuresBottomSheet> {
        }
    }
}
