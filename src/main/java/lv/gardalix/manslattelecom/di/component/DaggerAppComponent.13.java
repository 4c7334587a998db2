package lv.gardalix.manslattelecom.di.component;

import android.content.Context;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.MansTetApplication;
import lv.gardalix.manslattelecom.data.api.APIService;
import lv.gardalix.manslattelecom.data.configuration.AuthConfigurationManager;
import lv.gardalix.manslattelecom.data.database.bills.BillsDao;
import lv.gardalix.manslattelecom.data.database.communication.CommunicationDao;
import lv.gardalix.manslattelecom.data.database.contracts.ContractsDao;
import lv.gardalix.manslattelecom.data.di.APIServiceModule;
import lv.gardalix.manslattelecom.data.di.DataModule;
import lv.gardalix.manslattelecom.data.di.DataModule_ProvideAssetManagerFactory;
import lv.gardalix.manslattelecom.data.di.DatabaseModule;
import lv.gardalix.manslattelecom.data.di.DatabaseModule_ProvideBillsDaoFactory;
import lv.gardalix.manslattelecom.data.di.DatabaseModule_ProvideCommunicationDaoFactory;
import lv.gardalix.manslattelecom.data.di.DatabaseModule_ProvideContractsDaoFactory;
import lv.gardalix.manslattelecom.data.di.DatabaseModule_ProvideElectricityConsumptionDaoFactory;
import lv.gardalix.manslattelecom.data.di.DatabaseModule_ProvideElectricityObjectsDaoFactory;
import lv.gardalix.manslattelecom.data.di.DatabaseModule_ProvideElectricityPricesDaoFactory;
import lv.gardalix.manslattelecom.data.di.DatabaseModule_ProvideSpecialOffersDaoFactory;
import lv.gardalix.manslattelecom.data.di.DatabaseModule_ProvideTVCampaignIdsDaoFactory;
import lv.gardalix.manslattelecom.data.di.DatabaseModule_ProvideTetStoresDaoFactory;
import lv.gardalix.manslattelecom.data.di.DatabaseModule_ProvideTranslationsDaoFactory;
import lv.gardalix.manslattelecom.data.di.RepositoryModule;
import lv.gardalix.manslattelecom.data.di.RepositoryModule_ProvideAuthorizedWebUrlRemoteDataSourceFactory;
import lv.gardalix.manslattelecom.data.di.RepositoryModule_ProvideBillsLocalDataSourceFactory;
import lv.gardalix.manslattelecom.data.di.RepositoryModule_ProvideBillsRemoteDataSourceFactory;
import lv.gardalix.manslattelecom.data.di.RepositoryModule_ProvideBillsRepositoryFactory;
import lv.gardalix.manslattelecom.data.di.RepositoryModule_ProvideCommunicationLocalDataSourceFactory;
import lv.gardalix.manslattelecom.data.di.RepositoryModule_ProvideCommunicationRemoteDataSourceFactory;
import lv.gardalix.manslattelecom.data.di.RepositoryModule_ProvideCommunicationRepositoryFactory;
import lv.gardalix.manslattelecom.data.di.RepositoryModule_ProvideConfirmationPageRemoteDataSourceFactory;
import lv.gardalix.manslattelecom.data.di.RepositoryModule_ProvideConfirmationPageRepositoryFactory;
import lv.gardalix.manslattelecom.data.di.RepositoryModule_ProvideContractsLocalDataSourceFactory;
import lv.gardalix.manslattelecom.data.di.RepositoryModule_ProvideContractsRemoteDataSourceFactory;
import lv.gardalix.manslattelecom.data.di.RepositoryModule_ProvideContractsRepositoryFactory;
import lv.gardalix.manslattelecom.data.di.RepositoryModule_ProvidePaymentsRemoteDataSourceFactory;
import lv.gardalix.manslattelecom.data.di.RepositoryModule_ProvidePaymentsRepositoryFactory;
import lv.gardalix.manslattelecom.data.di.RepositoryModule_ProvideServicesMacdRemoteDataSourceFactory;
import lv.gardalix.manslattelecom.data.di.RepositoryModule_ProvideServicesMacdRepositoryFactory;
import lv.gardalix.manslattelecom.data.di.RepositoryModule_ProvideServicesMacdStoreFactory;
import lv.gardalix.manslattelecom.data.di.RepositoryModule_ProvideServicesStoreFactory;
import lv.gardalix.manslattelecom.data.di.RepositoryModule_ProvideSplitPaymentsStoreFactory;
import lv.gardalix.manslattelecom.data.di.RepositoryModule_ProvideStoreManagerFactory;
import lv.gardalix.manslattelecom.data.di.RepositoryModule_ProvideTVCampaignIdsLocalDataSourceFactory;
import lv.gardalix.manslattelecom.data.di.RepositoryModule_ProvideTVCampaignIdsRemoteDataSourceFactory;
import lv.gardalix.manslattelecom.data.di.RepositoryModule_ProvideTVCampaignIdsRepositoryFactory;
import lv.gardalix.manslattelecom.data.di.RepositoryModule_ProvideTVCampaignIdsStoreFactory;
import lv.gardalix.manslattelecom.data.di.RepositoryModule_ProvideTVChannelsStoreFactory;
import lv.gardalix.manslattelecom.data.di.RepositoryModule_ProvideTranslationsLocalDataSourceFactory;
import lv.gardalix.manslattelecom.data.di.RepositoryModule_ProvideTranslationsRemoteDataSourceFactory;
import lv.gardalix.manslattelecom.data.di.RepositoryModule_ProvideTranslationsRepositoryFactory;
import lv.gardalix.manslattelecom.data.di.RepositoryModule_ProvideTranslationsStoreFactory;
import lv.gardalix.manslattelecom.data.repositories.authorizedweburl.AuthorizedWebUrlDataSource;
import lv.gardalix.manslattelecom.data.repositories.bills.BillsDataRepository;
import lv.gardalix.manslattelecom.data.repositories.bills.BillsDataSource;
import lv.gardalix.manslattelecom.data.repositories.communication.CommunicationDataRepository;
import lv.gardalix.manslattelecom.data.repositories.communication.CommunicationDataSource;
import lv.gardalix.manslattelecom.data.repositories.confirmationpage.ConfirmationPageDataSource;
import lv.gardalix.manslattelecom.data.repositories.contracts.ContractsDataSource;
import lv.gardalix.manslattelecom.data.utils.AssetManager;
import lv.gardalix.manslattelecom.di.module.AppModule;
import lv.gardalix.manslattelecom.di.module.AppModule_ProvideLifecycleFactory;
import lv.gardalix.manslattelecom.di.module.AppModule_ProvideMacdReturnUrlFactory;
import lv.gardalix.manslattelecom.di.module.AppModule_ProvidePaymentReturnUrlFactory;
import lv.gardalix.manslattelecom.di.module.CoreModule;
import lv.gardalix.manslattelecom.di.module.CoreModule_ProvideFirebaseLogUtilsFactory;
import lv.gardalix.manslattelecom.di.module.LegacyDataModule;
import lv.gardalix.manslattelecom.di.module.LegacyDataModule_ProvideAudioKeysFactory;
import lv.gardalix.manslattelecom.di.module.LegacyDataModule_ProvideElectricityLocalDataSourceFactory;
import lv.gardalix.manslattelecom.di.module.LegacyDataModule_ProvideElectricityOnboardRepositoryFactory;
import lv.gardalix.manslattelecom.di.module.LegacyDataModule_ProvideElectricityRemoteDataSourceFactory;
import lv.gardalix.manslattelecom.di.module.LegacyDataModule_ProvideElectricityRepositoryFactory;
import lv.gardalix.manslattelecom.di.module.LegacyDataModule_ProvideNavigationManagerFactory;
import lv.gardalix.manslattelecom.di.module.LegacyDataModule_ProvideSpecialOfferDataManagerFactory;
import lv.gardalix.manslattelecom.di.module.LegacyDataModule_ProvideSpecialOfferLocalDataSourceFactory;
import lv.gardalix.manslattelecom.di.module.LegacyDataModule_ProvideTetStoreRemoteDataSourceFactory;
import lv.gardalix.manslattelecom.di.module.LegacyDataModule_ProvideTetStoresLocalDataSourceFactory;
import lv.gardalix.manslattelecom.di.module.LegacyDataModule_ProvideTetStoresRepositoryFactory;
import lv.gardalix.manslattelecom.di.module.LegacyDataModule_ProvideUpdateServiceFactory;
import lv.gardalix.manslattelecom.di.module.LegacyDataModule_ProvideUserRepositoryFactory;
import lv.gardalix.manslattelecom.domain.interactors.confirmationpage.GetConfirmationPageInteractor;
import lv.gardalix.manslattelecom.domain.interactors.confirmationpage.GetConfirmationPageInteractor_Factory;
import lv.gardalix.manslattelecom.domain.interactors.contracts.PatchContractConsentInteractor;
import lv.gardalix.manslattelecom.domain.interactors.contracts.PatchContractConsentInteractor_Factory;
import lv.gardalix.manslattelecom.domain.interactors.servicesmacd.HandleMacdWebResponseInteractor;
import lv.gardalix.manslattelecom.domain.interactors.servicesmacd.HandleMacdWebResponseInteractor_Factory;
import lv.gardalix.manslattelecom.domain.interactors.servicesmacd.HandlePossibleChromeTabClosedDuringMacd;
import lv.gardalix.manslattelecom.domain.interactors.servicesmacd.HandlePossibleChromeTabClosedDuringMacd_Factory;
import lv.gardalix.manslattelecom.domain.interactors.translations.GetTranslationInteractor;
import lv.gardalix.manslattelecom.domain.interactors.translations.GetTranslationInteractor_Factory;
import lv.gardalix.manslattelecom.domain.interactors.translations.ObserveTranslationsInteractor;
import lv.gardalix.manslattelecom.domain.interactors.translations.ObserveTranslationsInteractor_Factory;
import lv.gardalix.manslattelecom.domain.interactors.translations.UpdateTranslationsInteractor_Factory;
import lv.gardalix.manslattelecom.domain.interactors.tvcampaigns.ObserveTVCampaignIdsInteractor;
import lv.gardalix.manslattelecom.domain.interactors.tvcampaigns.ObserveTVCampaignIdsInteractor_Factory;
import lv.gardalix.manslattelecom.domain.interactors.user.GetActiveCustomerNrInteractor;
import lv.gardalix.manslattelecom.domain.interactors.user.GetActiveCustomerNrInteractor_Factory;
import lv.gardalix.manslattelecom.domain.interactors.user.GetUserInteractor;
import lv.gardalix.manslattelecom.domain.interactors.user.GetUserInteractor_Factory;
import lv.gardalix.manslattelecom.domain.interactors.user.ObserveUserInteractor;
import lv.gardalix.manslattelecom.domain.interactors.user.ObserveUserInteractor_Factory;
import lv.gardalix.manslattelecom.domain.repositories.confirmationpage.ConfirmationPageRepository;
import lv.gardalix.manslattelecom.interactors.onboard.GetIsElectricityOnboardRequiredInteractor;
import lv.gardalix.manslattelecom.interactors.onboard.GetIsElectricityOnboardRequiredInteractor_Factory;
import lv.gardalix.manslattelecom.interactors.payment.GetPaymentMethodsInteractor;
import lv.gardalix.manslattelecom.interactors.payment.GetPaymentMethodsInteractor_Factory;
import lv.gardalix.manslattelecom.interactors.payment.GetPaymentStateInteractor;
import lv.gardalix.manslattelecom.interactors.payment.GetPaymentStateInteractor_Factory;
import lv.gardalix.manslattelecom.interactors.payment.GetPaymentURLInteractor;
import lv.gardalix.manslattelecom.interactors.payment.GetPaymentURLInteractor_Factory;
import lv.gardalix.manslattelecom.interactors.payment.HandlePossibilityChromeTabClosedDuringPaymentInteractor;
import lv.gardalix.manslattelecom.interactors.payment.HandlePossibilityChromeTabClosedDuringPaymentInteractor_Factory;
import lv.gardalix.manslattelecom.interactors.payment.OnPaymentResponseFromBankLinkReceivedInteractor;
import lv.gardalix.manslattelecom.interactors.payment.OnPaymentResponseFromBankLinkReceivedInteractor_Factory;
import lv.gardalix.manslattelecom.interactors.payment.SetSelectedPaymentMethodInteractor_Factory;
import lv.gardalix.manslattelecom.interactors.payment.SetupPaymentForBaseFragmentInteractor_Factory;
import lv.gardalix.manslattelecom.interactors.stores.GetTetStoresInteractor;
import lv.gardalix.manslattelecom.interactors.stores.GetTetStoresInteractor_Factory;
import lv.gardalix.manslattelecom.service.analytics.Analytics;
import lv.gardalix.manslattelecom.ui.billdetails.BillDetailViewModel;
import lv.gardalix.manslattelecom.ui.billdetails.BillDetailViewModel_Factory;
import lv.gardalix.manslattelecom.ui.bills.BillListViewModel;
import lv.gardalix.manslattelecom.ui.bills.BillListViewModel_Factory;
import lv.gardalix.manslattelecom.ui.communication.CommunicationFragmentViewModel;
import lv.gardalix.manslattelecom.ui.communication.CommunicationFragmentViewModel_Factory;
import lv.gardalix.manslattelecom.ui.communicationmessages.compose.MessageNewViewModel;
import lv.gardalix.manslattelecom.ui.communicationmessages.compose.MessageNewViewModel_Factory;
import lv.gardalix.manslattelecom.ui.communicationmessages.detail.MessageDetailViewModel;
import lv.gardalix.manslattelecom.ui.communicationmessages.detail.MessageDetailViewModel_Factory;
import lv.gardalix.manslattelecom.ui.communicationmessages.list.MessagingViewModel;
import lv.gardalix.manslattelecom.ui.communicationmessages.list.MessagingViewModel_Factory;
import lv.gardalix.manslattelecom.ui.communicationmessages.themes.MessageThemesViewModel;
import lv.gardalix.manslattelecom.ui.communicationmessages.themes.MessageThemesViewModel_Factory;
import lv.gardalix.manslattelecom.ui.communicationnotification.NotificationListViewModel;
import lv.gardalix.manslattelecom.ui.communicationnotification.NotificationListViewModel_Factory;
import lv.gardalix.manslattelecom.ui.communicationnotification.NotificationViewModel;
import lv.gardalix.manslattelecom.ui.communicationnotification.NotificationViewModel_Factory;
import lv.gardalix.manslattelecom.ui.contract.ContractsViewModel;
import lv.gardalix.manslattelecom.ui.contract.ContractsViewModel_Factory;
import lv.gardalix.manslattelecom.ui.customerswitch.CustomerSwitchViewModel;
import lv.gardalix.manslattelecom.ui.customerswitch.CustomerSwitchViewModel_Factory;
import lv.gardalix.manslattelecom.ui.electricity.addressfilter.ElectricityAddressFilterViewModel;
import lv.gardalix.manslattelecom.ui.electricity.addressfilter.ElectricityAddressFilterViewModel_Factory;
import lv.gardalix.manslattelecom.ui.electricity.consumption.ElectricityConsumptionViewModel;
import lv.gardalix.manslattelecom.ui.electricity.consumption.ElectricityConsumptionViewModel_Factory;
import lv.gardalix.manslattelecom.ui.electricity.container.ElectricityContainerViewModel;
import lv.gardalix.manslattelecom.ui.electricity.container.ElectricityContainerViewModel_Factory;
import lv.gardalix.manslattelecom.ui.electricity.measures.ElectricityMeasuresViewModel;
import lv.gardalix.manslattelecom.ui.electricity.measures.ElectricityMeasuresViewModel_Factory;
import lv.gardalix.manslattelecom.ui.electricity.measures.bottomsheet.MeasuresBottomSheetViewModel;
import lv.gardalix.manslattelecom.ui.electricity.measures.bottomsheet.MeasuresBottomSheetViewModel_Factory;
import lv.gardalix.manslattelecom.ui.electricity.nordpool.NordPoolPricesViewModel;
import lv.gardalix.manslattelecom.ui.electricity.nordpool.NordPoolPricesViewModel_Factory;
import lv.gardalix.manslattelecom.ui.home.HomeViewModel;
import lv.gardalix.manslattelecom.ui.home.HomeViewModel_Factory;
import lv.gardalix.manslattelecom.ui.mainactivity.MainActivityViewModel;
import lv.gardalix.manslattelecom.ui.mainactivity.MainActivityViewModel_Factory;
import lv.gardalix.manslattelecom.ui.more.MoreViewModel;
import lv.gardalix.manslattelecom.ui.more.MoreViewModel_Factory;
import lv.gardalix.manslattelecom.ui.payments.PaymentMethodsViewModel;
import lv.gardalix.manslattelecom.ui.payments.PaymentMethodsViewModel_Factory;
import lv.gardalix.manslattelecom.ui.testers.TestersViewModel_Factory;
import lv.gardalix.manslattelecom.ui.tetstores.viewmodel.TetStoresViewModel_Factory;
import lv.gardalix.manslattelecom.util.AudioKeys;

/**
 * Entry point for the app-wide dependency graph. The graph itself is built and held by
 * AppComponentImpl.
 */
public final class DaggerAppComponent {

  /**
   * Holds one Provider per binding. A provider wrapped in DoubleCheck builds its value on the
   * first get() and returns that same instance for the life of this component. A plain factory
   * provider builds a new instance on every get(). Whether a binding is shared therefore depends
   * only on whether it is wrapped where it is assigned.
   */
  private static final class AppComponentImpl implements AppComponent {
    /**
     * None of the view model providers are wrapped in DoubleCheck. Each get() gives a fresh view
     * model, and nothing here shares view model state between screens.
     */
    private Provider<BillDetailViewModel> billDetailViewModelProvider;

    private Provider<BillListViewModel> billListViewModelProvider;

    private Provider<CommunicationFragmentViewModel> communicationFragmentViewModelProvider;

    private Provider<ContractsViewModel> contractsViewModelProvider;

    private Provider<CustomerSwitchViewModel> customerSwitchViewModelProvider;

    private Provider<ElectricityAddressFilterViewModel> electricityAddressFilterViewModelProvider;

    private Provider<ElectricityConsumptionViewModel> electricityConsumptionViewModelProvider;

    private Provider<ElectricityContainerViewModel> electricityContainerViewModelProvider;

    private Provider<ElectricityMeasuresViewModel> electricityMeasuresViewModelProvider;

    private Provider<GetActiveCustomerNrInteractor> getActiveCustomerNrInteractorProvider;

    private Provider<GetConfirmationPageInteractor> getConfirmationPageInteractorProvider;

    private Provider<GetIsElectricityOnboardRequiredInteractor> getIsElectricityOnboardRequiredInteractorProvider;

    private Provider<GetPaymentMethodsInteractor> getPaymentMethodsInteractorProvider;

    private Provider<GetPaymentStateInteractor> getPaymentStateInteractorProvider;

    private Provider<GetPaymentURLInteractor> getPaymentURLInteractorProvider;

    private Provider<GetTetStoresInteractor> getTetStoresInteractorProvider;

    private Provider<GetTranslationInteractor> getTranslationInteractorProvider;

    private Provider<GetUserInteractor> getUserInteractorProvider;

    private Provider<HandleMacdWebResponseInteractor> handleMacdWebResponseInteractorProvider;

    private Provider<HandlePossibilityChromeTabClosedDuringPaymentInteractor> handlePossibilityChromeTabClosedDuringPaymentInteractorProvider;

    private Provider<HandlePossibleChromeTabClosedDuringMacd> handlePossibleChromeTabClosedDuringMacdProvider;

    private Provider<HomeViewModel> homeViewModelProvider;

    private Provider<MainActivityViewModel> mainActivityViewModelProvider;

    private Provider<MeasuresBottomSheetViewModel> measuresBottomSheetViewModelProvider;

    private Provider<MessageDetailViewModel> messageDetailViewModelProvider;

    private Provider<MessageNewViewModel> messageNewViewModelProvider;

    private Provider<MessageThemesViewModel> messageThemesViewModelProvider;

    private Provider<MessagingViewModel> messagingViewModelProvider;

    private Provider<MoreViewModel> moreViewModelProvider;

    private Provider<NordPoolPricesViewModel> nordPoolPricesViewModelProvider;

    private Provider<NotificationListViewModel> notificationListViewModelProvider;

    private Provider<NotificationViewModel> notificationViewModelProvider;

    private Provider<ObserveTVCampaignIdsInteractor> observeTVCampaignIdsInteractorProvider;

    private Provider<ObserveTranslationsInteractor> observeTranslationsInteractorProvider;

    private Provider<ObserveUserInteractor> observeUserInteractorProvider;

    private Provider<OnPaymentResponseFromBankLinkReceivedInteractor> onPaymentResponseFromBankLinkReceivedInteractorProvider;

    private Provider<PatchContractConsentInteractor> patchContractConsentInteractorProvider;

    private Provider<PaymentMethodsViewModel> paymentMethodsViewModelProvider;

    /**
     * Read by every remote data source built here. It must already be assigned when initialize2
     * runs, because each factory keeps the value it is handed at that moment.
     */
    private Provider<APIService> provideAPIServiceProvider;

    private Provider<Analytics> provideAnalyticsProvider;

    private Provider<AssetManager> provideAssetManagerProvider;

    private Provider<AudioKeys> provideAudioKeysProvider;

    private Provider<AuthConfigurationManager> provideAuthConfigurationManagerProvider;

    private Provider<AuthorizedWebUrlDataSource> provideAuthorizedWebUrlRemoteDataSourceProvider;

    private Provider<BillsDao> provideBillsDaoProvider;

    /**
     * The local and remote bills sources have the same type, BillsDataSource. Only the field name
     * keeps them apart, so swapping them in a factory call would still compile.
     */
    private Provider<BillsDataSource> provideBillsLocalDataSourceProvider;

    /**
     * Remote counterpart of the local source above. It is passed before the local one when the
     * bills repository is built.
     */
    private Provider<BillsDataSource> provideBillsRemoteDataSourceProvider;

    private Provider<BillsDataRepository> provideBillsRepositoryProvider;

    private Provider<CommunicationDao> provideCommunicationDaoProvider;

    /**
     * Same type as the remote communication source. Only the field name tells them apart, and a
     * mix-up would not be caught at compile time.
     */
    private Provider<CommunicationDataSource> provideCommunicationLocalDataSourceProvider;

    private Provider<CommunicationDataSource> provideCommunicationRemoteDataSourceProvider;

    private Provider<CommunicationDataRepository> provideCommunicationRepositoryProvider;

    private Provider<ConfirmationPageDataSource> provideConfirmationPageRemoteDataSourceProvider;

    private Provider<ConfirmationPageRepository> provideConfirmationPageRepositoryProvider;

    /**
     * Shared by the user, payments, onboarding, asset and home bindings. It must be assigned
     * before initialize2 runs.
     */
    private Provider<Context> provideContextProvider;

    private Provider<ContractsDao> provideContractsDaoProvider;

    /**
     * Same type as the remote contracts source. The contracts repository relies on the argument
     * order being remote first, then local.
     */
    private Provider<ContractsDataSource> provideContractsLocalDataSourceProvider;

    /**
     * Built from provideAPIServiceProvider and passed as the first source to the contracts
     * repository.
     */
    private Provider<ContractsDataSource> provideContractsRemoteDataSourceProvider;

    // Each binding is created after the providers it is built from.
    private void initialize2(AppModule appModuleParam, LegacyDataModule legacyDataModuleParam,
        CoreModule coreModuleParam, DataModule dataModuleParam, APIServiceModule aPIServiceModuleParam,
        DatabaseModule databaseModuleParam, RepositoryModule repositoryModuleParam,
        MansTetApplication application) {
      // The services, split-payments and TV-channels stores are built from the same remote source,
      // local source and cache policy. Each is still a separate single instance.
      this.provideServicesStoreProvider = DoubleCheck.provider(RepositoryModule_ProvideServicesStoreFactory.create(repositoryModuleParam, provideServicesRemoteDataSourceProvider, provideServicesLocalDataSourceProvider, provideStoreDefaultMemoryCachePolicyProvider));
      this.provideSplitPaymentsStoreProvider = DoubleCheck.provider(RepositoryModule_ProvideSplitPaymentsStoreFactory.create(repositoryModuleParam, provideServicesRemoteDataSourceProvider, provideServicesLocalDataSourceProvider, provideStoreDefaultMemoryCachePolicyProvider));
      this.provideTVChannelsStoreProvider = DoubleCheck.provider(RepositoryModule_ProvideTVChannelsStoreFactory.create(repositoryModuleParam, provideServicesRemoteDataSourceProvider, provideServicesLocalDataSourceProvider, provideStoreDefaultMemoryCachePolicyProvider));
      // Reads the three store providers assigned just above, so it has to come after them.
      this.provideStoreManagerProvider = DoubleCheck.provider(RepositoryModule_ProvideStoreManagerFactory.create(repositoryModuleParam, provideServicesStoreProvider, provideSplitPaymentsStoreProvider, provideTVChannelsStoreProvider));
      // Must be assigned before the user repository and the electricity repository, because both
      // take it.
      this.provideLifecycleProvider = DoubleCheck.provider(AppModule_ProvideLifecycleFactory.create(appModuleParam));
      // The user repository depends on the store manager and the lifecycle from the two lines
      // above. Most later bindings read this provider, so it has to be set this early.
      this.provideUserRepositoryProvider = DoubleCheck.provider(LegacyDataModule_ProvideUserRepositoryFactory.create(legacyDataModuleParam, provideUserRemoteDataSourceProvider, provideUserLocalDataSourceProvider, provideSecureSharedPreferencesProvider, provideAuthConfigurationManagerProvider, provideNotificationDataManagerProvider, provideTetDatabaseProvider, provideContextProvider, provideStoreManagerProvider, provideLifecycleProvider));
      // Needs the user repository, so it has to follow it. Many view models below take this
      // provider.
      this.provideFirebaseLogUtilsProvider = DoubleCheck.provider(CoreModule_ProvideFirebaseLogUtilsFactory.create(coreModuleParam, provideAnalyticsProvider, provideAPIServiceProvider, provideUserRepositoryProvider));
      this.provideBillsRemoteDataSourceProvider = DoubleCheck.provider(RepositoryModule_ProvideBillsRemoteDataSourceFactory.create(repositoryModuleParam, provideAPIServiceProvider));
      // Every DAO provider here is built from the same database provider.
      this.provideBillsDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideBillsDaoFactory.create(databaseModuleParam, provideTetDatabaseProvider));
      this.provideBillsLocalDataSourceProvider = DoubleCheck.provider(RepositoryModule_ProvideBillsLocalDataSourceFactory.create(repositoryModuleParam, provideBillsDaoProvider));
      // Remote source first, local source second, then shared preferences. Both bills sources are
      // assigned on the two lines above.
      this.provideBillsRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideBillsRepositoryFactory.create(repositoryModuleParam, provideBillsRemoteDataSourceProvider, provideBillsLocalDataSourceProvider, provideSharedPreferencesProvider));
      this.provideContractsRemoteDataSourceProvider = DoubleCheck.provider(RepositoryModule_ProvideContractsRemoteDataSourceFactory.create(repositoryModuleParam, provideAPIServiceProvider));
      this.provideContractsDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideContractsDaoFactory.create(databaseModuleParam, provideTetDatabaseProvider));
      this.provideContractsLocalDataSourceProvider = DoubleCheck.provider(RepositoryModule_ProvideContractsLocalDataSourceFactory.create(repositoryModuleParam, provideContractsDaoProvider));
      // Also reads the locale configuration manager, which must already be set when initialize2
      // runs.
      this.provideContractsRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideContractsRepositoryFactory.create(repositoryModuleParam, provideContractsRemoteDataSourceProvider, provideContractsLocalDataSourceProvider, provideLocaleConfigurationManagerProvider));
      this.provideSpecialOffersDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideSpecialOffersDaoFactory.create(databaseModuleParam, provideTetDatabaseProvider));
      this.provideSpecialOfferLocalDataSourceProvider = DoubleCheck.provider(LegacyDataModule_ProvideSpecialOfferLocalDataSourceFactory.create(legacyDataModuleParam, provideSpecialOffersDaoProvider));
      // Takes the local special-offer source from the line above as well as the API service.
      this.provideSpecialOfferDataManagerProvider = DoubleCheck.provider(LegacyDataModule_ProvideSpecialOfferDataManagerFactory.create(legacyDataModuleParam, provideSpecialOfferLocalDataSourceProvider, provideAPIServiceProvider));
      // Depends only on the module, so moving this line has no effect on ordering.
      this.provideUpdateServiceProvider = DoubleCheck.provider(LegacyDataModule_ProvideUpdateServiceFactory.create(legacyDataModuleParam));
      this.provideCommunicationRemoteDataSourceProvider = DoubleCheck.provider(RepositoryModule_ProvideCommunicationRemoteDataSourceFactory.create(repositoryModuleParam, provideAPIServiceProvider));
      this.provideCommunicationDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideCommunicationDaoFactory.create(databaseModuleParam, provideTetDatabaseProvider));
      this.provideCommunicationLocalDataSourceProvider = DoubleCheck.provider(RepositoryModule_ProvideCommunicationLocalDataSourceFactory.create(repositoryModuleParam, provideCommunicationDaoProvider));
      this.provideCommunicationRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideCommunicationRepositoryFactory.create(repositoryModuleParam, provideCommunicationRemoteDataSourceProvider, provideCommunicationLocalDataSourceProvider));
      this.providePaymentsRemoteDataSourceProvider = DoubleCheck.provider(RepositoryModule_ProvidePaymentsRemoteDataSourceFactory.create(repositoryModuleParam, provideAPIServiceProvider));
      // Not wrapped in DoubleCheck, so the module method runs again on every get().
      this.providePaymentReturnUrlProvider = AppModule_ProvidePaymentReturnUrlFactory.create(appModuleParam);
      // Takes the unscoped return-URL provider from the line above. The repository itself is built
      // only once.
      this.providePaymentsRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvidePaymentsRepositoryFactory.create(repositoryModuleParam, providePaymentsRemoteDataSourceProvider, provideSharedPreferencesProvider, providePaymentReturnUrlProvider, provideContextProvider));
      // Interactor providers are unscoped. Each get() gives a new interactor around the single
      // payments repository.
      this.getPaymentStateInteractorProvider = GetPaymentStateInteractor_Factory.create(providePaymentsRepositoryProvider);
      this.getUserInteractorProvider = GetUserInteractor_Factory.create(provideUserRepositoryProvider);
      // Reads getUserInteractorProvider, which is assigned on the line above.
      this.getPaymentURLInteractorProvider = GetPaymentURLInteractor_Factory.create(providePaymentsRepositoryProvider, getUserInteractorProvider);
      // Needs both the payment URL interactor and the payments repository, so it must come after
      // both.
      this.setupPaymentForBaseFragmentInteractorProvider = SetupPaymentForBaseFragmentInteractor_Factory.create(getPaymentURLInteractorProvider, providePaymentsRepositoryProvider);
      this.provideElectricityOnboardRepositoryProvider = DoubleCheck.provider(LegacyDataModule_ProvideElectricityOnboardRepositoryFactory.create(legacyDataModuleParam, provideContextProvider));
      this.getIsElectricityOnboardRequiredInteractorProvider = GetIsElectricityOnboardRequiredInteractor_Factory.create(provideElectricityOnboardRepositoryProvider);
      this.provideTVCampaignIdsRemoteDataSourceProvider = DoubleCheck.provider(RepositoryModule_ProvideTVCampaignIdsRemoteDataSourceFactory.create(repositoryModuleParam, provideAPIServiceProvider));
      this.provideTVCampaignIdsDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideTVCampaignIdsDaoFactory.create(databaseModuleParam, provideTetDatabaseProvider));
      this.provideTVCampaignIdsLocalDataSourceProvider = DoubleCheck.provider(RepositoryModule_ProvideTVCampaignIdsLocalDataSourceFactory.create(repositoryModuleParam, provideTVCampaignIdsDaoProvider));
      // Remote source, local source, then the same cache policy that the service stores use.
      this.provideTVCampaignIdsStoreProvider = DoubleCheck.provider(RepositoryModule_ProvideTVCampaignIdsStoreFactory.create(repositoryModuleParam, provideTVCampaignIdsRemoteDataSourceProvider, provideTVCampaignIdsLocalDataSourceProvider, provideStoreDefaultMemoryCachePolicyProvider));
      this.provideTVCampaignIdsRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideTVCampaignIdsRepositoryFactory.create(repositoryModuleParam, provideTVCampaignIdsStoreProvider));
      // Combines the campaign repository with the user repository.
      this.observeTVCampaignIdsInteractorProvider = ObserveTVCampaignIdsInteractor_Factory.create(provideTVCampaignIdsRepositoryProvider, provideUserRepositoryProvider);
      this.provideTranslationsRemoteDataSourceProvider = DoubleCheck.provider(RepositoryModule_ProvideTranslationsRemoteDataSourceFactory.create(repositoryModuleParam, provideAPIServiceProvider));
      this.provideTranslationsDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideTranslationsDaoFactory.create(databaseModuleParam, provideTetDatabaseProvider));
      this.provideTranslationsLocalDataSourceProvider = DoubleCheck.provider(RepositoryModule_ProvideTranslationsLocalDataSourceFactory.create(repositoryModuleParam, provideTranslationsDaoProvider));
      // Must be set before the translations store on the next line, which takes it as its last
      // argument.
      this.provideAssetManagerProvider = DoubleCheck.provider(DataModule_ProvideAssetManagerFactory.create(dataModuleParam, provideContextProvider));
      // The only store that also takes the asset manager.
      this.provideTranslationsStoreProvider = DoubleCheck.provider(RepositoryModule_ProvideTranslationsStoreFactory.create(repositoryModuleParam, provideTranslationsRemoteDataSourceProvider, provideTranslationsLocalDataSourceProvider, provideStoreDefaultMemoryCachePolicyProvider, provideAssetManagerProvider));
      this.provideTranslationsRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideTranslationsRepositoryFactory.create(repositoryModuleParam, provideTranslationsStoreProvider));
      this.observeTranslationsInteractorProvider = ObserveTranslationsInteractor_Factory.create(provideTranslationsRepositoryProvider);
      this.updateTranslationsInteractorProvider = UpdateTranslationsInteractor_Factory.create(provideTranslationsRepositoryProvider);
      // Built from the observe and update interactors assigned on the two lines above.
      this.getTranslationInteractorProvider = GetTranslationInteractor_Factory.create(observeTranslationsInteractorProvider, updateTranslationsInteractorProvider);
      // Seventeen inputs, all of which must already be assigned. The remote config manager is not
      // assigned here, so it has to be set before initialize2 runs.
      this.homeViewModelProvider = HomeViewModel_Factory.create(provideBillsRepositoryProvider, provideContractsRepositoryProvider, provideSpecialOfferDataManagerProvider, provideUpdateServiceProvider, provideFirebaseLogUtilsProvider, provideContextProvider, provideLifecycleProvider, provideCommunicationRepositoryProvider, getPaymentStateInteractorProvider, setupPaymentForBaseFragmentInteractorProvider, getIsElectricityOnboardRequiredInteractorProvider, observeTVCampaignIdsInteractorProvider, provideRemoteConfigManagerProvider, getTranslationInteractorProvider, observeTranslationsInteractorProvider, updateTranslationsInteractorProvider, provideUserRepositoryProvider);
      this.provideTetStoreRemoteDataSourceProvider = DoubleCheck.provider(LegacyDataModule_ProvideTetStoreRemoteDataSourceFactory.create(legacyDataModuleParam));
      this.provideTetStoresDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideTetStoresDaoFactory.create(databaseModuleParam, provideTetDatabaseProvider));
      this.provideTetStoresLocalDataSourceProvider = DoubleCheck.provider(LegacyDataModule_ProvideTetStoresLocalDataSourceFactory.create(legacyDataModuleParam, provideTetStoresDaoProvider));
      // Remote source first, local source second. Both are assigned on the lines just above.
      this.provideTetStoresRepositoryProvider = DoubleCheck.provider(LegacyDataModule_ProvideTetStoresRepositoryFactory.create(legacyDataModuleParam, provideTetStoreRemoteDataSourceProvider, provideTetStoresLocalDataSourceProvider));
      this.getTetStoresInteractorProvider = GetTetStoresInteractor_Factory.create(provideTetStoresRepositoryProvider);
      // This view model provider has no declared field, unlike the others.
      this.tetStoresViewModelProvider = TetStoresViewModel_Factory.create(getTetStoresInteractorProvider);
      this.communicationFragmentViewModelProvider = CommunicationFragmentViewModel_Factory.create(provideUserRepositoryProvider, provideCommunicationRepositoryProvider, provideSecureSharedPreferencesProvider);
      this.messagingViewModelProvider = MessagingViewModel_Factory.create(provideUserRepositoryProvider, provideCommunicationRepositoryProvider, getTranslationInteractorProvider);
      // Takes only the module. It is shared by the main activity, notification and more view
      // models below.
      this.provideNavigationManagerProvider = DoubleCheck.provider(LegacyDataModule_ProvideNavigationManagerFactory.create(legacyDataModuleParam));
      this.onPaymentResponseFromBankLinkReceivedInteractorProvider = OnPaymentResponseFromBankLinkReceivedInteractor_Factory.create(providePaymentsRepositoryProvider);
      this.provideServicesMacdRemoteDataSourceProvider = DoubleCheck.provider(RepositoryModule_ProvideServicesMacdRemoteDataSourceFactory.create(repositoryModuleParam, provideAPIServiceProvider));
      // Built from the remote source alone, with no local source or cache policy, unlike the other
      // stores.
      this.provideServicesMacdStoreProvider = DoubleCheck.provider(RepositoryModule_ProvideServicesMacdStoreFactory.create(repositoryModuleParam, provideServicesMacdRemoteDataSourceProvider));
      // Unscoped like the payment return URL. The module method runs again on every get().
      this.provideMacdReturnUrlProvider = AppModule_ProvideMacdReturnUrlFactory.create(appModuleParam);
      // Store first, return URL second. Both are assigned on the two lines above.
      this.provideServicesMacdRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideServicesMacdRepositoryFactory.create(repositoryModuleParam, provideServicesMacdStoreProvider, provideMacdReturnUrlProvider));
      this.handleMacdWebResponseInteractorProvider = HandleMacdWebResponseInteractor_Factory.create(provideServicesMacdRepositoryProvider);
      this.handlePossibilityChromeTabClosedDuringPaymentInteractorProvider = HandlePossibilityChromeTabClosedDuringPaymentInteractor_Factory.create(providePaymentsRepositoryProvider);
      // Reads the same single macd repository as the web-response interactor two lines above.
      this.handlePossibleChromeTabClosedDuringMacdProvider = HandlePossibleChromeTabClosedDuringMacd_Factory.create(provideServicesMacdRepositoryProvider);
      // Depends on the macd and payment interactors assigned just above. It also reads
      // seedInstanceProvider, which must be set before initialize2 runs.
      this.mainActivityViewModelProvider = MainActivityViewModel_Factory.create(provideRemoteConfigManagerProvider, provideNavigationManagerProvider, provideCommunicationRepositoryProvider, provideSpecialOfferDataManagerProvider, provideUserRepositoryProvider, seedInstanceProvider, provideBillsRepositoryProvider, onPaymentResponseFromBankLinkReceivedInteractorProvider, handleMacdWebResponseInteractorProvider, handlePossibilityChromeTabClosedDuringPaymentInteractorProvider, handlePossibleChromeTabClosedDuringMacdProvider, provideSecureSharedPreferencesProvider, provideFirebaseLogUtilsProvider);
      this.notificationViewModelProvider = NotificationViewModel_Factory.create(provideCommunicationRepositoryProvider, provideUserRepositoryProvider, provideNavigationManagerProvider, provideFirebaseLogUtilsProvider, provideContractsRepositoryProvider, getTranslationInteractorProvider);
      this.moreViewModelProvider = MoreViewModel_Factory.create(provideNavigationManagerProvider, provideFirebaseLogUtilsProvider);
      this.billListViewModelProvider = BillListViewModel_Factory.create(provideUserRepositoryProvider, provideBillsRepositoryProvider, setupPaymentForBaseFragmentInteractorProvider, getPaymentStateInteractorProvider, provideFirebaseLogUtilsProvider, getTranslationInteractorProvider);
      this.observeUserInteractorProvider = ObserveUserInteractor_Factory.create(provideUserRepositoryProvider);
      this.provideConfirmationPageRemoteDataSourceProvider = DoubleCheck.provider(RepositoryModule_ProvideConfirmationPageRemoteDataSourceFactory.create(repositoryModuleParam, provideAPIServiceProvider));
      this.provideConfirmationPageRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideConfirmationPageRepositoryFactory.create(repositoryModuleParam, provideConfirmationPageRemoteDataSourceProvider, provideLocaleConfigurationManagerProvider));
      this.getConfirmationPageInteractorProvider = GetConfirmationPageInteractor_Factory.create(provideConfirmationPageRepositoryProvider);
      // Wraps getUserInteractorProvider. It must be assigned before the consent interactor on the
      // next line.
      this.getActiveCustomerNrInteractorProvider = GetActiveCustomerNrInteractor_Factory.create(getUserInteractorProvider);
      // Active customer interactor first, contracts repository second.
      this.patchContractConsentInteractorProvider = PatchContractConsentInteractor_Factory.create(getActiveCustomerNrInteractorProvider, provideContractsRepositoryProvider);
      // Takes the confirmation page and consent interactors, so it must follow lines 368 and 370.
      this.contractsViewModelProvider = ContractsViewModel_Factory.create(observeUserInteractorProvider, provideFirebaseLogUtilsProvider, provideUserRepositoryProvider, provideContractsRepositoryProvider, provideCommunicationRepositoryProvider, getConfirmationPageInteractorProvider, patchContractConsentInteractorProvider);
      this.notificationListViewModelProvider = NotificationListViewModel_Factory.create(provideUserRepositoryProvider, provideNavigationManagerProvider, provideCommunicationRepositoryProvider, provideFirebaseLogUtilsProvider);
      this.testersViewModelProvider = TestersViewModel_Factory.create(provideUserRepositoryProvider, provideAuthConfigurationManagerProvider);
      // Needs both the payment URL and payment state interactors, which are assigned well above.
      this.billDetailViewModelProvider = BillDetailViewModel_Factory.create(provideBillsRepositoryProvider, provideUserRepositoryProvider, seedInstanceProvider, provideSecureSharedPreferencesProvider, provideFirebaseLogUtilsProvider, getPaymentURLInteractorProvider, getPaymentStateInteractorProvider, getTranslationInteractorProvider);
      // Must come before the electricity remote source on the next line, which takes it.
      this.provideAudioKeysProvider = DoubleCheck.provider(LegacyDataModule_ProvideAudioKeysFactory.create(legacyDataModuleParam));
      this.provideElectricityRemoteDataSourceProvider = DoubleCheck.provider(LegacyDataModule_ProvideElectricityRemoteDataSourceFactory.create(legacyDataModuleParam, provideAPIServiceProvider, provideAudioKeysProvider));
      this.provideElectricityPricesDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideElectricityPricesDaoFactory.create(databaseModuleParam, provideTetDatabaseProvider));
      this.provideElectricityObjectsDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideElectricityObjectsDaoFactory.create(databaseModuleParam, provideTetDatabaseProvider));
      this.provideElectricityConsumptionDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideElectricityConsumptionDaoFactory.create(databaseModuleParam, provideTetDatabaseProvider));
      // The prices, objects and consumption DAOs must be passed in this order. They are assigned
      // on the three lines above.
      this.provideElectricityLocalDataSourceProvider = DoubleCheck.provider(LegacyDataModule_ProvideElectricityLocalDataSourceFactory.create(legacyDataModuleParam, provideElectricityPricesDaoProvider, provideElectricityObjectsDaoProvider, provideElectricityConsumptionDaoProvider));
      // Takes the user repository and lifecycle as well as both electricity sources. All the
      // electricity view models below read it.
      this.provideElectricityRepositoryProvider = DoubleCheck.provider(LegacyDataModule_ProvideElectricityRepositoryFactory.create(legacyDataModuleParam, provideElectricityRemoteDataSourceProvider, provideElectricityLocalDataSourceProvider, provideUserRepositoryProvider, provideLifecycleProvider));
      this.electricityAddressFilterViewModelProvider = ElectricityAddressFilterViewModel_Factory.create(provideUserRepositoryProvider, provideFirebaseLogUtilsProvider, provideElectricityRepositoryProvider);
      this.electricityConsumptionViewModelProvider = ElectricityConsumptionViewModel_Factory.create(provideElectricityRepositoryProvider, provideUserRepositoryProvider, provideSecureSharedPreferencesProvider);
      // Also reads the remote config manager and seedInstanceProvider, which must be set before
      // initialize2 runs.
      this.nordPoolPricesViewModelProvider = NordPoolPricesViewModel_Factory.create(provideElectricityRepositoryProvider, provideFirebaseLogUtilsProvider, provideUserRepositoryProvider, provideRemoteConfigManagerProvider, seedInstanceProvider);
      this.electricityMeasuresViewModelProvider = ElectricityMeasuresViewModel_Factory.create(provideUserRepositoryProvider, provideElectricityRepositoryProvider);
      this.measuresBottomSheetViewModelProvider = MeasuresBottomSheetViewModel_Factory.create(provideUserRepositoryProvider, provideElectricityRepositoryProvider);
      this.electricityContainerViewModelProvider = ElectricityContainerViewModel_Factory.create(provideUserRepositoryProvider, provideSecureSharedPreferencesProvider, provideElectricityRepositoryProvider);
      this.getPaymentMethodsInteractorProvider = GetPaymentMethodsInteractor_Factory.create(providePaymentsRepositoryProvider);
      this.setSelectedPaymentMethodInteractorProvider = SetSelectedPaymentMethodInteractor_Factory.create(providePaymentsRepositoryProvider);
      // Its two payment-method interactors are assigned on the two lines above.
      this.paymentMethodsViewModelProvider = PaymentMethodsViewModel_Factory.create(getPaymentMethodsInteractorProvider, setSelectedPaymentMethodInteractorProvider, getPaymentStateInteractorProvider, observeTranslationsInteractorProvider);
      this.customerSwitchViewModelProvider = CustomerSwitchViewModel_Factory.create(provideUserRepositoryProvider, provideFirebaseLogUtilsProvider);
      this.messageThemesViewModelProvider = MessageThemesViewModel_Factory.create(provideCommunicationRepositoryProvider);
      this.messageNewViewModelProvider = MessageNewViewModel_Factory.create(provideCommunicationRepositoryProvider);
      this.messageDetailViewModelProvider = MessageDetailViewModel_Factory.create(provideCommunicationRepositoryProvider, provideUserRepositoryProvider, getTranslationInteractorProvider, provideContextProvider);
      // Assigned last. No binding in this method reads it, so its position can change without
      // affecting the others.
      this.provideAuthorizedWebUrlRemoteDataSourceProvider = DoubleCheck.provider(RepositoryModule_ProvideAuthorizedWebUrlRemoteDataSourceFactory.create(repositoryModuleParam, provideAPIServiceProvider));
    }
  }
}
