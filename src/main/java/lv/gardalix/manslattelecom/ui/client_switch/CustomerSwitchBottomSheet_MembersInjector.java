/*
 * Fills the injectable fields of a CustomerSwitchBottomSheet. injectMembers pulls one
 * FirebaseLogUtils and one ViewModelProvider.Factory from the two providers it holds, sets the
 * logger through the base bottom-dialog injector, and writes the factory directly into the sheet's
 * factory field.
 */
package lv.gardalix.manslattelecom.ui.client_switch;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.fragment.BaseBottomDialogFragment_MembersInjector;
import lv.gardalix.manslattelecom.util.FirebaseLogUtils;

public final class CustomerSwitchBottomSheet_MembersInjector implements MembersInjector<CustomerSwitchBottomSheet> {
  private final Provider<FirebaseLogUtils> firebaseLogUtilsProvider;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public CustomerSwitchBottomSheet_MembersInjector(
      Provider<FirebaseLogUtils> firebaseLogUtilsProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.firebaseLogUtilsProvider = firebaseLogUtilsProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<CustomerSwitchBottomSheet> create(
      Provider<FirebaseLogUtils> firebaseLogUtilsProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new CustomerSwitchBottomSheet_MembersInjector(firebaseLogUtilsProvider, factoryProvider);
  }

  @Override
  public void injectMembers(CustomerSwitchBottomSheet instance) {
    // The base-class field is set before the sheet's own field. get() runs on every injection, so
    // whether two sheets share an instance depends on how the provider is bound.
    BaseBottomDialogFragment_MembersInjector.injectFirebaseLogUtils(instance, firebaseLogUtilsProvider.get());
    injectFactory(instance, factoryProvider.get());
    }

  public static void injectFactory(CustomerSwitchBottomSheet instance,
      ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
