/*
 * Builds ElectricityMeasuresViewModel objects from a user repository and an electricity data
 * repository. get pulls both dependencies from their providers and passes them to newInstance,
 * which calls the ViewModel constructor. create and the constructor only store the providers.
 */
package lv.gardalix.manslattelecom.ui.electricity.measures;

import dagger.internal.Factory;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.domain.repositories.user.UserRepository;
import lv.gardalix.manslattelecom.repository.electricity.ElectricityDataRepository;

public final class ElectricityMeasuresViewModel_Factory implements Factory<ElectricityMeasuresViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ElectricityDataRepository> electricityRepositoryProvider;

  public ElectricityMeasuresViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<ElectricityDataRepository> electricityRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.electricityRepositoryProvider = electricityRepositoryProvider;
  }

  @Override
  public ElectricityMeasuresViewModel get() {
    // Every call constructs a new ViewModel and asks both providers again, so no instance is
    // cached here.
    return newInstance(userRepositoryProvider.get(), electricityRepositoryProvider.get());
  }

  public static ElectricityMeasuresViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<ElectricityDataRepository> electricityRepositoryProvider) {
    return new ElectricityMeasuresViewModel_Factory(userRepositoryProvider, electricityRepositoryProvider);
  }

  public static ElectricityMeasuresViewModel newInstance(UserRepository userRepository,
      ElectricityDataRepository electricityRepository) {
    // The argument order follows the ViewModel constructor: the user repository comes first, then
    // the electricity repository.
    return new ElectricityMeasuresViewModel(userRepository, electricityRepository);
  }
}
