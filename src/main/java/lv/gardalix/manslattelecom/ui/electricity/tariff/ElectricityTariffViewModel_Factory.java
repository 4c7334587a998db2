/*
 * Builds ElectricityTariffViewModel objects from two providers, one for the electricity data
 * repository and one for the user repository. get asks both providers for a value on every call
 * and passes them to newInstance. newInstance only calls the view model constructor, so it can
 * also be used directly with dependencies that are already built.
 */
package lv.gardalix.manslattelecom.ui.electricity.tariff;

import dagger.internal.Factory;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.domain.repositories.user.UserRepository;
import lv.gardalix.manslattelecom.repository.electricity.ElectricityDataRepository;

public final class ElectricityTariffViewModel_Factory implements Factory<ElectricityTariffViewModel> {
  private final Provider<ElectricityDataRepository> electricityRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public ElectricityTariffViewModel_Factory(
      Provider<ElectricityDataRepository> electricityRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.electricityRepositoryProvider = electricityRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public ElectricityTariffViewModel get() {
    // Each call creates a separate view model, since the factory keeps no instance. Whether the
    // repositories are shared between view models depends on how the providers are bound, not on
    // this class.
    return newInstance(electricityRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static ElectricityTariffViewModel_Factory create(
      Provider<ElectricityDataRepository> electricityRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new ElectricityTariffViewModel_Factory(electricityRepositoryProvider, userRepositoryProvider);
  }

  public static ElectricityTariffViewModel newInstance(
      ElectricityDataRepository electricityRepository, UserRepository userRepository) {
    return new ElectricityTariffViewModel(electricityRepository, userRepository);
  }
}
