/*
 * A Dagger members injector for BillDetailFragment. The constructor, or the equivalent static
 * create, keeps three Providers. injectMembers reads each one once per call and writes the results
 * into the instance. The two base-class fields go through the DaggerAppCompatDialogFragment and
 * BaseDialogFragment injectors, and the ViewModelProvider.Factory goes through injectFactory.
 */
package lv.gardalix.manslattelecom.ui.bill_detail;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.fragment.BaseDialogFragment_MembersInjector;
import lv.gardalix.manslattelecom.util.FirebaseLogUtils;

public final class BillDetailFragment_MembersInjector implements MembersInjector<BillDetailFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<FirebaseLogUtils> firebaseLogUtilsProvider;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public BillDetailFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FirebaseLogUtils> firebaseLogUtilsProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.firebaseLogUtilsProvider = firebaseLogUtilsProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<BillDetailFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FirebaseLogUtils> firebaseLogUtilsProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new BillDetailFragment_MembersInjector(androidInjectorProvider, firebaseLogUtilsProvider, factoryProvider);
  }

  @Override
  public void injectMembers(BillDetailFragment instance) {
    DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseDialogFragment_MembersInjector.injectFirebaseLogUtils(instance, firebaseLogUtilsProvider.get());
    // The fragment's own factory is set after the inherited fields, so the base-class members are
    // already in place when it is assigned.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(BillDetailFragment instance, ViewModelProvider.Factory factory) {
    // This is a plain field assignment, so factory must stay non-private and BillDetailFragment
    // must stay in this package; a null factory is stored without a check.
    instance.factory = factory;
  }
}
