/*
 * Supplies GetTvPackagesInteractor objects through Dagger's Factory interface from one
 * ServicesRepository provider, kept in a final field that the constructor sets.
 */
package lv.gardalix.manslattelecom.interactors.services;

import dagger.internal.Factory;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.repository.services.ServicesRepository;

public final class GetTvPackagesInteractor_Factory implements Factory<GetTvPackagesInteractor> {
  private final Provider<ServicesRepository> servicesRepositoryProvider;

  public GetTvPackagesInteractor_Factory(Provider<ServicesRepository> servicesRepositoryProvider) {
    this.servicesRepositoryProvider = servicesRepositoryProvider;
  }

  @Override
  public GetTvPackagesInteractor get() {
    // Reads the provider and then constructs a new interactor through newInstance, so the factory
    // holds no interactor between calls.
    return newInstance(servicesRepositoryProvider.get());
  }

  public static GetTvPackagesInteractor_Factory create(
      Provider<ServicesRepository> servicesRepositoryProvider) {
    return new GetTvPackagesInteractor_Factory(servicesRepositoryProvider);
  }

  public static GetTvPackagesInteractor newInstance(ServicesRepository servicesRepository) {
    return new GetTvPackagesInteractor(servicesRepository);
  }
}
