/*
 * Sets the firebaseLogUtils field of a MainActivityViewModel after it has been built.
 * injectMembers takes one value from the stored provider per call. The static
 * injectFirebaseLogUtils lets MainActivityViewModel_Factory set the same field directly, so both
 * paths assign it through one method.
 */
package lv.gardalix.manslattelecom.viewmodel;

import dagger.MembersInjector;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.util.FirebaseLogUtils;

public final class MainActivityViewModel_MembersInjector implements MembersInjector<MainActivityViewModel> {
  private final Provider<FirebaseLogUtils> firebaseLogUtilsProvider;

  public MainActivityViewModel_MembersInjector(
      Provider<FirebaseLogUtils> firebaseLogUtilsProvider) {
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

  /**
   * A plain assignment with no null check. Calling it again replaces the previous value.
   */
  public static void injectFirebaseLogUtils(MainActivityViewModel instance,
      FirebaseLogUtils firebaseLogUtils) {
    instance.firebaseLogUtils = firebaseLogUtils;
  }
}
