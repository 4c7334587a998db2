/*
 * Builds ObserveServicesDetailsInteractor objects from another interactor rather than from a
 * repository: get() resolves an ObserveServicesInteractor provider and passes the result to
 * newInstance.
 */
package lv.gardalix.manslattelecom.domain.interactors.services;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ObserveServicesDetailsInteractor_Factory implements Factory<ObserveServicesDetailsInteractor> {
  private final Provider<ObserveServicesInteractor> observeServicesProvider;

  public ObserveServicesDetailsInteractor_Factory(
      Provider<ObserveServicesInteractor> observeServicesProvider) {
    this.observeServicesProvider = observeServicesProvider;
  }

  @Override
  public ObserveServicesDetailsInteractor get() {
    // The provider is resolved here rather than in the constructor, which defers obtaining the
    // ObserveServicesInteractor until it is needed. Each call returns a new details interactor
    // built on whatever instance the provider supplies.
    return newInstance(observeServicesProvider.get());
  }

  public static ObserveServicesDetailsInteractor_Factory create(
      Provider<ObserveServicesInteractor> observeServicesProvider) {
    return new ObserveServicesDetailsInteractor_Factory(observeServicesProvider);
  }

  public static ObserveServicesDetailsInteractor newInstance(
      ObserveServicesInteractor observeServices) {
    return new ObserveServicesDetailsInteractor(observeServices);
  }
}
