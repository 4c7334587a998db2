/*
 * Wires CommercialOfferBottomSheet into dagger-android injection. It declares a per-instance
 * subcomponent and contributes the subcomponent's factory to the injector map keyed by the sheet's
 * class.
 */
package lv.gardalix.manslattelecom.di.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import lv.gardalix.manslattelecom.fragment.CommercialOfferBottomSheet;

@dagger.Module(subcomponents = ContributorModule_ContributeCommercialOfferBottomSheet.CommercialOfferBottomSheetSubcomponent.class)
public abstract class ContributorModule_ContributeCommercialOfferBottomSheet {
    /**
     * The private constructor stops the abstract module from being subclassed or instantiated,
     * because Dagger only reads its annotations and abstract bindings.
     */
    private ContributorModule_ContributeCommercialOfferBottomSheet() {}

    @Binds
    @IntoMap
    @ClassKey(CommercialOfferBottomSheet.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CommercialOfferBottomSheetSubcomponent.Factory builder);

    @Subcomponent
    public interface CommercialOfferBottomSheetSubcomponent extends AndroidInjector<CommercialOfferBottomSheet> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CommercialOfferBottomSheet> {
        }
    }
}
