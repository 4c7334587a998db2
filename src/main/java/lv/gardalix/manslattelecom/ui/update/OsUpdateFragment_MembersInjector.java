/*
 * Fills an OsUpdateFragment's injected fields from two Dagger providers. A FirebaseLogUtils goes
 * through the base bottom dialog's injector, and a ViewModelProvider.Factory is written straight
 * into the fragment. Each injectMembers call asks both providers for a value again.
 */
package lv.gardalix.manslattelecom.ui.update;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.base.fragment.BaseBottomDialogFragment_MembersInjector;
import lv.gardalix.manslattelecom.util.FirebaseLogUtils;

public final class OsUpdateFragment_MembersInjector implements MembersInjector<OsUpdateFragment> {
  private final Provider<FirebaseLogUtils> firebaseLogUtilsProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public OsUpdateFragment_MembersInjector(Provider<FirebaseLogUtils> firebaseLogUtilsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.firebaseLogUtilsProvider = firebaseLogUtilsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<OsUpdateFragment> create(
      Provider<FirebaseLogUtils> firebaseLogUtilsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new OsUpdateFragment_MembersInjector(firebaseLogUtilsProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(OsUpdateFragment instance) {
    // The logging field belongs to the base class, so this step hands it to that class's injector
    // instead of setting it here. Each provider's get() runs once per injection.
    BaseBottomDialogFragment_MembersInjector.injectFirebaseLogUtils(instance, firebaseLogUtilsProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Assigns the field directly, so viewModelFactory must stay visible within this package.
   */
  public static void injectViewModelFactory(OsUpdateFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
