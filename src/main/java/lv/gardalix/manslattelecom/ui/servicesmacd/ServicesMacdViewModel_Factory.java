/*
 * Supplies ServicesMacdViewModel instances to Dagger from nine interactor providers. They cover
 * MACD options, translations, the authorized web URL and the MACD web state. The constructor or
 * create stores the providers once, and each get call resolves them all and passes the results to
 * newInstance, which builds a fresh view model every time. Adding or removing a dependency means
 * changing the fields, the constructor, create, get and newInstance together, keeping one argument
 * order throughout.
 */
package lv.gardalix.manslattelecom.ui.servicesmacd;

import dagger.internal.Factory;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.domain.interactors.authorizedweburl.ObserveAuthorizedWebUrlInteractor;
import lv.gardalix.manslattelecom.domain.interactors.servicesmacd.ObserveMacdOptionsInteractor;
import lv.gardalix.manslattelecom.domain.interactors.servicesmacd.ObserveMacdWebStateInteractor;
import lv.gardalix.manslattelecom.domain.interactors.servicesmacd.SetInitialMacdWebStateInteractor;
import lv.gardalix.manslattelecom.domain.interactors.servicesmacd.SetMacdStateOpenUrlInteractor;
import lv.gardalix.manslattelecom.domain.interactors.servicesmacd.SetSelectedMacdOrderInteractor;
import lv.gardalix.manslattelecom.domain.interactors.servicesmacd.UpdateMacdOptionsInteractor;
import lv.gardalix.manslattelecom.domain.interactors.translations.ObserveTranslationsInteractor;
import lv.gardalix.manslattelecom.domain.interactors.translations.UpdateTranslationsInteractor;

public final class ServicesMacdViewModel_Factory implements Factory<ServicesMacdViewModel> {
  /**
   * Providers are held rather than their values, so the interactors are requested again for every
   * view model instead of once per factory.
   */
  private final Provider<ObserveMacdOptionsInteractor> observeMacdOptionsProvider;

  private final Provider<ObserveTranslationsInteractor> observeTranslationsProvider;

  private final Provider<ObserveAuthorizedWebUrlInteractor> observeAuthorizedWebUrlProvider;

  /**
   * Supplies the interactor that updates MACD options. The view model receives it alongside the
   * observer of the same options from observeMacdOptionsProvider.
   */
  private final Provider<UpdateMacdOptionsInteractor> updateMacdOptionsProvider;

  private final Provider<UpdateTranslationsInteractor> updateTranslationsProvider;

  private final Provider<SetSelectedMacdOrderInteractor> setSelectedMacdOrderProvider;

  /**
   * Supplies SetMacdStateOpenUrlInteractor, which becomes the setMacdOpenUrl argument of the view
   * model.
   */
  private final Provider<SetMacdStateOpenUrlInteractor> setMacdOpenUrlProvider;

  private final Provider<ObserveMacdWebStateInteractor> observeMacdWebStateProvider;

  /**
   * Supplies SetInitialMacdWebStateInteractor, which is passed to the view model as its
   * resetWebState argument.
   */
  private final Provider<SetInitialMacdWebStateInteractor> resetWebStateProvider;

  /**
   * Stores every provider without checks. A null one is noticed only when get calls it, which
   * throws a NullPointerException.
   */
  public ServicesMacdViewModel_Factory(
      Provider<ObserveMacdOptionsInteractor> observeMacdOptionsProvider,
      Provider<ObserveTranslationsInteractor> observeTranslationsProvider,
      Provider<ObserveAuthorizedWebUrlInteractor> observeAuthorizedWebUrlProvider,
      Provider<UpdateMacdOptionsInteractor> updateMacdOptionsProvider,
      Provider<UpdateTranslationsInteractor> updateTranslationsProvider,
      Provider<SetSelectedMacdOrderInteractor> setSelectedMacdOrderProvider,
      Provider<SetMacdStateOpenUrlInteractor> setMacdOpenUrlProvider,
      Provider<ObserveMacdWebStateInteractor> observeMacdWebStateProvider,
      Provider<SetInitialMacdWebStateInteractor> resetWebStateProvider) {
    this.observeMacdOptionsProvider = observeMacdOptionsProvider;
    this.observeTranslationsProvider = observeTranslationsProvider;
    this.observeAuthorizedWebUrlProvider = observeAuthorizedWebUrlProvider;
    this.updateMacdOptionsProvider = updateMacdOptionsProvider;
    this.updateTranslationsProvider = updateTranslationsProvider;
    this.setSelectedMacdOrderProvider = setSelectedMacdOrderProvider;
    this.setMacdOpenUrlProvider = setMacdOpenUrlProvider;
    this.observeMacdWebStateProvider = observeMacdWebStateProvider;
    this.resetWebStateProvider = resetWebStateProvider;
  }

  /**
   * The nine provider calls run left to right. If one throws, the ones after it are never called
   * and no view model is created. On success, each call yields a separate ServicesMacdViewModel.
   */
  @Override
  public ServicesMacdViewModel get() {
    return newInstance(observeMacdOptionsProvider.get(), observeTranslationsProvider.get(), observeAuthorizedWebUrlProvider.get(), updateMacdOptionsProvider.get(), updateTranslationsProvider.get(), setSelectedMacdOrderProvider.get(), setMacdOpenUrlProvider.get(), observeMacdWebStateProvider.get(), resetWebStateProvider.get());
  }

  /**
   * Returns a new factory on each call. It wraps the providers without resolving any of them.
   */
  public static ServicesMacdViewModel_Factory create(
      Provider<ObserveMacdOptionsInteractor> observeMacdOptionsProvider,
      Provider<ObserveTranslationsInteractor> observeTranslationsProvider,
      Provider<ObserveAuthorizedWebUrlInteractor> observeAuthorizedWebUrlProvider,
      Provider<UpdateMacdOptionsInteractor> updateMacdOptionsProvider,
      Provider<UpdateTranslationsInteractor> updateTranslationsProvider,
      Provider<SetSelectedMacdOrderInteractor> setSelectedMacdOrderProvider,
      Provider<SetMacdStateOpenUrlInteractor> setMacdOpenUrlProvider,
      Provider<ObserveMacdWebStateInteractor> observeMacdWebStateProvider,
      Provider<SetInitialMacdWebStateInteractor> resetWebStateProvider) {
    return new ServicesMacdViewModel_Factory(observeMacdOptionsProvider, observeTranslationsProvider, observeAuthorizedWebUrlProvider, updateMacdOptionsProvider, updateTranslationsProvider, setSelectedMacdOrderProvider, setMacdOpenUrlProvider, observeMacdWebStateProvider, resetWebStateProvider);
  }

  /**
   * Takes already resolved interactors, so code holding them can build the view model without
   * providers. It passes them straight through in the order the ServicesMacdViewModel constructor
   * declares, which get must follow as well.
   */
  public static ServicesMacdViewModel newInstance(ObserveMacdOptionsInteractor observeMacdOptions,
      ObserveTranslationsInteractor observeTranslations,
      ObserveAuthorizedWebUrlInteractor observeAuthorizedWebUrl,
      UpdateMacdOptionsInteractor updateMacdOptions,
      UpdateTranslationsInteractor updateTranslations,
      SetSelectedMacdOrderInteractor setSelectedMacdOrder, SetMacdStateOpenUrlInteractor setMacdOpenUrl,
      ObserveMacdWebStateInteractor observeMacdWebState,
      SetInitialMacdWebStateInteractor resetWebState) {
    return new ServicesMacdViewModel(observeMacdOptions, observeTranslations, observeAuthorizedWebUrl, updateMacdOptions, updateTranslations, setSelectedMacdOrder, setMacdOpenUrl, observeMacdWebState, resetWebState);
  }
}
