/*
 * Supplies an OsUpdateFragment with its FirebaseLogUtils and its view model factory. The providers
 * are stored at construction and read only in injectMembers, with one get each per injection. The
 * logging utility goes first into the field declared by BaseBottomDialogFragment, through that
 * class's injector helper. Then the fragment's own viewModelFactory is set. Unlike the TV package
 * fragment, there is no Android injector step.
 */
package lv.gardalix.manslattelecom.update;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.fragment.BaseBottomDialogFragment_MembersInjector;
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
    BaseBottomDialogFragment_MembersInjector.injectFirebaseLogUtils(instance, firebaseLogUtilsProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Public and static so the field can be set without an injector instance. The value is stored
   * unchecked.
   */
  public static void injectViewModelFactory(OsUpdateFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
