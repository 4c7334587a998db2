/*
 * Builds UpdateServicesInteractor objects from a GetUserInteractor and a ServicesRepository, with
 * the same two-provider shape as UpdateAddressExpandedInteractor_Factory. create wraps the
 * providers, and get() resolves both and passes them to newInstance.
 */
package lv.gardalix.manslattelecom.domain.interactors.services;

import dagger.internal.Factory;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.domain.interactors.user.GetUserInteractor;
import lv.gardalix.manslattelecom.domain.repositories.services.ServicesRepository;

public final class UpdateServicesInteractor_Factory implements Factory<UpdateServicesInteractor> {
  private final Provider<GetUserInteractor> getUserProvider;

  private final Provider<ServicesRepository> servicesRepositoryProvider;

  public UpdateServicesInteractor_Factory(Provider<GetUserInteractor> getUserProvider,
      Provider<ServicesRepository> servicesRepositoryProvider) {
    this.getUserProvider = getUserProvider;
    this.servicesRepositoryProvider = servicesRepositoryProvider;
  }

  @Override
  public UpdateServicesInteractor get() {
    // Resolution happens on each call, left to right, so each get() yields a new interactor. The
    // factory keeps no reference to what it has produced.
    return newInstance(getUserProvider.get(), servicesRepositoryProvider.get());
  }

  public static UpdateServicesInteractor_Factory create(
      Provider<GetUserInteractor> getUserProvider,
      Provider<ServicesRepository> servicesRepositoryProvider) {
    return new UpdateServicesInteractor_Factory(getUserProvider, servicesRepositoryProvider);
  }

  /**
   * The user interactor comes first and the repository second, and the constructor receives them
   * in this same order.
   */
  public static UpdateServicesInteractor newInstance(GetUserInteractor getUser,
      ServicesRepository servicesRepository) {
    return new UpdateServicesInteractor(getUser, servicesRepository);
  }
}
