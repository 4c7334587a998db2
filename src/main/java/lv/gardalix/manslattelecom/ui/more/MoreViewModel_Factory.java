/*
 * Builds MoreViewModel instances from a NavigationManager and a FirebaseLogUtils. get asks both
 * providers for a value on every call and hands them to newInstance. The view model's constructor
 * is called only inside newInstance, so the argument order is fixed in one place.
 */
package lv.gardalix.manslattelecom.ui.more;

import dagger.internal.Factory;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.navigation.NavigationManager;
import lv.gardalix.manslattelecom.util.FirebaseLogUtils;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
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
    // Each get call resolves both providers again, so how long a view model's collaborators live
    // is decided by the providers, not by this factory.
    return newInstance(navigationManagerProvider.get(), firebaseLogUtilsProvider.get());
  }

  public static MoreViewModel_Factory create(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<FirebaseLogUtils> firebaseLogUtilsProvider) {
    return new MoreViewModel_Factory(navigationManagerProvider, firebaseLogUtilsProvider);
  }

  // Builds the view model from ready-made arguments without providers, passing them to the
  // constructor in the same order.
  public static MoreViewModel newInstance(NavigationManager navigationManager,
      FirebaseLogUtils firebaseLogUtils) {
    return new MoreViewModel(navigationManager, firebaseLogUtils);
  }
}
