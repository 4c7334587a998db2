/*
 * Supplies ServicesDetailsViewModel instances to Dagger from providers of the services-details,
 * services-info-notice and translations interactors. get resolves all three providers in that
 * order and passes the results to newInstance. newInstance calls the view model constructor, so
 * every get yields a separate view model.
 */
package lv.gardalix.manslattelecom.ui.servicesdetails;

import dagger.internal.Factory;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.domain.interactors.services.ObserveServicesDetailsInteractor;
import lv.gardalix.manslattelecom.domain.interactors.services.ObserveServicesInfoNoticeInteractor;
import lv.gardalix.manslattelecom.domain.interactors.translations.ObserveTranslationsInteractor;

public final class ServicesDetailsViewModel_Factory implements Factory<ServicesDetailsViewModel> {
  private final Provider<ObserveServicesDetailsInteractor> observeServicesDetailsProvider;

  /**
   * Holds the ObserveServicesInfoNoticeInteractor provider. Its value fills the observeFooter
   * parameter of newInstance.
   */
  private final Provider<ObserveServicesInfoNoticeInteractor> observeFooterProvider;

  private final Provider<ObserveTranslationsInteractor> observeTranslationsProvider;

  public ServicesDetailsViewModel_Factory(
      Provider<ObserveServicesDetailsInteractor> observeServicesDetailsProvider,
      Provider<ObserveServicesInfoNoticeInteractor> observeFooterProvider,
      Provider<ObserveTranslationsInteractor> observeTranslationsProvider) {
    this.observeServicesDetailsProvider = observeServicesDetailsProvider;
    this.observeFooterProvider = observeFooterProvider;
    this.observeTranslationsProvider = observeTranslationsProvider;
  }

  /**
   * Java evaluates these arguments left to right. If one provider throws, the providers after it
   * are never called and no view model is built.
   */
  @Override
  public ServicesDetailsViewModel get() {
    return newInstance(observeServicesDetailsProvider.get(), observeFooterProvider.get(), observeTranslationsProvider.get());
  }

  public static ServicesDetailsViewModel_Factory create(
      Provider<ObserveServicesDetailsInteractor> observeServicesDetailsProvider,
      Provider<ObserveServicesInfoNoticeInteractor> observeFooterProvider,
      Provider<ObserveTranslationsInteractor> observeTranslationsProvider) {
    return new ServicesDetailsViewModel_Factory(observeServicesDetailsProvider, observeFooterProvider, observeTranslationsProvider);
  }

  /**
   * Takes already resolved interactors and passes them straight through in the order the
   * ServicesDetailsViewModel constructor declares. Code holding the interactors can use it to skip
   * the providers.
   */
  public static ServicesDetailsViewModel newInstance(
      ObserveServicesDetailsInteractor observeServicesDetails,
      ObserveServicesInfoNoticeInteractor observeFooter,
      ObserveTranslationsInteractor observeTranslations) {
    return new ServicesDetailsViewModel(observeServicesDetails, observeFooter, observeTranslations);
  }
}
