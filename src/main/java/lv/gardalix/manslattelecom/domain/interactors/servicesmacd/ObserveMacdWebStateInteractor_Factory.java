/*
 * Creates ObserveMacdWebStateInteractor objects on demand. get() takes a ServicesMacdRepository
 * from the wrapped provider and delegates to newInstance(), the single place that calls the
 * interactor's constructor. The provider is the factory's only state and is set once, since the
 * field is final.
 */
package lv.gardalix.manslattelecom.domain.interactors.servicesmacd;

import dagger.internal.Factory;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.domain.repositories.servicesmacd.ServicesMacdRepository;

public final class ObserveMacdWebStateInteractor_Factory implements Factory<ObserveMacdWebStateInteractor> {
  private final Provider<ServicesMacdRepository> macdRepositoryProvider;

  public ObserveMacdWebStateInteractor_Factory(
      Provider<ServicesMacdRepository> macdRepositoryProvider) {
    this.macdRepositoryProvider = macdRepositoryProvider;
  }

  /**
   * The provider is resolved here rather than in the constructor, so the repository is not
   * obtained until an interactor is requested.
   */
  @Override
  public ObserveMacdWebStateInteractor get() {
    return newInstance(macdRepositoryProvider.get());
  }

  public static ObserveMacdWebStateInteractor_Factory create(
      Provider<ServicesMacdRepository> macdRepositoryProvider) {
    return new ObserveMacdWebStateInteractor_Factory(macdRepositoryProvider);
  }

  public static ObserveMacdWebStateInteractor newInstance(
      ServicesMacdRepository macdRepository) {
    return new ObserveMacdWebStateInteractor(macdRepository);
  }
}
