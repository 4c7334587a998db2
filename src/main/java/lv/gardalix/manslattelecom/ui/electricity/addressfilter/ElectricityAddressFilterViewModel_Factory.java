/*
 * Builds ElectricityAddressFilterViewModel objects for Dagger from providers of a user repository,
 * Firebase log utilities and an electricity data repository. Construction and create only store
 * the providers. get resolves all three and hands the results to newInstance, which calls the view
 * model's constructor.
 */
package lv.gardalix.manslattelecom.ui.electricity.addressfilter;

import dagger.internal.Factory;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.domain.repositories.user.UserRepository;
import lv.gardalix.manslattelecom.repository.electricity.ElectricityDataRepository;
import lv.gardalix.manslattelecom.util.FirebaseLogUtils;

public final class ElectricityAddressFilterViewModel_Factory implements Factory<ElectricityAddressFilterViewModel> {
  /**
   * The providers themselves are kept, so the dependencies are looked up anew on every get rather
   * than captured once.
   */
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
    // Every call returns a new view model; whether its dependencies are shared with earlier ones
    // depends on the providers' scopes.
    return newInstance(userRepositoryProvider.get(), firebaseLogUtilsProvider.get(), electricityDataRepositoryProvider.get());
  }

  public static ElectricityAddressFilterViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<FirebaseLogUtils> firebaseLogUtilsProvider,
      Provider<ElectricityDataRepository> electricityDataRepositoryProvider) {
    return new ElectricityAddressFilterViewModel_Factory(userRepositoryProvider, firebaseLogUtilsProvider, electricityDataRepositoryProvider);
  }

  public static ElectricityAddressFilterViewModel newInstance(UserRepository userRepository,
      FirebaseLogUtils firebaseLogUtils, ElectricityDataRepository electricityDataRepository) {
    // Arguments are passed in the constructor's parameter order: user repository, log utilities,
    // then data repository.
    return new ElectricityAddressFilterViewModel(userRepository, firebaseLogUtils, electricityDataRepository);
  }
}
