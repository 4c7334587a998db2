/*
 * Builds ElectricityTariffViewModel instances for dependency injection. get fetches a
 * UserRepository from the provider on every call and passes it to newInstance, which can also be
 * used directly with a repository already in hand.
 */
package lv.gardalix.manslattelecom.ui.electricity.fragments.tariff;

import dagger.internal.Factory;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.repository.user.UserRepository;

public final class ElectricityTariffViewModel_Factory implements Factory<ElectricityTariffViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  public ElectricityTariffViewModel_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public ElectricityTariffViewModel get() {
    // Creates a new view model on each call; no instance is cached here.
    return newInstance(userRepositoryProvider.get());
  }

  public static ElectricityTariffViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new ElectricityTariffViewModel_Factory(userRepositoryProvider);
  }

  public static ElectricityTariffViewModel newInstance(UserRepository userRepository) {
    return new ElectricityTariffViewModel(userRepository);
  }
}
