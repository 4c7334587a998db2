/*
 * Creates ObserveTVChannelsInteractor objects that need only a ServicesRepository. get() resolves
 * the stored provider and forwards the repository through newInstance, which invokes the
 * constructor.
 */
package lv.gardalix.manslattelecom.domain.interactors.services;

import dagger.internal.Factory;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.domain.repositories.services.ServicesRepository;

public final class ObserveTVChannelsInteractor_Factory implements Factory<ObserveTVChannelsInteractor> {
  private final Provider<ServicesRepository> servicesRepositoryProvider;

  public ObserveTVChannelsInteractor_Factory(
      Provider<ServicesRepository> servicesRepositoryProvider) {
    this.servicesRepositoryProvider = servicesRepositoryProvider;
  }

  @Override
  public ObserveTVChannelsInteractor get() {
    // No caching happens here: each call makes a new interactor. Whether the repository is shared
    // depends on how its provider is bound.
    return newInstance(servicesRepositoryProvider.get());
  }

  public static ObserveTVChannelsInteractor_Factory create(
      Provider<ServicesRepository> servicesRepositoryProvider) {
    return new ObserveTVChannelsInteractor_Factory(servicesRepositoryProvider);
  }

  public static ObserveTVChannelsInteractor newInstance(ServicesRepository servicesRepository) {
    return new ObserveTVChannelsInteractor(servicesRepository);
  }
}
