/*
 * Supplies ObserveFAQInteractor objects for Dagger: each get takes an
 * ObserveTranslationsInteractor from the stored provider and passes it to newInstance, which
 * builds a new FAQ interactor with it.
 */
package lv.gardalix.manslattelecom.domain.interactors.faq;

import dagger.internal.Factory;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.domain.interactors.translations.ObserveTranslationsInteractor;

public final class ObserveFAQInteractor_Factory implements Factory<ObserveFAQInteractor> {
  private final Provider<ObserveTranslationsInteractor> observeTranslationsProvider;

  public ObserveFAQInteractor_Factory(
      Provider<ObserveTranslationsInteractor> observeTranslationsProvider) {
    this.observeTranslationsProvider = observeTranslationsProvider;
  }

  @Override
  public ObserveFAQInteractor get() {
    // A new interactor is returned on every call; nothing is cached in this factory.
    return newInstance(observeTranslationsProvider.get());
  }

  public static ObserveFAQInteractor_Factory create(
      Provider<ObserveTranslationsInteractor> observeTranslationsProvider) {
    return new ObserveFAQInteractor_Factory(observeTranslationsProvider);
  }

  public static ObserveFAQInteractor newInstance(
      ObserveTranslationsInteractor observeTranslations) {
    return new ObserveFAQInteractor(observeTranslations);
  }
}
