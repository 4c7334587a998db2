/*
 * A Dagger members injector that fills the injectable fields of a BillPaymentDialog. It holds one
 * Provider per field. On each injectMembers call it asks every Provider for a value and hands it
 * to the base-class injector that owns the field: first the Android injector from
 * DaggerAppCompatDialogFragment, then FirebaseLogUtils from BaseDialogFragment.
 */
package lv.gardalix.manslattelecom.ui.bill;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.fragment.BaseDialogFragment_MembersInjector;
import lv.gardalix.manslattelecom.util.FirebaseLogUtils;

public final class BillPaymentDialog_MembersInjector implements MembersInjector<BillPaymentDialog> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<FirebaseLogUtils> firebaseLogUtilsProvider;

  public BillPaymentDialog_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FirebaseLogUtils> firebaseLogUtilsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.firebaseLogUtilsProvider = firebaseLogUtilsProvider;
  }

  public static MembersInjector<BillPaymentDialog> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FirebaseLogUtils> firebaseLogUtilsProvider) {
    return new BillPaymentDialog_MembersInjector(androidInjectorProvider, firebaseLogUtilsProvider);
  }

  @Override
  public void injectMembers(BillPaymentDialog instance) {
    // Provider.get() runs on every injection, so whether two dialogs share a FirebaseLogUtils
    // depends on how that binding is scoped, not on this class.
    DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseDialogFragment_MembersInjector.injectFirebaseLogUtils(instance, firebaseLogUtilsProvider.get());
  }
}
