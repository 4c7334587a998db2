/*
 * Wires SetMacdStateOpenUrlInteractor into dependency injection. The factory keeps one
 * ServicesMacdRepository provider, and get() forwards that provider's current value to
 * newInstance(), which constructs the interactor. create() does the same as calling the public
 * constructor.
 */
package lv.gardalix.manslattelecom.domain.interactors.servicesmacd;

import dagger.internal.Factory;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.domain.repositories.servicesmacd.ServicesMacdRepository;

public final class SetMacdStateOpenUrlInteractor_Factory implements Factory<SetMacdStateOpenUrlInteractor> {
  /**
   * The field is final and assigned once, so a factory stays bound to the provider it was created
   * with.
   */
  private final Provider<ServicesMacdRepository> macdRepositoryProvider;

  public SetMacdStateOpenUrlInteractor_Factory(
      Provider<ServicesMacdRepository> macdRepositoryProvider) {
    this.macdRepositoryProvider = macdRepositoryProvider;
  }

  @Override
  public SetMacdStateOpenUrlInteractor get() {
    return newInstance(macdRepositoryProvider.get());
  }

  public static SetMacdStateOpenUrlInteractor_Factory create(
      Provider<ServicesMacdRepository> macdRepositoryProvider) {
    return new SetMacdStateOpenUrlInteractor_Factory(macdRepositoryProvider);
  }

  public static SetMacdStateOpenUrlInteractor newInstance(
      ServicesMacdRepository macdRepository) {
    return new SetMacdStateOpenUrlInteractor(macdRepository);
  }
}
