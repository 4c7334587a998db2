/*
 * Builds SetSelectedMacdOrderInteractor objects from a ServicesMacdRepository. get() pulls the
 * repository from the held provider at call time and passes it through newInstance() to the
 * constructor. Both static methods are stateless, so they work without a factory instance when a
 * repository is already at hand.
 */
package lv.gardalix.manslattelecom.domain.interactors.servicesmacd;

import dagger.internal.Factory;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.domain.repositories.servicesmacd.ServicesMacdRepository;

public final class SetSelectedMacdOrderInteractor_Factory implements Factory<SetSelectedMacdOrderInteractor> {
  private final Provider<ServicesMacdRepository> macdRepositoryProvider;

  public SetSelectedMacdOrderInteractor_Factory(
      Provider<ServicesMacdRepository> macdRepositoryProvider) {
    this.macdRepositoryProvider = macdRepositoryProvider;
  }

  /**
   * Each call yields a new interactor.
   */
  @Override
  public SetSelectedMacdOrderInteractor get() {
    return newInstance(macdRepositoryProvider.get());
  }

  public static SetSelectedMacdOrderInteractor_Factory create(
      Provider<ServicesMacdRepository> macdRepositoryProvider) {
    return new SetSelectedMacdOrderInteractor_Factory(macdRepositoryProvider);
  }

  public static SetSelectedMacdOrderInteractor newInstance(
      ServicesMacdRepository macdRepository) {
    return new SetSelectedMacdOrderInteractor(macdRepository);
  }
}
