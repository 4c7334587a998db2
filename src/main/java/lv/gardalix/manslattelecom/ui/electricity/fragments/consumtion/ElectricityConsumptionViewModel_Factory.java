/*
 * Creates ElectricityConsumptionViewModel objects from three providers. The get method reads the
 * electricity data repository, the user repository and the SecureSharedPreferences, in that order.
 * It hands them to newInstance, which forwards them unchanged to the view model constructor. The
 * constructor and create only keep the providers.
 */
package lv.gardalix.manslattelecom.ui.electricity.fragments.consumtion;

import dagger.internal.Factory;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.repository.electricity.ElectricityDataRepository;
import lv.gardalix.manslattelecom.repository.user.UserRepository;
import lv.gardalix.manslattelecom.security.SecureSharedPreferences;

public final class ElectricityConsumptionViewModel_Factory implements Factory<ElectricityConsumptionViewModel> {
  private final Provider<ElectricityDataRepository> electricityDataRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Supplies the SecureSharedPreferences instance, passed as the third constructor argument.
   */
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
    // A new view model is built on every call, and each provider is queried again each time.
    return newInstance(electricityDataRepositoryProvider.get(), userRepositoryProvider.get(), prefsProvider.get());
  }

  public static ElectricityConsumptionViewModel_Factory create(
      Provider<ElectricityDataRepository> electricityDataRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SecureSharedPreferences> prefsProvider) {
    return new ElectricityConsumptionViewModel_Factory(electricityDataRepositoryProvider, userRepositoryProvider, prefsProvider);
  }

  /**
   * Lets a caller build the view model directly from dependencies it already has. The argument
   * order here differs from the address filter factory: data repository first, then user
   * repository, then preferences.
   */
  public static ElectricityConsumptionViewModel newInstance(
      ElectricityDataRepository electricityDataRepository, UserRepository userRepository,
      SecureSharedPreferences prefs) {
    return new ElectricityConsumptionViewModel(electricityDataRepository, userRepository, prefs);
  }
}
