/*
 * Supplies ElectricityConsumptionViewModel instances to Dagger, combining an electricity data
 * repository, a user repository and SecureSharedPreferences. The constructor and create keep only
 * providers. Each get resolves them and passes the values on to newInstance, which invokes the
 * view model constructor.
 */
package lv.gardalix.manslattelecom.ui.electricity.consumption;

import dagger.internal.Factory;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.data.security.SecureSharedPreferences;
import lv.gardalix.manslattelecom.domain.repositories.user.UserRepository;
import lv.gardalix.manslattelecom.repository.electricity.ElectricityDataRepository;

public final class ElectricityConsumptionViewModel_Factory implements Factory<ElectricityConsumptionViewModel> {
  /**
   * Held as providers so that every get fetches current instances instead of values fixed at
   * construction.
   */
  private final Provider<ElectricityDataRepository> electricityDataRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SecureSharedPreferences> prefsProvider;

  public ElectricityConsumptionViewModel_Factory(
      Provider<ElectricityDataRepository> electricityDataRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SecureSharedPreferences> prefsProvider) {
    this.electricityDataRepositoryProvider = electricityDataRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public ElectricityConsumptionViewModel get() {
    // One new view model per call, with one get on each of the three providers.
    return newInstance(electricityDataRepositoryProvider.get(), userRepositoryProvider.get(), prefsProvider.get());
  }

  public static ElectricityConsumptionViewModel_Factory create(
      Provider<ElectricityDataRepository> electricityDataRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SecureSharedPreferences> prefsProvider) {
    return new ElectricityConsumptionViewModel_Factory(electricityDataRepositoryProvider, userRepositoryProvider, prefsProvider);
  }

  public static ElectricityConsumptionViewModel newInstance(
      ElectricityDataRepository electricityDataRepository, UserRepository userRepository,
      SecureSharedPreferences prefs) {
    // The data repository comes first here, then the user repository and the preferences, matching
    // the view model's constructor.
    return new ElectricityConsumptionViewModel(electricityDataRepository, userRepository, prefs);
  }
}
