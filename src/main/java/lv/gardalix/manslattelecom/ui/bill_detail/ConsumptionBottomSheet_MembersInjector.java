/*
 * A Dagger members injector for ConsumptionBottomSheet. Each injectMembers call fetches a
 * DispatchingAndroidInjector and a FirebaseLogUtils from their Providers. It assigns them through
 * the injectors of DaggerAppCompatDialogFragment and BaseDialogFragment, the classes that declare
 * those fields.
 */
package lv.gardalix.manslattelecom.ui.bill_detail;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.fragment.BaseDialogFragment_MembersInjector;
import lv.gardalix.manslattelecom.util.FirebaseLogUtils;

public final class ConsumptionBottomSheet_MembersInjector implements MembersInjector<ConsumptionBottomSheet> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<FirebaseLogUtils> firebaseLogUtilsProvider;

  public ConsumptionBottomSheet_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FirebaseLogUtils> firebaseLogUtilsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.firebaseLogUtilsProvider = firebaseLogUtilsProvider;
  }

  public static MembersInjector<ConsumptionBottomSheet> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FirebaseLogUtils> firebaseLogUtilsProvider) {
    return new ConsumptionBottomSheet_MembersInjector(androidInjectorProvider, firebaseLogUtilsProvider);
  }

  @Override
  public void injectMembers(ConsumptionBottomSheet instance) {
    // The Android injector is set first and the Firebase helper second. Each value comes from a
    // fresh Provider.get() call, so calling injectMembers again replaces both.
    DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseDialogFragment_MembersInjector.injectFirebaseLogUtils(instance, firebaseLogUtilsProvider.get());
  }
}
