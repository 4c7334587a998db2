/*
 * Injects BillDetailFragment, covering the fields it inherits as well as its own. injectMembers
 * first sets the android injector through the DaggerAppCompatDialogFragment injector and the
 * FirebaseLogUtils field through the BaseDialogFragment injector. It then sets the fragment's own
 * ViewModelProvider.Factory. Reusing those static setters keeps the inherited fields written by
 * the same code that injects the base classes.
 */
package lv.gardalix.manslattelecom.ui.billdetails;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.base.fragment.BaseDialogFragment_MembersInjector;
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

  /**
   * Inherited fields are filled before the subclass field, in base class then subclass order. All
   * three values come from fresh provider calls each time.
   */
  @Override
  public void injectMembers(BillDetailFragment instance) {
    DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseDialogFragment_MembersInjector.injectFirebaseLogUtils(instance, firebaseLogUtilsProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Assigns the field directly, so factory must be visible within this package, and it stays null
   * until injectMembers runs.
   */
  public static void injectFactory(BillDetailFragment instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
