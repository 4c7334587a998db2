/*
 * Sets the logging utility field on an existing MainActivityViewModel, either from its own
 * provider through injectMembers or from a supplied value through the static
 * injectFirebaseLogUtils, which the view model factory also calls after construction.
 */
package lv.gardalix.manslattelecom.ui.mainactivity;

import dagger.MembersInjector;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.util.FirebaseLogUtils;

@SuppressWarnings("ALL")
public final class MainActivityViewModel_MembersInjector implements MembersInjector<MainActivityViewModel> {
  private final Provider<FirebaseLogUtils> firebaseLogUtilsProvider;

  public MainActivityViewModel_MembersInjector(Provider<FirebaseLogUtils> firebaseLogUtilsProvider) {
    this.firebaseLogUtilsProvider = firebaseLogUtilsProvider;
  }

  public static MembersInjector<MainActivityViewModel> create(
      Provider<FirebaseLogUtils> firebaseLogUtilsProvider) {
    return new MainActivityViewModel_MembersInjector(firebaseLogUtilsProvider);
  }

  @Override
  public void injectMembers(MainActivityViewModel instance) {
    injectFirebaseLogUtils(instance, firebaseLogUtilsProvider.get());
  }

  public static void injectFirebaseLogUtils(MainActivityViewModel instance,
      FirebaseLogUtils firebaseLogUtils) {
    // Direct assignment needs the field to be visible from this package; a second injection simply
    // overwrites the earlier value.
    instance.firebaseLogUtils = firebaseLogUtils;
  }
}
