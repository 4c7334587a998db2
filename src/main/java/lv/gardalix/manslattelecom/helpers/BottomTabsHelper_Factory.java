/*
 * Builds BottomTabsHelper objects for Dagger's Factory interface from two providers, one for
 * NavigationManager and one for FirebaseLogUtils. The static create method only stores the
 * providers. Neither provider is asked for a value until get runs, and get then passes both
 * results to newInstance in that order.
 */
package lv.gardalix.manslattelecom.helpers;

import dagger.internal.Factory;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.navigation.NavigationManager;
import lv.gardalix.manslattelecom.util.FirebaseLogUtils;

public final class BottomTabsHelper_Factory implements Factory<BottomTabsHelper> {
  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<FirebaseLogUtils> firebaseLogUtilsProvider;

  public BottomTabsHelper_Factory(Provider<NavigationManager> navigationManagerProvider,
      Provider<FirebaseLogUtils> firebaseLogUtilsProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
    this.firebaseLogUtilsProvider = firebaseLogUtilsProvider;
  }

  @Override
  public BottomTabsHelper get() {
    // Each call asks both providers in turn and constructs a new helper, so two calls give two
    // distinct helpers.
    return newInstance(navigationManagerProvider.get(), firebaseLogUtilsProvider.get());
  }

  public static BottomTabsHelper_Factory create(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<FirebaseLogUtils> firebaseLogUtilsProvider) {
    return new BottomTabsHelper_Factory(navigationManagerProvider, firebaseLogUtilsProvider);
  }

  public static BottomTabsHelper newInstance(NavigationManager navigationManager, FirebaseLogUtils firebaseLogUtils) {
    return new BottomTabsHelper(navigationManager, firebaseLogUtils);
  }
}
