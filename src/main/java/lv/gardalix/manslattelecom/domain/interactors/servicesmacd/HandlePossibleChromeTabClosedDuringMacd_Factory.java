/*
 * Supplies HandlePossibleChromeTabClosedDuringMacd objects to the dependency graph. get() resolves
 * a ServicesMacdRepository from the held provider and hands it to newInstance(), which calls the
 * constructor. create() is the static way to build the factory from a provider, and that provider
 * is the only state the factory keeps.
 */
package lv.gardalix.manslattelecom.domain.interactors.servicesmacd;

import dagger.internal.Factory;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.domain.repositories.servicesmacd.ServicesMacdRepository;

public final class HandlePossibleChromeTabClosedDuringMacd_Factory implements Factory<HandlePossibleChromeTabClosedDuringMacd> {
  private final Provider<ServicesMacdRepository> macdRepositoryProvider;

  public HandlePossibleChromeTabClosedDuringMacd_Factory(
      Provider<ServicesMacdRepository> macdRepositoryProvider) {
    this.macdRepositoryProvider = macdRepositoryProvider;
  }

  /**
   * A new interactor is returned on every call, since this factory caches nothing itself.
   */
  @Override
  public HandlePossibleChromeTabClosedDuringMacd get() {
    return newInstance(macdRepositoryProvider.get());
  }

  public static HandlePossibleChromeTabClosedDuringMacd_Factory create(
      Provider<ServicesMacdRepository> macdRepositoryProvider) {
    return new HandlePossibleChromeTabClosedDuringMacd_Factory(macdRepositoryProvider);
  }

  public static HandlePossibleChromeTabClosedDuringMacd newInstance(
      ServicesMacdRepository macdRepository) {
    return new HandlePossibleChromeTabClosedDuringMacd(macdRepository);
  }
}
