/*
 * Assembles a HomeViewModel from seventeen dependencies. They are repositories for bills,
 * contracts, communication and the user, a special-offer manager, an update service, a logging
 * utility, an application Context and Lifecycle, interactors for payment, onboarding, TV campaigns
 * and translations, and a remote config manager. Each dependency arrives through its own Provider
 * held in a final field. get resolves all seventeen on every call and passes them to newInstance,
 * which forwards them unchanged to the HomeViewModel constructor.
 */
package lv.gardalix.manslattelecom.ui.home;

import android.content.Context;

import androidx.lifecycle.Lifecycle;

import dagger.internal.Factory;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.data.repositories.bills.BillsDataRepository;
import lv.gardalix.manslattelecom.data.repositories.communication.CommunicationDataRepository;
import lv.gardalix.manslattelecom.domain.interactors.translations.GetTranslationInteractor;
import lv.gardalix.manslattelecom.domain.interactors.translations.ObserveTranslationsInteractor;
import lv.gardalix.manslattelecom.domain.interactors.translations.UpdateTranslationsInteractor;
import lv.gardalix.manslattelecom.domain.interactors.tvcampaigns.ObserveTVCampaignIdsInteractor;
import lv.gardalix.manslattelecom.domain.repositories.contracts.ContractsRepository;
import lv.gardalix.manslattelecom.domain.repositories.user.UserRepository;
import lv.gardalix.manslattelecom.interactors.onboard.GetIsElectricityOnboardRequiredInteractor;
import lv.gardalix.manslattelecom.interactors.payment.GetPaymentStateInteractor;
import lv.gardalix.manslattelecom.interactors.payment.SetupPaymentForBaseFragmentInteractor;
import lv.gardalix.manslattelecom.manager.config.RemoteConfigManager;
import lv.gardalix.manslattelecom.repository.offers.SpecialOfferDataManager;
import lv.gardalix.manslattelecom.ui.update.UpdateService;
import lv.gardalix.manslattelecom.util.FirebaseLogUtils;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  /**
   * Providers are stored rather than resolved values so that each get call can ask for every
   * dependency again. Whether that yields a shared or a new object is decided by the binding.
   */
  private final Provider<BillsDataRepository> billsRepositoryProvider;

  private final Provider<ContractsRepository> contractsRepositoryProvider;

  private final Provider<SpecialOfferDataManager> specialOfferDataManagerProvider;

  private final Provider<UpdateService> updateServiceProvider;

  /**
   * The same FirebaseLogUtils type that the HomeFragment injector puts into the fragment is also
   * passed to the view model here, as the fifth argument.
   */
  private final Provider<FirebaseLogUtils> firebaseLogUtilsProvider;

  /**
   * The Context and Lifecycle parameters are named appContext and appLifecycle. Only their types
   * are fixed here; this factory does not check which Context or Lifecycle it receives.
   */
  private final Provider<Context> appContextProvider;

  private final Provider<Lifecycle> appLifecycleProvider;

  private final Provider<CommunicationDataRepository> communicationRepositoryProvider;

  /**
   * The two payment interactors are separate providers and reach the view model as separate
   * constructor arguments, ninth and tenth in order.
   */
  private final Provider<GetPaymentStateInteractor> getPaymentStateInteractorProvider;

  private final Provider<SetupPaymentForBaseFragmentInteractor> setupPaymentForBaseFragmentInteractorProvider;

  private final Provider<GetIsElectricityOnboardRequiredInteractor> isElectricityOnboardRequiredInteractorProvider;

  private final Provider<ObserveTVCampaignIdsInteractor> observeTVCampaignIdsProvider;

  private final Provider<RemoteConfigManager> remoteConfigManagerProvider;

  /**
   * The three translation interactors, for getting, observing and updating, are held separately
   * and passed as the fourteenth to sixteenth arguments.
   */
  private final Provider<GetTranslationInteractor> getTranslationProvider;

  private final Provider<ObserveTranslationsInteractor> observeTranslationsProvider;

  private final Provider<UpdateTranslationsInteractor> updateTranslationsProvider;

  /**
   * UserRepository is the last argument in every list here. Whether the view model and the
   * HomeFragment get the same repository object depends on the bindings, not on this class.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * The parameter order here sets the order used by create, get and newInstance. Adding a
   * dependency means extending all four lists and the fields at the same position.
   */
  public HomeViewModel_Factory(Provider<BillsDataRepository> billsRepositoryProvider,
      Provider<ContractsRepository> contractsRepositoryProvider,
      Provider<SpecialOfferDataManager> specialOfferDataManagerProvider,
      Provider<UpdateService> updateServiceProvider,
      Provider<FirebaseLogUtils> firebaseLogUtilsProvider, Provider<Context> appContextProvider,
      Provider<Lifecycle> appLifecycleProvider,
      Provider<CommunicationDataRepository> communicationRepositoryProvider,
      Provider<GetPaymentStateInteractor> getPaymentStateInteractorProvider,
      Provider<SetupPaymentForBaseFragmentInteractor> setupPaymentForBaseFragmentInteractorProvider,
      Provider<GetIsElectricityOnboardRequiredInteractor> isElectricityOnboardRequiredInteractorProvider,
      Provider<ObserveTVCampaignIdsInteractor> observeTVCampaignIdsProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider,
      Provider<GetTranslationInteractor> getTranslationProvider,
      Provider<ObserveTranslationsInteractor> observeTranslationsProvider,
      Provider<UpdateTranslationsInteractor> updateTranslationsProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.billsRepositoryProvider = billsRepositoryProvider;
    this.contractsRepositoryProvider = contractsRepositoryProvider;
    this.specialOfferDataManagerProvider = specialOfferDataManagerProvider;
    this.updateServiceProvider = updateServiceProvider;
    this.firebaseLogUtilsProvider = firebaseLogUtilsProvider;
    this.appContextProvider = appContextProvider;
    this.appLifecycleProvider = appLifecycleProvider;
    this.communicationRepositoryProvider = communicationRepositoryProvider;
    this.getPaymentStateInteractorProvider = getPaymentStateInteractorProvider;
    this.setupPaymentForBaseFragmentInteractorProvider = setupPaymentForBaseFragmentInteractorProvider;
    this.isElectricityOnboardRequiredInteractorProvider = isElectricityOnboardRequiredInteractorProvider;
    this.observeTVCampaignIdsProvider = observeTVCampaignIdsProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.getTranslationProvider = getTranslationProvider;
    this.observeTranslationsProvider = observeTranslationsProvider;
    this.updateTranslationsProvider = updateTranslationsProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public HomeViewModel get() {
    // Java evaluates the arguments left to right, so the providers are asked in field order, from
    // the bills repository to the user repository. If one get throws, later providers are not
    // asked and no view model is built.
    return newInstance(billsRepositoryProvider.get(), contractsRepositoryProvider.get(), specialOfferDataManagerProvider.get(), updateServiceProvider.get(), firebaseLogUtilsProvider.get(), appContextProvider.get(), appLifecycleProvider.get(), communicationRepositoryProvider.get(), getPaymentStateInteractorProvider.get(), setupPaymentForBaseFragmentInteractorProvider.get(), isElectricityOnboardRequiredInteractorProvider.get(), observeTVCampaignIdsProvider.get(), remoteConfigManagerProvider.get(), getTranslationProvider.get(), observeTranslationsProvider.get(), updateTranslationsProvider.get(), userRepositoryProvider.get());
  }

  /**
   * Static entry point that wraps the same seventeen providers without resolving any of them.
   */
  public static HomeViewModel_Factory create(Provider<BillsDataRepository> billsRepositoryProvider,
      Provider<ContractsRepository> contractsRepositoryProvider,
      Provider<SpecialOfferDataManager> specialOfferDataManagerProvider,
      Provider<UpdateService> updateServiceProvider,
      Provider<FirebaseLogUtils> firebaseLogUtilsProvider, Provider<Context> appContextProvider,
      Provider<Lifecycle> appLifecycleProvider,
      Provider<CommunicationDataRepository> communicationRepositoryProvider,
      Provider<GetPaymentStateInteractor> getPaymentStateInteractorProvider,
      Provider<SetupPaymentForBaseFragmentInteractor> setupPaymentForBaseFragmentInteractorProvider,
      Provider<GetIsElectricityOnboardRequiredInteractor> isElectricityOnboardRequiredInteractorProvider,
      Provider<ObserveTVCampaignIdsInteractor> observeTVCampaignIdsProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider,
      Provider<GetTranslationInteractor> getTranslationProvider,
      Provider<ObserveTranslationsInteractor> observeTranslationsProvider,
      Provider<UpdateTranslationsInteractor> updateTranslationsProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new HomeViewModel_Factory(billsRepositoryProvider, contractsRepositoryProvider, specialOfferDataManagerProvider, updateServiceProvider, firebaseLogUtilsProvider, appContextProvider, appLifecycleProvider, communicationRepositoryProvider, getPaymentStateInteractorProvider, setupPaymentForBaseFragmentInteractorProvider, isElectricityOnboardRequiredInteractorProvider, observeTVCampaignIdsProvider, remoteConfigManagerProvider, getTranslationProvider, observeTranslationsProvider, updateTranslationsProvider, userRepositoryProvider);
  }

  /**
   * Can be called without providers, for example with dependencies built by hand. It adds no
   * checks, so null arguments reach the HomeViewModel constructor as given.
   */
  public static HomeViewModel newInstance(BillsDataRepository billsRepository,
      ContractsRepository contractsRepository,
      SpecialOfferDataManager specialOfferDataManager, UpdateService updateService,
      FirebaseLogUtils firebaseLogUtils, Context appContext, Lifecycle appLifecycle,
      CommunicationDataRepository communicationRepository,
      GetPaymentStateInteractor getPaymentStateInteractor,
      SetupPaymentForBaseFragmentInteractor setupPaymentForBaseFragmentInteractor,
      GetIsElectricityOnboardRequiredInteractor isElectricityOnboardRequiredInteractor,
      ObserveTVCampaignIdsInteractor observeTVCampaignIdsInteractor,
      RemoteConfigManager remoteConfigManager, GetTranslationInteractor getTranslationInteractor,
      ObserveTranslationsInteractor observeTranslationsInteractor,
      UpdateTranslationsInteractor updateTranslationsInteractor, UserRepository userRepository) {
    return new HomeViewModel(billsRepository, contractsRepository, specialOfferDataManager, updateService, firebaseLogUtils, appContext, appLifecycle, communicationRepository, getPaymentStateInteractor, setupPaymentForBaseFragmentInteractor, isElectricityOnboardRequiredInteractor, observeTVCampaignIdsInteractor, remoteConfigManager, getTranslationInteractor, observeTranslationsInteractor, updateTranslationsInteractor, userRepository);
  }
}
