/*
 * Builds ElectricityContainerViewModel instances. Three Providers supply a UserRepository, a
 * SecureSharedPreferences and an ElectricityDataRepository. get() resolves all three and passes
 * them, in that order, to newInstance, which calls the view model's constructor.
 */
package lv.gardalix.manslattelecom.ui.electricity.fragments.container;

import dagger.internal.Factory;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.repository.electricity.ElectricityDataRepository;
import lv.gardalix.manslattelecom.repository.user.UserRepository;
import lv.gardalix.manslattelecom.security.SecureSharedPreferences;

public final class ElectricityContainerViewModel_Factory implements Factory<ElectricityContainerViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SecureSharedPreferences> preferencesProvider;

  private final Provider<ElectricityDataRepository> electricityRepositoryProvider;

  public ElectricityContainerViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<SecureSharedPreferences> preferencesProvider,
      Provider<ElectricityDataRepository> electricityRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.electricityRepositoryProvider = electricityRepositoryProvider;
  }

  /**
   * Each call creates a new view model and queries every provider again; no instance is cached
   * here.
   */
  @Override
  public ElectricityContainerViewModel get() {
    return newInstance(userRepositoryProvider.get(), preferencesProvider.get(), electricityRepositoryProvider.get());
  }

  /**
   * Equivalent to the constructor; being static, it lets wiring code create the factory from
   * providers alone.
   */
  public static ElectricityContainerViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<SecureSharedPreferences> preferencesProvider,
      Provider<ElectricityDataRepository> electricityRepositoryProvider) {
    return new ElectricityContainerViewModel_Factory(userRepositoryProvider, preferencesProvider, electricityRepositoryProvider);
  }

  /**
   * The argument order must match the ElectricityContainerViewModel constructor. Callers that
   * already hold the three dependencies can use this directly, without any Provider.
   */
  public static ElectricityContainerViewModel newInstance(UserRepository userRepository,
      SecureSharedPreferences preferences, ElectricityDataRepository electricityRepository) {
    return new ElectricityContainerViewModel(userRepository, preferences, electricityRepository);
  }
}
