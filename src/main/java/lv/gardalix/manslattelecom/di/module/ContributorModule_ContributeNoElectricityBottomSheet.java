/*
 * Registers NoElectricityBottomSheet with dagger-android. A subcomponent for the sheet is
 * declared, and the subcomponent's factory is inserted into the injector map keyed by the sheet's
 * class.
 */
package lv.gardalix.manslattelecom.di.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import lv.gardalix.manslattelecom.ui.electricity.fragments.no_electricity_bottom_sheet.NoElectricityBottomSheet;

@dagger.Module(subcomponents = ContributorModule_ContributeNoElectricityBottomSheet.NoElectricityBottomSheetSubcomponent.class)
public abstract class ContributorModule_ContributeNoElectricityBottomSheet {
    private ContributorModule_ContributeNoElectricityBottomSheet() {}

    @Binds
    @IntoMap
    @ClassKey(NoElectricityBottomSheet.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NoElectricityBottomSheetSubcomponent.Factory builder);

    /**
     * The subcomponent carries no modules of its own. Every binding it injects into the sheet
     * therefore has to come from the parent component that installs this module.
     */
    @Subcomponent
    public interface NoElectricityBottomSheetSubcomponent extends AndroidInjector<NoElectricityBottomSheet> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<NoElectricityBottomSheet> {
        }
    }
}
