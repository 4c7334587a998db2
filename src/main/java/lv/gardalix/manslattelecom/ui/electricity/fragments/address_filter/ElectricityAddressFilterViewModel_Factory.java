/*
 * Builds ElectricityAddressFilterViewModel instances on demand. The get method resolves the user
 * repository, the Firebase logging helper and the electricity data repository from the stored
 * providers. It passes them to newInstance, which calls the view model constructor in that same
 * order. Neither create nor the constructor touches a provider, so no dependency is resolved
 * before get is called.
 */
package lv.gardalix.manslattelecom.ui.electricity.fragments.address_filter;

import dagger.internal.Factory;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.repository.electricity.ElectricityDataRepository;
import lv.gardalix.manslattelecom.repository.user.UserRepository;
import lv.gardalix.manslattelecom.util.FirebaseLogUtils;

public final class ElectricityAddressFilterViewModel_Factory implements Factory<ElectricityAddressFilterViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<FirebaseLogUtils> firebaseLogUtilsProvider;

  private final Provider<ElectricityDataRepository> electricityDataRepositoryProvider;

  public ElectricityAddressFilterViewModel_Factory(
      Provider<UserRepository> userRepositoryProvider,
      Provider<FirebaseLogUtils> firebaseLogUtilsProvider,
      Provider<ElectricityDataRepository> electricityDataRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.firebaseLogUtilsProvider = firebaseLogUtilsProvider;
    this.electricityDataRepositoryProvider = electricityDataRepositoryProvider;
  }

  @Override
  public ElectricityAddressFilterViewModel get() {
    return newInstance(userRepositoryProvider.get(), firebaseLogUtilsProvider.get(), electricityDataRepositoryProvider.get());
  }

  /**
   * Just wraps the three providers in a new factory. The argument order matches the constructor's.
   */
  public static ElectricityAddressFilterViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<FirebaseLogUtils> firebaseLogUtilsProvider,
      Provider<ElectricityDataRepository> electricityDataRepositoryProvider) {
    return new ElectricityAddressFilterViewModel_Factory(userRepositoryProvider, firebaseLogUtilsProvider, electricityDataRepositoryProvider);
  }

  /**
   * Builds the view model from dependencies the caller already holds, without any provider. The
   * order must match the view model constructor: user repository, logging helper, then data
   * repository.
   */
  public static ElectricityAddressFilterViewModel newInstance(UserRepository userRepository,
      FirebaseLogUtils firebaseLogUtils, ElectricityDataRepository electricityDataRepository) {
    return new ElectricityAddressFilterViewModel(userRepository, firebaseLogUtils, electricityDataRepository);
  }
}
