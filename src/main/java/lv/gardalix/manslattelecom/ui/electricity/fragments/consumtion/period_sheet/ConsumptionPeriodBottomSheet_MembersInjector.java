/*
 * Injects a ConsumptionPeriodBottomSheet with its single dependency, the FirebaseLogUtils needed
 * by its base bottom dialog class. The value is fetched from a Provider each time injectMembers
 * runs.
 */
package lv.gardalix.manslattelecom.ui.electricity.fragments.consumtion.period_sheet;

import dagger.MembersInjector;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.fragment.BaseBottomDialogFragment_MembersInjector;
import lv.gardalix.manslattelecom.util.FirebaseLogUtils;

public final class ConsumptionPeriodBottomSheet_MembersInjector
    implements MembersInjector<ConsumptionPeriodBottomSheet> {
  private final Provider<FirebaseLogUtils> firebaseLogUtilsProvider;

  public ConsumptionPeriodBottomSheet_MembersInjector(
      Provider<FirebaseLogUtils> firebaseLogUtilsProvider) {
    this.firebaseLogUtilsProvider = firebaseLogUtilsProvider;
  }

  /**
   * Static equivalent of the constructor, so wiring code can get a MembersInjector without naming
   * this class's constructor.
   */
  public static MembersInjector<ConsumptionPeriodBottomSheet> create(
      Provider<FirebaseLogUtils> firebaseLogUtilsProvider) {
    return new ConsumptionPeriodBottomSheet_MembersInjector(firebaseLogUtilsProvider);
  }

  @Override
  public void injectMembers(ConsumptionPeriodBottomSheet instance) {
    // The base injector performs the actual assignment; this class adds no members of its own.
    BaseBottomDialogFragment_MembersInjector.injectFirebaseLogUtils(instance, firebaseLogUtilsProvider.get());
  }
}
