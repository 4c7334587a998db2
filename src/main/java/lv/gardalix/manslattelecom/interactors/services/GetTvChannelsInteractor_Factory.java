/*
 * Produces GetTvChannelsInteractor objects for Dagger's Factory interface from a
 * ServicesRepository provider. The create method wraps the provider and newInstance does the
 * construction.
 */
package lv.gardalix.manslattelecom.interactors.services;

import dagger.internal.Factory;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.repository.services.ServicesRepository;

public final class GetTvChannelsInteractor_Factory implements Factory<GetTvChannelsInteractor> {
  private final Provider<ServicesRepository> servicesRepositoryProvider;

  public GetTvChannelsInteractor_Factory(Provider<ServicesRepository> servicesRepositoryProvider) {
    this.servicesRepositoryProvider = servicesRepositoryProvider;
  }

  @Override
  public GetTvChannelsInteractor get() {
    // The repository is fetched when get is called, not when the factory is created, so each call
    // receives whatever the provider returns at that moment.
    return newInstance(servicesRepositoryProvider.get());
  }

  public static GetTvChannelsInteractor_Factory create(
      Provider<ServicesRepository> servicesRepositoryProvider) {
    return new GetTvChannelsInteractor_Factory(servicesRepositoryProvider);
  }

  public static GetTvChannelsInteractor newInstance(ServicesRepository servicesRepository) {
    return new GetTvChannelsInteractor(servicesRepository);
  }
}
