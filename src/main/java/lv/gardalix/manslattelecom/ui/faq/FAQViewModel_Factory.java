/*
 * Creates FAQViewModel objects from providers of two interactors, one that observes FAQ data and
 * one that updates translations. get resolves both providers on every call and forwards the
 * results to newInstance. newInstance calls the view model constructor with the same two arguments
 * in the same order.
 */
package lv.gardalix.manslattelecom.ui.faq;

import dagger.internal.Factory;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.domain.interactors.faq.ObserveFAQInteractor;
import lv.gardalix.manslattelecom.domain.interactors.translations.UpdateTranslationsInteractor;

public final class FAQViewModel_Factory implements Factory<FAQViewModel> {
  private final Provider<ObserveFAQInteractor> observeFAQProvider;

  private final Provider<UpdateTranslationsInteractor> updateTranslationsProvider;

  public FAQViewModel_Factory(Provider<ObserveFAQInteractor> observeFAQProvider,
      Provider<UpdateTranslationsInteractor> updateTranslationsProvider) {
    this.observeFAQProvider = observeFAQProvider;
    this.updateTranslationsProvider = updateTranslationsProvider;
  }

  @Override
  public FAQViewModel get() {
    // Every call returns a new view model, and the FAQ interactor is resolved before the
    // translations one.
    return newInstance(observeFAQProvider.get(), updateTranslationsProvider.get());
  }

  public static FAQViewModel_Factory create(Provider<ObserveFAQInteractor> observeFAQProvider,
      Provider<UpdateTranslationsInteractor> updateTranslationsProvider) {
    return new FAQViewModel_Factory(observeFAQProvider, updateTranslationsProvider);
  }

  public static FAQViewModel newInstance(ObserveFAQInteractor observeFAQ,
      UpdateTranslationsInteractor updateTranslations) {
    return new FAQViewModel(observeFAQ, updateTranslations);
  }
}
