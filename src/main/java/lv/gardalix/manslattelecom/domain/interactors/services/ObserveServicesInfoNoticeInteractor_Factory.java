/*
 * Supplies ObserveServicesInfoNoticeInteractor objects that depend on ObserveServicesInteractor.
 * The factory keeps that provider, resolves it each time get() is called, and then constructs the
 * interactor through newInstance.
 */
package lv.gardalix.manslattelecom.domain.interactors.services;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ObserveServicesInfoNoticeInteractor_Factory implements Factory<ObserveServicesInfoNoticeInteractor> {
  private final Provider<ObserveServicesInteractor> observeServicesProvider;

  public ObserveServicesInfoNoticeInteractor_Factory(
      Provider<ObserveServicesInteractor> observeServicesProvider) {
    this.observeServicesProvider = observeServicesProvider;
  }

  @Override
  public ObserveServicesInfoNoticeInteractor get() {
    return newInstance(observeServicesProvider.get());
  }

  public static ObserveServicesInfoNoticeInteractor_Factory create(
      Provider<ObserveServicesInteractor> observeServicesProvider) {
    return new ObserveServicesInfoNoticeInteractor_Factory(observeServicesProvider);
  }

  /**
   * Can be called without Dagger when an ObserveServicesInteractor already exists. It only calls
   * the constructor and adds no checks, so a null argument is passed straight through.
   */
  public static ObserveServicesInfoNoticeInteractor newInstance(
      ObserveServicesInteractor observeServices) {
    return new ObserveServicesInfoNoticeInteractor(observeServices);
  }
}
