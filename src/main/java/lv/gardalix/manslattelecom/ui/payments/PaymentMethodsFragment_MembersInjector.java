/*
 * Sets the injectable fields of an already created PaymentMethodsFragment from three providers.
 * injectMembers calls each provider once and assigns the results in order: the Android injector
 * through DaggerAppCompatDialogFragment's helper, FirebaseLogUtils through BaseDialogFragment's
 * helper, then the fragment's own ViewModelProvider.Factory through injectFactory. Apart from the
 * provider references it holds no state.
 */
package lv.gardalix.manslattelecom.ui.payments;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.base.fragment.BaseDialogFragment_MembersInjector;
import lv.gardalix.manslattelecom.util.FirebaseLogUtils;

public final class PaymentMethodsFragment_MembersInjector implements MembersInjector<PaymentMethodsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<FirebaseLogUtils> firebaseLogUtilsProvider;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public PaymentMethodsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FirebaseLogUtils> firebaseLogUtilsProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.firebaseLogUtilsProvider = firebaseLogUtilsProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<PaymentMethodsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FirebaseLogUtils> firebaseLogUtilsProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new PaymentMethodsFragment_MembersInjector(androidInjectorProvider, firebaseLogUtilsProvider, factoryProvider);
  }

  @Override
  public void injectMembers(PaymentMethodsFragment instance) {
    // These helper calls compile only because the fragment is a subtype of both
    // DaggerAppCompatDialogFragment and BaseDialogFragment, so it is a dialog fragment rather than
    // a plain one.
    DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseDialogFragment_MembersInjector.injectFirebaseLogUtils(instance, firebaseLogUtilsProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(PaymentMethodsFragment instance,
      ViewModelProvider.Factory factory) {
    // Writes straight into the field named factory, which therefore has to be visible from this
    // package; the value is stored exactly as given, null included.
    instance.factory = factory;
  }
}
