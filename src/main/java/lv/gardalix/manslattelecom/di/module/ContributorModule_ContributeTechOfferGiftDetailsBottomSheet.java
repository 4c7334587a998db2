/*
 * Binds the factory of a subcomponent for TechOfferGiftDetailsBottomSheet into the class-keyed map
 * of AndroidInjector factories, and attaches that subcomponent through the module annotation; the
 * map entry exists only in a component that includes this module.
 */
package lv.gardalix.manslattelecom.di.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import lv.gardalix.manslattelecom.ui.techoffer.gift.TechOfferGiftDetailsBottomSheet;

/** This module is abstract to force the include of {@link ContributorModule_ContributeTechOfferGiftDetailsBottomSheet.TechOfferGiftDetailsBottomSheetSubcomponent}. */
@dagger.Module(subcomponents = ContributorModule_ContributeTechOfferGiftDetailsBottomSheet.TechOfferGiftDetailsBottomSheetSubcomponent.class)
public abstract class ContributorModule_ContributeTechOfferGiftDetailsBottomSheet {
  private ContributorModule_ContributeTechOfferGiftDetailsBottomSheet() {}

  /**
   * Returns the factory as a wildcard AndroidInjector factory so it fits the value type the map
   * shares with every other class-keyed entry.
   */
  @Binds
  @IntoMap
  @ClassKey(TechOfferGiftDetailsBottomSheet.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TechOfferGiftDetailsBottomSheetSubcomponent.Factory builder);

  @Subcomponent
  public interface TechOfferGiftDetailsBottomSheetSubcomponent extends AndroidInjector<TechOfferGiftDetailsBottomSheet> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TechOfferGiftDetailsBottomSheet> {}
  }
}
