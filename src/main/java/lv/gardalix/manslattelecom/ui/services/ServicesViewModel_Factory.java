/*
 * Creates ServicesViewModel objects from twelve providers: eleven interactors plus
 * SharedPreferences. get resolves every provider once and forwards the values to newInstance.
 * newInstance calls the constructor with the same twelve arguments in the same order. All twelve
 * parameter types differ, so a change in the constructor's parameter order shows up here as a
 * compile error rather than a wrong wiring at run time. create and the public constructor only
 * store the providers. No dependency is built until get is called, and each get call builds a new
 * view model.
 */
package lv.gardalix.manslattelecom.ui.services;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.domain.interactors.authorizedweburl.ObserveAuthorizedWebUrlInteractor;
import lv.gardalix.manslattelecom.domain.interactors.services.ObserveServicesInteractor;
import lv.gardalix.manslattelecom.domain.interactors.services.UpdateAddressExpandedInteractor;
import lv.gardalix.manslattelecom.domain.interactors.services.UpdateServicesInteractor;
import lv.gardalix.manslattelecom.domain.interactors.servicesmacd.ObserveMacdWebStateInteractor;
import lv.gardalix.manslattelecom.domain.interactors.servicesmacd.SetInitialMacdWebStateInteractor;
import lv.gardalix.manslattelecom.domain.interactors.servicesmacd.SetMacdStateOpenUrlInteractor;
import lv.gardalix.manslattelecom.domain.interactors.servicesmacd.SetSelectedMacdOrderInteractor;
import lv.gardalix.manslattelecom.domain.interactors.translations.ObserveTranslationsInteractor;
import lv.gardalix.manslattelecom.domain.interactors.translations.UpdateTranslationsInteractor;
import lv.gardalix.manslattelecom.domain.interactors.user.ObserveUserInteractor;

/**
 * The factory keeps no view model between calls. Reusing one instance across configuration changes
 * depends on the component that calls get caching its result.
 */
public final class ServicesViewModel_Factory implements Factory<ServicesViewModel> {
  private final Provider<ObserveUserInteractor> observeUserProvider;

  private final Provider<ObserveServicesInteractor> observeServicesProvider;

  private final Provider<ObserveTranslationsInteractor> observeTranslationsProvider;

  private final Provider<SetSelectedMacdOrderInteractor> setSelectedMacdOrderProvider;

  private final Provider<SetMacdStateOpenUrlInteractor> setMacdOpenUrlProvider;

  private final Provider<ObserveMacdWebStateInteractor> observeMacdWebStateProvider;

  private final Provider<UpdateServicesInteractor> updateServicesProvider;

  private final Provider<UpdateTranslationsInteractor> updateTranslationsProvider;

  private final Provider<UpdateAddressExpandedInteractor> updateAddressExpandedProvider;

  /**
   * SharedPreferences is the only dependency here that is not an interactor, and it is passed to
   * the view model as the tenth constructor argument, named prefs there.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * The field name and the interactor type differ in wording; the provider is passed through
   * unchanged, in the eleventh argument position.
   */
  private final Provider<ObserveAuthorizedWebUrlInteractor> authorizeWebUrlProvider;

  /**
   * The twelfth and last dependency. Its position in the argument list must stay last to match
   * newInstance and the ServicesViewModel constructor.
   */
  private final Provider<SetInitialMacdWebStateInteractor> setInitialMacdWebStateProvider;

  public ServicesViewModel_Factory(Provider<ObserveUserInteractor> observeUserProvider,
      Provider<ObserveServicesInteractor> observeServicesProvider,
      Provider<ObserveTranslationsInteractor> observeTranslationsProvider,
      Provider<SetSelectedMacdOrderInteractor> setSelectedMacdOrderProvider,
      Provider<SetMacdStateOpenUrlInteractor> setMacdOpenUrlProvider,
      Provider<ObserveMacdWebStateInteractor> observeMacdWebStateProvider,
      Provider<UpdateServicesInteractor> updateServicesProvider,
      Provider<UpdateTranslationsInteractor> updateTranslationsProvider,
      Provider<UpdateAddressExpandedInteractor> updateAddressExpandedProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ObserveAuthorizedWebUrlInteractor> authorizeWebUrlProvider,
      Provider<SetInitialMacdWebStateInteractor> setInitialMacdWebStateProvider) {
    // The constructor only copies references. Calling it never triggers a provider, so building
    // the factory has no side effects on user, services or translation state.
    this.observeUserProvider = observeUserProvider;
    this.observeServicesProvider = observeServicesProvider;
    this.observeTranslationsProvider = observeTranslationsProvider;
    this.setSelectedMacdOrderProvider = setSelectedMacdOrderProvider;
    this.setMacdOpenUrlProvider = setMacdOpenUrlProvider;
    this.observeMacdWebStateProvider = observeMacdWebStateProvider;
    this.updateServicesProvider = updateServicesProvider;
    this.updateTranslationsProvider = updateTranslationsProvider;
    this.updateAddressExpandedProvider = updateAddressExpandedProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.authorizeWebUrlProvider = authorizeWebUrlProvider;
    this.setInitialMacdWebStateProvider = setInitialMacdWebStateProvider;
  }

  @Override
  public ServicesViewModel get() {
    // The providers are resolved left to right in declaration order, from the user observer to the
    // initial web-state setter. If one of them throws, the ones after it are skipped and no view
    // model is built. Each call resolves all twelve again, so whether two view models share an
    // interactor depends on each provider's binding.
    return newInstance(observeUserProvider.get(), observeServicesProvider.get(), observeTranslationsProvider.get(), setSelectedMacdOrderProvider.get(), setMacdOpenUrlProvider.get(), observeMacdWebStateProvider.get(), updateServicesProvider.get(), updateTranslationsProvider.get(), updateAddressExpandedProvider.get(), sharedPreferencesProvider.get(), authorizeWebUrlProvider.get(), setInitialMacdWebStateProvider.get());
  }

  public static ServicesViewModel_Factory create(
      Provider<ObserveUserInteractor> observeUserProvider,
      Provider<ObserveServicesInteractor> observeServicesProvider,
      Provider<ObserveTranslationsInteractor> observeTranslationsProvider,
      Provider<SetSelectedMacdOrderInteractor> setSelectedMacdOrderProvider,
      Provider<SetMacdStateOpenUrlInteractor> setMacdOpenUrlProvider,
      Provider<ObserveMacdWebStateInteractor> observeMacdWebStateProvider,
      Provider<UpdateServicesInteractor> updateServicesProvider,
      Provider<UpdateTranslationsInteractor> updateTranslationsProvider,
      Provider<UpdateAddressExpandedInteractor> updateAddressExpandedProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ObserveAuthorizedWebUrlInteractor> authorizeWebUrlProvider,
      Provider<SetInitialMacdWebStateInteractor> setInitialMacdWebStateProvider) {
    // A thin wrapper over the constructor. Two calls with the same providers give two factories
    // that are independent but behave the same.
    return new ServicesViewModel_Factory(observeUserProvider, observeServicesProvider, observeTranslationsProvider, setSelectedMacdOrderProvider, setMacdOpenUrlProvider, observeMacdWebStateProvider, updateServicesProvider, updateTranslationsProvider, updateAddressExpandedProvider, sharedPreferencesProvider, authorizeWebUrlProvider, setInitialMacdWebStateProvider);
  }

  /**
   * Lets a caller that already holds all twelve dependencies construct the view model directly.
   * Tests are one example, since no providers are needed.
   */
  public static ServicesViewModel newInstance(ObserveUserInteractor observeUserInteractor,
      ObserveServicesInteractor observeServicesInteractor,
      ObserveTranslationsInteractor observeTranslationsInteractor,
      SetSelectedMacdOrderInteractor setSelectedMacdOrderInteractor,
      SetMacdStateOpenUrlInteractor setMacdOpenUrlInteractor,
      ObserveMacdWebStateInteractor observeMacdWebStateInteractor,
      UpdateServicesInteractor updateServicesInteractor,
      UpdateTranslationsInteractor updateTranslationsInteractor,
      UpdateAddressExpandedInteractor updateAddressExpandedInteractor, SharedPreferences prefs,
      ObserveAuthorizedWebUrlInteractor authorizeWebUrlInteractor,
      SetInitialMacdWebStateInteractor setInitialMacdWebStateInteractor) {
    // Arguments are forwarded without null checks or copying, so the view model receives the very
    // objects passed in, including the SharedPreferences instance.
    return new ServicesViewModel(observeUserInteractor, observeServicesInteractor, observeTranslationsInteractor, setSelectedMacdOrderInteractor, setMacdOpenUrlInteractor, observeMacdWebStateInteractor, updateServicesInteractor, updateTranslationsInteractor, updateAddressExpandedInteractor, prefs, authorizeWebUrlInteractor, setInitialMacdWebStateInteractor);
  }
}
