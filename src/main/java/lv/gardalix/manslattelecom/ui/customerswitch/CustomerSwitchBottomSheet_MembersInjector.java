/*
 * Injects CustomerSwitchBottomSheet's fields through Dagger's MembersInjector contract, in the
 * same two steps as CreditLimitBottomSheet's injector. The Firebase logging helper inherited from
 * BaseBottomDialogFragment is set first through that class's injector, then this sheet's
 * view-model factory.
 */
package lv.gardalix.manslattelecom.ui.customerswitch;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.base.fragment.BaseBottomDialogFragment_MembersInjector;
import lv.gardalix.manslattelecom.util.FirebaseLogUtils;

public final class CustomerSwitchBottomSheet_MembersInjector implements MembersInjector<CustomerSwitchBottomSheet> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  private final Provider<FirebaseLogUtils> firebaseLogUtilsProvider;

  /**
   * The constructor only stores the providers, so no dependency is created until injectMembers
   * runs.
   */
  public CustomerSwitchBottomSheet_MembersInjector(
      Provider<FirebaseLogUtils> firebaseLogUtilsProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
    this.firebaseLogUtilsProvider = firebaseLogUtilsProvider;
  }

  public static MembersInjector<CustomerSwitchBottomSheet> create(
      Provider<FirebaseLogUtils> firebaseLogUtilsProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new CustomerSwitchBottomSheet_MembersInjector(firebaseLogUtilsProvider, factoryProvider);
  }

  @Override
  public void injectMembers(CustomerSwitchBottomSheet instance) {
    BaseBottomDialogFragment_MembersInjector.injectFirebaseLogUtils(instance, firebaseLogUtilsProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * The assignment is direct, which requires the factory field to be visible to this package.
   */
  public static void injectFactory(CustomerSwitchBottomSheet instance,
      ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
