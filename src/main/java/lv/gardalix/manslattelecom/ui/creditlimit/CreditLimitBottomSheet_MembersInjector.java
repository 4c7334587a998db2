/*
 * Injects the two dependency fields of CreditLimitBottomSheet through Dagger's MembersInjector
 * contract. injectMembers first sets the Firebase logging helper through
 * BaseBottomDialogFragment's injector, then sets this sheet's own view-model factory. The
 * inherited field is therefore filled before the subclass one.
 */
package lv.gardalix.manslattelecom.ui.creditlimit;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.base.fragment.BaseBottomDialogFragment_MembersInjector;
import lv.gardalix.manslattelecom.util.FirebaseLogUtils;

public final class CreditLimitBottomSheet_MembersInjector implements MembersInjector<CreditLimitBottomSheet> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  private final Provider<FirebaseLogUtils> firebaseLogUtilsProvider;

  /**
   * Parameters arrive logging provider first, matching the injection order, and create passes them
   * on in the same order.
   */
  public CreditLimitBottomSheet_MembersInjector(
      Provider<FirebaseLogUtils> firebaseLogUtilsProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
    this.firebaseLogUtilsProvider = firebaseLogUtilsProvider;
  }

  public static MembersInjector<CreditLimitBottomSheet> create(
      Provider<FirebaseLogUtils> firebaseLogUtilsProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new CreditLimitBottomSheet_MembersInjector(firebaseLogUtilsProvider, factoryProvider);
  }

  @Override
  public void injectMembers(CreditLimitBottomSheet instance) {
    BaseBottomDialogFragment_MembersInjector.injectFirebaseLogUtils(instance, firebaseLogUtilsProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * This method writes the field directly, so factory in CreditLimitBottomSheet must be reachable
   * from this package.
   */
  public static void injectFactory(CreditLimitBottomSheet instance,
      ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
