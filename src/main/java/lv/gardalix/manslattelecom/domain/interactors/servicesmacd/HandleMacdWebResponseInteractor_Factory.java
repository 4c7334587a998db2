/*
 * Builds HandleMacdWebResponseInteractor objects for dependency injection. get() pulls a
 * ServicesMacdRepository from the stored provider and passes it to newInstance(), which calls the
 * interactor's constructor. create() wraps a provider in a new factory, and newInstance() needs no
 * provider, so callers that already hold a repository can use it directly.
 */
package lv.gardalix.manslattelecom.domain.interactors.servicesmacd;

import dagger.internal.Factory;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.domain.repositories.servicesmacd.ServicesMacdRepository;

public final class HandleMacdWebResponseInteractor_Factory implements Factory<HandleMacdWebResponseInteractor> {
  private final Provider<ServicesMacdRepository> macdRepositoryProvider;

  public HandleMacdWebResponseInteractor_Factory(
      Provider<ServicesMacdRepository> macdRepositoryProvider) {
    this.macdRepositoryProvider = macdRepositoryProvider;
  }

  /**
   * The provider is asked again on every call, so whether interactors share one repository depends
   * on the provider's own scoping.
   */
  @Override
  public HandleMacdWebResponseInteractor get() {
    return newInstance(macdRepositoryProvider.get());
  }

  public static HandleMacdWebResponseInteractor_Factory create(
      Provider<ServicesMacdRepository> macdRepositoryProvider) {
    return new HandleMacdWebResponseInteractor_Factory(macdRepositoryProvider);
  }

  public static HandleMacdWebResponseInteractor newInstance(
      ServicesMacdRepository macdRepository) {
    return new HandleMacdWebResponseInteractor(macdRepository);
  }
}
