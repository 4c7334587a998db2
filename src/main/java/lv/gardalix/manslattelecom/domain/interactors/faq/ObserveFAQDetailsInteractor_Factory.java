/*
 * Supplies ObserveFAQDetailsInteractor objects for Dagger: each get asks the stored provider for
 * an ObserveFAQInteractor and passes it to newInstance, which builds the details interactor on top
 * of it.
 */
package lv.gardalix.manslattelecom.domain.interactors.faq;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ObserveFAQDetailsInteractor_Factory implements Factory<ObserveFAQDetailsInteractor> {
  private final Provider<ObserveFAQInteractor> observeFAQProvider;

  public ObserveFAQDetailsInteractor_Factory(Provider<ObserveFAQInteractor> observeFAQProvider) {
    this.observeFAQProvider = observeFAQProvider;
  }

  @Override
  public ObserveFAQDetailsInteractor get() {
    // The ObserveFAQInteractor comes from its own provider, so it may be a new object or a shared
    // one depending on that provider's scope.
    return newInstance(observeFAQProvider.get());
  }

  public static ObserveFAQDetailsInteractor_Factory create(
      Provider<ObserveFAQInteractor> observeFAQProvider) {
    return new ObserveFAQDetailsInteractor_Factory(observeFAQProvider);
  }

  public static ObserveFAQDetailsInteractor newInstance(ObserveFAQInteractor observeFAQ) {
    return new ObserveFAQDetailsInteractor(observeFAQ);
  }
}
