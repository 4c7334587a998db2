/*
 * Builds MoreViewModel instances from a NavigationManager and a FirebaseLogUtils. get() asks both
 * Providers for a value on each call and passes them to newInstance, which calls the constructor.
 * As a result, every get() returns a new view model. create builds this Factory itself, while
 * newInstance lets code that already holds both dependencies build the view model without
 * Providers.
 */
package lv.gardalix.manslattelecom.fragment;

import dagger.internal.Factory;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.navigation.NavigationManager;
import lv.gardalix.manslattelecom.util.FirebaseLogUtils;

public final class MoreViewModel_Factory implements Factory<MoreViewModel> {
  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<FirebaseLogUtils> firebaseLogUtilsProvider;

  public MoreViewModel_Factory(Provider<NavigationManager> navigationManagerProvider,
      Provider<FirebaseLogUtils> firebaseLogUtilsProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
    this.firebaseLogUtilsProvider = firebaseLogUtilsProvider;
  }

  @Override
  public MoreViewModel get() {
    // The arguments follow the MoreViewModel constructor order: navigation first, logging second.
    return newInstance(navigationManagerProvider.get(), firebaseLogUtilsProvider.get());
  }

  public static MoreViewModel_Factory create(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<FirebaseLogUtils> firebaseLogUtilsProvider) {
    return new MoreViewModel_Factory(navigationManagerProvider, firebaseLogUtilsProvider);
  }

  public static MoreViewModel newInstance(NavigationManager navigationManager,
      FirebaseLogUtils firebaseLogUtils) {
    return new MoreViewModel(navigationManager, firebaseLogUtils);
  }
}
