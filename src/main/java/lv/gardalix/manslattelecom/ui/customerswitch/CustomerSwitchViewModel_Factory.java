/*
 * Creates CustomerSwitchViewModel instances under Dagger's Factory contract from a UserRepository
 * provider and a FirebaseLogUtils provider. get resolves both on each call and passes them to
 * newInstance. The view model receives the logging helper through its constructor, whereas the
 * bottom sheet gets its own through field injection.
 */
package lv.gardalix.manslattelecom.ui.customerswitch;

import dagger.internal.Factory;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.domain.repositories.user.UserRepository;
import lv.gardalix.manslattelecom.util.FirebaseLogUtils;

public final class CustomerSwitchViewModel_Factory implements Factory<CustomerSwitchViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<FirebaseLogUtils> firebaseLogUtilsProvider;

  public CustomerSwitchViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<FirebaseLogUtils> firebaseLogUtilsProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.firebaseLogUtilsProvider = firebaseLogUtilsProvider;
  }

  @Override
  public CustomerSwitchViewModel get() {
    return newInstance(userRepositoryProvider.get(), firebaseLogUtilsProvider.get());
  }

  public static CustomerSwitchViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<FirebaseLogUtils> firebaseLogUtilsProvider) {
    return new CustomerSwitchViewModel_Factory(userRepositoryProvider, firebaseLogUtilsProvider);
  }

  /**
   * Argument order must match the view model constructor: repository first, logging helper second.
   */
  public static CustomerSwitchViewModel newInstance(UserRepository userRepository,
      FirebaseLogUtils firebaseLogUtils) {
    return new CustomerSwitchViewModel(userRepository, firebaseLogUtils);
  }
}
