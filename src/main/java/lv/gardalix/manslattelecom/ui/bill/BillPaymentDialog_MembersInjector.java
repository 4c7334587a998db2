package lv.gardalix.manslattelecom.ui.bill;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.fragment.BaseDialogFragment_MembersInjector;
import lv.gardalix.manslattelecom.util.FirebaseLogUtils;

/**
 * Injects BillPaymentDialog. It has no injected fields of its own, so only the child-fragment
 * injector and FirebaseLogUtils from its base classes are set.
 */
public final class BillPaymentDialog_MembersInjector implements MembersInjector<BillPaymentDialog> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<FirebaseLogUtils> firebaseLogUtilsProvider;

  public BillPaymentDialog_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<FirebaseLogUtils> firebaseLogUtilsProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.firebaseLogUtilsProvider = firebaseLogUtilsProvider;
  }

  public static MembersInjector<BillPaymentDialog> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<FirebaseLogUtils> firebaseLogUtilsProvider) {
    return new BillPaymentDialog_MembersInjector(childFragmentInjectorProvider, firebaseLogUtilsProvider);
  }

  @Override
  public void injectMembers(BillPaymentDialog instance) {
    // Base fields are set in order down the class hierarchy. Each provider's get() runs once per
    // injectMembers call, so provider scoping decides whether instances are shared.
    DaggerAppCompatDialogFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseDialogFragment_MembersInjector.injectFirebaseLogUtils(instance, firebaseLogUtilsProvider.get());
  }
}
