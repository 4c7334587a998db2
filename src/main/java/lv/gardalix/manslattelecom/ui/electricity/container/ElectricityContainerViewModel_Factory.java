/*
 * Produces ElectricityContainerViewModel objects for Dagger using a user repository,
 * SecureSharedPreferences and an electricity data repository. Construction and create store the
 * three providers. get resolves them and forwards the values to newInstance, which constructs the
 * view model.
 */
package lv.gardalix.manslattelecom.ui.electricity.container;

import dagger.internal.Factory;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.data.security.SecureSharedPreferences;
import lv.gardalix.manslattelecom.domain.repositories.user.UserRepository;
import lv.gardalix.manslattelecom.repository.electricity.ElectricityDataRepository;

public final class ElectricityContainerViewModel_Factory implements Factory<ElectricityContainerViewModel> {
  /**
   * Providers rather than values are kept, so each get asks for the dependencies again.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SecureSharedPreferences> preferencesProvider;

  private final Provider<ElectricityDataRepository> electricityRepositoryProvider;

  public ElectricityContainerViewModel_Factory(
      Provider<UserRepository> userRepositoryProvider,
      Provider<SecureSharedPreferences> preferencesProvider,
      Provider<ElectricityDataRepository> electricityRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.electricityRepositoryProvider = electricityRepositoryProvider;
  }

  @Override
  public ElectricityContainerViewModel get() {
    // Creates a separate view model per call; whether the dependencies behind it are shared is up
    // to each provider.
    return newInstance(userRepositoryProvider.get(), preferencesProvider.get(), electricityRepositoryProvider.get());
  }

  public static ElectricityContainerViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<SecureSharedPreferences> preferencesProvider,
      Provider<ElectricityDataRepository> electricityRepositoryProvider) {
    return new ElectricityContainerViewModel_Factory(userRepositoryProvider, preferencesProvider, electricityRepositoryProvider);
  }

  public static ElectricityContainerViewModel newInstance(UserRepository userRepository,
      SecureSharedPreferences preferences,
      ElectricityDataRepository electricityRepository) {
    // Values reach the constructor as user repository, preferences, then electricity repository,
    // the same order as its parameters.
    return new ElectricityContainerViewModel(userRepository, preferences, electricityRepository);
  }
}
