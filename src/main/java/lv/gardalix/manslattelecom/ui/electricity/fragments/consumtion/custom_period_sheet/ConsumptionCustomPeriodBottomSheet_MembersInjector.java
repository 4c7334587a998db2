/*
 * Sets up a ConsumptionCustomPeriodBottomSheet after it has been constructed. It fills the one
 * dependency the sheet takes from its base bottom dialog class: a FirebaseLogUtils, obtained from
 * the held Provider and passed to BaseBottomDialogFragment_MembersInjector.
 */
package lv.gardalix.manslattelecom.ui.electricity.fragments.consumtion.custom_period_sheet;

import dagger.MembersInjector;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.fragment.BaseBottomDialogFragment_MembersInjector;
import lv.gardalix.manslattelecom.util.FirebaseLogUtils;

public final class ConsumptionCustomPeriodBottomSheet_MembersInjector
    implements MembersInjector<ConsumptionCustomPeriodBottomSheet> {
  /**
   * injectMembers calls get() on this provider each time it runs, so what a given sheet receives
   * depends on how the provider is bound.
   */
  private final Provider<FirebaseLogUtils> firebaseLogUtilsProvider;

  public ConsumptionCustomPeriodBottomSheet_MembersInjector(
      Provider<FirebaseLogUtils> firebaseLogUtilsProvider) {
    this.firebaseLogUtilsProvider = firebaseLogUtilsProvider;
  }

  public static MembersInjector<ConsumptionCustomPeriodBottomSheet> create(
      Provider<FirebaseLogUtils> firebaseLogUtilsProvider) {
    return new ConsumptionCustomPeriodBottomSheet_MembersInjector(firebaseLogUtilsProvider);
  }

  @Override
  public void injectMembers(ConsumptionCustomPeriodBottomSheet instance) {
    // The write is delegated to the base injector because the member being set is declared for the
    // base dialog class, not for this sheet.
    BaseBottomDialogFragment_MembersInjector.injectFirebaseLogUtils(instance, firebaseLogUtilsProvider.get());
  }
}
