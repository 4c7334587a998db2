/*
 * Builds ObserveServicesInteractor objects from two repositories. The factory stores a
 * UserRepository provider and a ServicesRepository provider, and get() resolves both in that order
 * before handing them to newInstance. The resulting interactor is in turn the input taken by the
 * details and info-notice factories.
 */
package lv.gardalix.manslattelecom.domain.interactors.services;

import dagger.internal.Factory;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.domain.repositories.services.ServicesRepository;
import lv.gardalix.manslattelecom.domain.repositories.user.UserRepository;

public final class ObserveServicesInteractor_Factory implements Factory<ObserveServicesInteractor> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ServicesRepository> servicesRepositoryProvider;

  public ObserveServicesInteractor_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<ServicesRepository> servicesRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.servicesRepositoryProvider = servicesRepositoryProvider;
  }

  @Override
  public ObserveServicesInteractor get() {
    // Java evaluates the arguments left to right, so the user repository is obtained before the
    // services repository. This order matches the constructor's parameter order.
    return newInstance(userRepositoryProvider.get(), servicesRepositoryProvider.get());
  }

  public static ObserveServicesInteractor_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<ServicesRepository> servicesRepositoryProvider) {
    return new ObserveServicesInteractor_Factory(userRepositoryProvider, servicesRepositoryProvider);
  }

  public static ObserveServicesInteractor newInstance(UserRepository userRepository,
      ServicesRepository servicesRepository) {
    return new ObserveServicesInteractor(userRepository, servicesRepository);
  }
}
