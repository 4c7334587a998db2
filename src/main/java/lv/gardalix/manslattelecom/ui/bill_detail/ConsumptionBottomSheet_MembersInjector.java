package lv.gardalix.manslattelecom.ui.bill_detail;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.fragment.BaseDialogFragment_MembersInjector;
import lv.gardalix.manslattelecom.util.FirebaseLogUtils;

/**
 * Injects ConsumptionBottomSheet. Like BillPaymentDialog, it declares no injected fields, so only
 * the child-fragment injector and FirebaseLogUtils from its base classes are set.
 */
public final class ConsumptionBottomSheet_MembersInjector implements MembersInjector<ConsumptionBottomSheet> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<FirebaseLogUtils> firebaseLogUtilsProvider;

  public ConsumptionBottomSheet_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<FirebaseLogUtils> firebaseLogUtilsProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.firebaseLogUtilsProvider = firebaseLogUtilsProvider;
  }

  public static MembersInjector<ConsumptionBottomSheet> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<FirebaseLogUtils> firebaseLogUtilsProvider) {
    return new ConsumptionBottomSheet_MembersInjector(childFragmentInjectorProvider, firebaseLogUtilsProvider);
  }

  @Override
  public void injectMembers(ConsumptionBottomSheet instance) {
    // Both base-class helpers receive this instance, so the sheet must stay a subtype of what they
    // accept. Changing its base class means changing these calls.
    DaggerAppCompatDialogFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseDialogFragment_MembersInjector.injectFirebaseLogUtils(instance, firebaseLogUtilsProvider.get());
  }
}
