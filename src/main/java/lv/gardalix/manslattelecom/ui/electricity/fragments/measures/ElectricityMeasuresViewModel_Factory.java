/*
 * Creates ElectricityMeasuresViewModel objects from two Providers, a UserRepository and an
 * ElectricityDataRepository. get() resolves both and forwards them to newInstance, which invokes
 * the constructor.
 */
package lv.gardalix.manslattelecom.ui.electricity.fragments.measures;

import dagger.internal.Factory;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.repository.electricity.ElectricityDataRepository;
import lv.gardalix.manslattelecom.repository.user.UserRepository;

public final class ElectricityMeasuresViewModel_Factory implements Factory<ElectricityMeasuresViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ElectricityDataRepository> electricityRepositoryProvider;

  public ElectricityMeasuresViewModel_Factory(
      Provider<UserRepository> userRepositoryProvider,
      Provider<ElectricityDataRepository> electricityRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.electricityRepositoryProvider = electricityRepositoryProvider;
  }

  @Override
  public ElectricityMeasuresViewModel get() {
    // A new view model is built on each call, and both providers are read each time.
    return newInstance(userRepositoryProvider.get(), electricityRepositoryProvider.get());
  }

  /**
   * Returns the factory itself, not a view model; nothing is resolved until get() runs.
   */
  public static ElectricityMeasuresViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<ElectricityDataRepository> electricityRepositoryProvider) {
    return new ElectricityMeasuresViewModel_Factory(userRepositoryProvider, electricityRepositoryProvider);
  }

  /**
   * Static entry point that takes ready-made repositories, so the view model can be built without
   * Providers. The argument order follows the constructor.
   */
  public static ElectricityMeasuresViewModel newInstance(UserRepository userRepository,
      ElectricityDataRepository electricityRepository) {
    return new ElectricityMeasuresViewModel(userRepository, electricityRepository);
  }
}
