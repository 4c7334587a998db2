/*
 * Builds CustomerSwitchViewModel instances for Dagger. get() resolves a UserRepository, a
 * NavigationManager and a FirebaseLogUtils from its three providers and passes them, in that
 * order, to the constructor through newInstance.
 */
package lv.gardalix.manslattelecom.ui.client_switch;

import dagger.internal.Factory;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.navigation.NavigationManager;
import lv.gardalix.manslattelecom.repository.user.UserRepository;
import lv.gardalix.manslattelecom.util.FirebaseLogUtils;

public final class CustomerSwitchViewModel_Factory implements Factory<CustomerSwitchViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<FirebaseLogUtils> firebaseLogUtilsProvider;

  public CustomerSwitchViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<FirebaseLogUtils> firebaseLogUtilsProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.firebaseLogUtilsProvider = firebaseLogUtilsProvider;
  }

  @Override
  public CustomerSwitchViewModel get() {
    // Every call asks each provider again and returns a new view model. Nothing is cached here, so
    // any sharing of dependencies comes from how the providers are bound.
    return newInstance(userRepositoryProvider.get(), navigationManagerProvider.get(), firebaseLogUtilsProvider.get());
  }

  public static CustomerSwitchViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<FirebaseLogUtils> firebaseLogUtilsProvider) {
    return new CustomerSwitchViewModel_Factory(userRepositoryProvider, navigationManagerProvider, firebaseLogUtilsProvider);
  }

  /**
   * Static entry point that skips the providers, for callers that already hold the three
   * dependencies. The argument order matches the constructor's.
   */
  public static CustomerSwitchViewModel newInstance(UserRepository userRepository,
      NavigationManager navigationManager, FirebaseLogUtils firebaseLogUtils) {
    return new CustomerSwitchViewModel(userRepository, navigationManager, firebaseLogUtils);
  }
}
