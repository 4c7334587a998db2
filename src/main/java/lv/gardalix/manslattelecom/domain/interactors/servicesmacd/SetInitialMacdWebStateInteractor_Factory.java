/*
 * Hands out SetInitialMacdWebStateInteractor objects, each built around a ServicesMacdRepository
 * obtained from the stored provider when get() runs. Static create() builds the factory from a
 * provider. Static newInstance() builds the interactor straight from a repository, so callers that
 * already own one need no provider.
 */
package lv.gardalix.manslattelecom.domain.interactors.servicesmacd;

import dagger.internal.Factory;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.domain.repositories.servicesmacd.ServicesMacdRepository;

public final class SetInitialMacdWebStateInteractor_Factory implements Factory<SetInitialMacdWebStateInteractor> {
  private final Provider<ServicesMacdRepository> macdRepositoryProvider;

  public SetInitialMacdWebStateInteractor_Factory(
      Provider<ServicesMacdRepository> macdRepositoryProvider) {
    this.macdRepositoryProvider = macdRepositoryProvider;
  }

  /**
   * No instance is cached, so every call yields a fresh interactor.
   */
  @Override
  public SetInitialMacdWebStateInteractor get() {
    return newInstance(macdRepositoryProvider.get());
  }

  public static SetInitialMacdWebStateInteractor_Factory create(
      Provider<ServicesMacdRepository> macdRepositoryProvider) {
    return new SetInitialMacdWebStateInteractor_Factory(macdRepositoryProvider);
  }

  public static SetInitialMacdWebStateInteractor newInstance(
      ServicesMacdRepository macdRepository) {
    return new SetInitialMacdWebStateInteractor(macdRepository);
  }
}
