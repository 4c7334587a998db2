/*
 * Supplies MainActivityViewModel instances for Dagger by combining constructor injection with a
 * later field injection step. Thirteen providers are held: twelve feed the constructor through
 * newInstance, and the thirteenth, for the logging utility, is applied afterwards through
 * MainActivityViewModel_MembersInjector. create and the public constructor only store providers,
 * so no dependency is resolved until get is called. Each get therefore yields a new view model
 * built from whatever the providers return at that moment.
 */
package lv.gardalix.manslattelecom.ui.mainactivity;

import dagger.internal.Factory;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.MansTetApplication;
import lv.gardalix.manslattelecom.data.repositories.bills.BillsDataRepository;
import lv.gardalix.manslattelecom.data.repositories.communication.CommunicationDataRepository;
import lv.gardalix.manslattelecom.data.security.SecureSharedPreferences;
import lv.gardalix.manslattelecom.domain.interactors.servicesmacd.HandleMacdWebResponseInteractor;
import lv.gardalix.manslattelecom.domain.interactors.servicesmacd.HandlePossibleChromeTabClosedDuringMacd;
import lv.gardalix.manslattelecom.domain.repositories.user.UserRepository;
import lv.gardalix.manslattelecom.interactors.payment.HandlePossibilityChromeTabClosedDuringPaymentInteractor;
import lv.gardalix.manslattelecom.interactors.payment.OnPaymentResponseFromBankLinkReceivedInteractor;
import lv.gardalix.manslattelecom.manager.config.RemoteConfigManager;
import lv.gardalix.manslattelecom.navigation.NavigationManager;
import lv.gardalix.manslattelecom.repository.offers.SpecialOfferDataManager;
import lv.gardalix.manslattelecom.util.FirebaseLogUtils;

/**
 * The thirteen provider fields are final and set once in the constructor; the factory keeps no
 * other state, so one instance can serve repeated get calls.
 */
@SuppressWarnings("ALL")
public final class MainActivityViewModel_Factory implements Factory<MainActivityViewModel> {
  private final Provider<RemoteConfigManager> remoteConfigManagerProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  /**
   * Supplies the CommunicationDataRepository that reaches the view model as its third constructor
   * argument, under the parameter name diagnosticsDataManager.
   */
  private final Provider<CommunicationDataRepository> diagnosticsDataManagerProvider;

  private final Provider<SpecialOfferDataManager> specialOfferDataManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<MansTetApplication> applicationProvider;

  private final Provider<BillsDataRepository> billsDataRepositoryProvider;

  private final Provider<OnPaymentResponseFromBankLinkReceivedInteractor> onPaymentResponseFromBankLinkReceivedProvider;

  private final Provider<HandleMacdWebResponseInteractor> onMacdResponseProvider;

  private final Provider<HandlePossibilityChromeTabClosedDuringPaymentInteractor> handlePossibilityChromeTabClosedDuringPaymentProvider;

  private final Provider<HandlePossibleChromeTabClosedDuringMacd> handlePossibleChromeTabClosedDuringMacdProvider;

  private final Provider<SecureSharedPreferences> securePreferencesProvider;

  /**
   * The only provider the constructor does not use; its value is written to the view model's field
   * after construction in get.
   */
  private final Provider<FirebaseLogUtils> firebaseLogUtilsProvider;

  /**
   * Parameter order here matches create and the field list; only references are stored and nothing
   * is resolved, so a provider that would fail is not noticed until get runs.
   */
  public MainActivityViewModel_Factory(Provider<RemoteConfigManager> remoteConfigManagerProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<CommunicationDataRepository> diagnosticsDataManagerProvider,
      Provider<SpecialOfferDataManager> specialOfferDataManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<MansTetApplication> applicationProvider,
      Provider<BillsDataRepository> billsDataRepositoryProvider,
      Provider<OnPaymentResponseFromBankLinkReceivedInteractor> onPaymentResponseFromBankLinkReceivedProvider,
      Provider<HandleMacdWebResponseInteractor> onMacdResponseProvider,
      Provider<HandlePossibilityChromeTabClosedDuringPaymentInteractor> handlePossibilityChromeTabClosedDuringPaymentProvider,
      Provider<HandlePossibleChromeTabClosedDuringMacd> handlePossibleChromeTabClosedDuringMacdProvider,
      Provider<SecureSharedPreferences> securePreferencesProvider,
      Provider<FirebaseLogUtils> firebaseLogUtilsProvider) {
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.diagnosticsDataManagerProvider = diagnosticsDataManagerProvider;
    this.specialOfferDataManagerProvider = specialOfferDataManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.applicationProvider = applicationProvider;
    this.billsDataRepositoryProvider = billsDataRepositoryProvider;
    this.onPaymentResponseFromBankLinkReceivedProvider = onPaymentResponseFromBankLinkReceivedProvider;
    this.onMacdResponseProvider = onMacdResponseProvider;
    this.handlePossibilityChromeTabClosedDuringPaymentProvider = handlePossibilityChromeTabClosedDuringPaymentProvider;
    this.handlePossibleChromeTabClosedDuringMacdProvider = handlePossibleChromeTabClosedDuringMacdProvider;
    this.securePreferencesProvider = securePreferencesProvider;
    this.firebaseLogUtilsProvider = firebaseLogUtilsProvider;
  }

  @Override
  public MainActivityViewModel get() {
    // Resolves the twelve constructor dependencies in a fixed order and builds the view model; the
    // order of the get calls is the order of the arguments, so providers with side effects on
    // resolution see them in this sequence.
    MainActivityViewModel instance = newInstance(remoteConfigManagerProvider.get(), navigationManagerProvider.get(), diagnosticsDataManagerProvider.get(), specialOfferDataManagerProvider.get(), userRepositoryProvider.get(), applicationProvider.get(), billsDataRepositoryProvider.get(), onPaymentResponseFromBankLinkReceivedProvider.get(), onMacdResponseProvider.get(), handlePossibilityChromeTabClosedDuringPaymentProvider.get(), handlePossibleChromeTabClosedDuringMacdProvider.get(), securePreferencesProvider.get());
    // Field injection happens only after the constructor returns, so firebaseLogUtils has not been
    // injected while MainActivityViewModel's constructor runs and code there cannot rely on it;
    // without this line the field would never receive this provider's value.
    MainActivityViewModel_MembersInjector.injectFirebaseLogUtils(instance, firebaseLogUtilsProvider.get());
    return instance;
  }

  /**
   * Takes the same thirteen providers in the same order as the constructor and only wraps them,
   * resolving nothing.
   */
  public static MainActivityViewModel_Factory create(
      Provider<RemoteConfigManager> remoteConfigManagerProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<CommunicationDataRepository> diagnosticsDataManagerProvider,
      Provider<SpecialOfferDataManager> specialOfferDataManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<MansTetApplication> applicationProvider,
      Provider<BillsDataRepository> billsDataRepositoryProvider,
      Provider<OnPaymentResponseFromBankLinkReceivedInteractor> onPaymentResponseFromBankLinkReceivedProvider,
      Provider<HandleMacdWebResponseInteractor> onMacdResponseProvider,
      Provider<HandlePossibilityChromeTabClosedDuringPaymentInteractor> handlePossibilityChromeTabClosedDuringPaymentProvider,
      Provider<HandlePossibleChromeTabClosedDuringMacd> handlePossibleChromeTabClosedDuringMacdProvider,
      Provider<SecureSharedPreferences> securePreferencesProvider,
      Provider<FirebaseLogUtils> firebaseLogUtilsProvider) {
    return new MainActivityViewModel_Factory(remoteConfigManagerProvider, navigationManagerProvider, diagnosticsDataManagerProvider, specialOfferDataManagerProvider, userRepositoryProvider, applicationProvider, billsDataRepositoryProvider, onPaymentResponseFromBankLinkReceivedProvider, onMacdResponseProvider, handlePossibilityChromeTabClosedDuringPaymentProvider, handlePossibleChromeTabClosedDuringMacdProvider, securePreferencesProvider, firebaseLogUtilsProvider);
  }

  /**
   * Builds the view model from already resolved objects but skips the logging field, so a caller
   * using this directly must set firebaseLogUtils itself, for instance through
   * MainActivityViewModel_MembersInjector.injectFirebaseLogUtils.
   */
  public static MainActivityViewModel newInstance(RemoteConfigManager remoteConfigManager,
      NavigationManager navigationManager, CommunicationDataRepository diagnosticsDataManager,
      SpecialOfferDataManager specialOfferDataManager, UserRepository userRepository,
      MansTetApplication application, BillsDataRepository billsDataRepository,
      OnPaymentResponseFromBankLinkReceivedInteractor onPaymentResponseFromBankLinkReceived,
      HandleMacdWebResponseInteractor onMacdResponse,
      HandlePossibilityChromeTabClosedDuringPaymentInteractor handlePossibilityChromeTabClosedDuringPayment,
      HandlePossibleChromeTabClosedDuringMacd handlePossibleChromeTabClosedDuringMacd,
      SecureSharedPreferences securePreferences) {
    // Passes the twelve arguments straight to the constructor in declared order, with no null
    // checks, so a null argument reaches the view model unchanged.
    return new MainActivityViewModel(remoteConfigManager, navigationManager, diagnosticsDataManager, specialOfferDataManager, userRepository, application, billsDataRepository, onPaymentResponseFromBankLinkReceived, onMacdResponse, handlePossibilityChromeTabClosedDuringPayment, handlePossibleChromeTabClosedDuringMacd, securePreferences);
  }
}
