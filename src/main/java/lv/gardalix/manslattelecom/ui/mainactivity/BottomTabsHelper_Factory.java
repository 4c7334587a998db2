/*
 * Builds BottomTabsHelper objects for Dagger from two providers, one for the navigation manager
 * and one for the logging utility. get pulls both dependencies and hands them to newInstance,
 * which calls the two-argument constructor. create is a static entry point that only wraps the
 * providers.
 */
package lv.gardalix.manslattelecom.ui.mainactivity;

import dagger.internal.Factory;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.navigation.NavigationManager;
import lv.gardalix.manslattelecom.util.FirebaseLogUtils;

@SuppressWarnings("ALL")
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
    // Each call asks both providers again and returns a new helper; whether the two dependencies
    // are shared between helpers depends on how those providers are bound.
    return newInstance(navigationManagerProvider.get(), firebaseLogUtilsProvider.get());
  }

  public static BottomTabsHelper_Factory create(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<FirebaseLogUtils> firebaseLogUtilsProvider) {
    return new BottomTabsHelper_Factory(navigationManagerProvider, firebaseLogUtilsProvider);
  }

  public static BottomTabsHelper newInstance(NavigationManager navigationManager,
      FirebaseLogUtils firebaseLogUtils) {
    return new BottomTabsHelper(navigationManager, firebaseLogUtils);
  }
}
