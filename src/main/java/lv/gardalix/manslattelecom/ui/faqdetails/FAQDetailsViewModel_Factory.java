/*
 * Produces FAQDetailsViewModel objects that depend on one interactor for observing FAQ details.
 * get asks the provider for that interactor on every call and passes it to newInstance, which
 * calls the constructor.
 */
package lv.gardalix.manslattelecom.ui.faqdetails;

import dagger.internal.Factory;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.domain.interactors.faq.ObserveFAQDetailsInteractor;

public final class FAQDetailsViewModel_Factory implements Factory<FAQDetailsViewModel> {
  private final Provider<ObserveFAQDetailsInteractor> observeFAQDetailsProvider;

  public FAQDetailsViewModel_Factory(
      Provider<ObserveFAQDetailsInteractor> observeFAQDetailsProvider) {
    this.observeFAQDetailsProvider = observeFAQDetailsProvider;
  }

  @Override
  public FAQDetailsViewModel get() {
    // No caching happens here, so two get calls yield two distinct view models.
    return newInstance(observeFAQDetailsProvider.get());
  }

  public static FAQDetailsViewModel_Factory create(
      Provider<ObserveFAQDetailsInteractor> observeFAQDetailsProvider) {
    return new FAQDetailsViewModel_Factory(observeFAQDetailsProvider);
  }

  public static FAQDetailsViewModel newInstance(ObserveFAQDetailsInteractor observeFAQDetails) {
    return new FAQDetailsViewModel(observeFAQDetails);
  }
}
