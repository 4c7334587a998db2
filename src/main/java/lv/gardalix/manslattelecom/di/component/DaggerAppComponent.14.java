package lv.gardalix.manslattelecom.di.component;
import com.dropbox.android.external.store4.Store;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.MansTetApplication;
import lv.gardalix.manslattelecom.data.api.APIService;
import lv.gardalix.manslattelecom.data.configuration.AuthConfigurationManager;
import lv.gardalix.manslattelecom.data.configuration.Environment;
import lv.gardalix.manslattelecom.data.di.APIServiceModule;
import lv.gardalix.manslattelecom.data.di.DataModule;
import lv.gardalix.manslattelecom.data.di.DatabaseModule;
import lv.gardalix.manslattelecom.data.di.DatabaseModule_ProvideNetworkManagementDaoFactory;
import lv.gardalix.manslattelecom.data.di.RepositoryModule;
import lv.gardalix.manslattelecom.data.di.RepositoryModule_ProvideAuthorizedWebUrlRepositoryFactory;
import lv.gardalix.manslattelecom.data.di.RepositoryModule_ProvideAuthorizedWebUrlStoreFactory;
import lv.gardalix.manslattelecom.data.di.RepositoryModule_ProvideNetworkManagementLocalDataSourceFactory;
import lv.gardalix.manslattelecom.data.di.RepositoryModule_ProvideNetworkManagementRemoteDataSourceFactory;
import lv.gardalix.manslattelecom.data.di.RepositoryModule_ProvideNetworkManagementRepositoryFactory;
import lv.gardalix.manslattelecom.data.di.RepositoryModule_ProvideServicesRepositoryFactory;
import lv.gardalix.manslattelecom.data.repositories.authorizedweburl.AuthorizedWebUrlDataSource;
import lv.gardalix.manslattelecom.di.module.AppModule;
import lv.gardalix.manslattelecom.di.module.AppModule_ProvideAuthorizedWebUrlPasswordFactory;
import lv.gardalix.manslattelecom.di.module.CoreModule;
import lv.gardalix.manslattelecom.di.module.CoreModule_ProvideLoginChromeTabManagerFactory;
import lv.gardalix.manslattelecom.di.module.LegacyDataModule;
import lv.gardalix.manslattelecom.di.module.LegacyDataModule_ProvideBottomTabsHelperFactory;
import lv.gardalix.manslattelecom.domain.interactors.authorizedweburl.ObserveAuthorizedWebUrlInteractor;
import lv.gardalix.manslattelecom.domain.interactors.authorizedweburl.ObserveAuthorizedWebUrlInteractor_Factory;
import lv.gardalix.manslattelecom.domain.interactors.confirmationpage.GetConfirmationPageInteractor;
import lv.gardalix.manslattelecom.domain.interactors.contracts.GetContractPdfInteractor;
import lv.gardalix.manslattelecom.domain.interactors.contracts.GetContractPdfInteractor_Factory;
import lv.gardalix.manslattelecom.domain.interactors.contracts.UpdateContractsInteractor_Factory;
import lv.gardalix.manslattelecom.domain.interactors.faq.ObserveFAQDetailsInteractor;
import lv.gardalix.manslattelecom.domain.interactors.faq.ObserveFAQDetailsInteractor_Factory;
import lv.gardalix.manslattelecom.domain.interactors.faq.ObserveFAQInteractor;
import lv.gardalix.manslattelecom.domain.interactors.faq.ObserveFAQInteractor_Factory;
import lv.gardalix.manslattelecom.domain.interactors.serviceinstallation.GetOrderNotesInteractor;
import lv.gardalix.manslattelecom.domain.interactors.serviceinstallation.GetOrderNotesInteractor_Factory;
import lv.gardalix.manslattelecom.domain.interactors.serviceinstallation.GetOrderPhoneNumberInteractor;
import lv.gardalix.manslattelecom.domain.interactors.serviceinstallation.GetOrderPhoneNumberInteractor_Factory;
import lv.gardalix.manslattelecom.domain.interactors.serviceinstallation.GetTimeTableInteractor;
import lv.gardalix.manslattelecom.domain.interactors.serviceinstallation.GetTimeTableInteractor_Factory;
import lv.gardalix.manslattelecom.domain.interactors.serviceinstallation.MakeReservationInteractor;
import lv.gardalix.manslattelecom.domain.interactors.serviceinstallation.MakeReservationInteractor_Factory;
import lv.gardalix.manslattelecom.domain.interactors.services.ObserveServicesDetailsInteractor;
import lv.gardalix.manslattelecom.domain.interactors.services.ObserveServicesDetailsInteractor_Factory;
import lv.gardalix.manslattelecom.domain.interactors.services.ObserveServicesInfoNoticeInteractor;
import lv.gardalix.manslattelecom.domain.interactors.services.ObserveServicesInfoNoticeInteractor_Factory;
import lv.gardalix.manslattelecom.domain.interactors.services.ObserveServicesInteractor;
import lv.gardalix.manslattelecom.domain.interactors.services.ObserveServicesInteractor_Factory;
import lv.gardalix.manslattelecom.domain.interactors.services.ObserveTVChannelsInteractor;
import lv.gardalix.manslattelecom.domain.interactors.services.ObserveTVChannelsInteractor_Factory;
import lv.gardalix.manslattelecom.domain.interactors.services.UpdateAddressExpandedInteractor_Factory;
import lv.gardalix.manslattelecom.domain.interactors.services.UpdateServicesInteractor_Factory;
import lv.gardalix.manslattelecom.domain.interactors.servicesmacd.ObserveMacdOptionsInteractor;
import lv.gardalix.manslattelecom.domain.interactors.servicesmacd.ObserveMacdOptionsInteractor_Factory;
import lv.gardalix.manslattelecom.domain.interactors.servicesmacd.ObserveMacdWebStateInteractor;
import lv.gardalix.manslattelecom.domain.interactors.servicesmacd.ObserveMacdWebStateInteractor_Factory;
import lv.gardalix.manslattelecom.domain.interactors.servicesmacd.SetInitialMacdWebStateInteractor_Factory;
import lv.gardalix.manslattelecom.domain.interactors.servicesmacd.SetMacdStateOpenUrlInteractor_Factory;
import lv.gardalix.manslattelecom.domain.interactors.servicesmacd.SetSelectedMacdOrderInteractor_Factory;
import lv.gardalix.manslattelecom.domain.interactors.servicesmacd.UpdateMacdOptionsInteractor_Factory;
import lv.gardalix.manslattelecom.domain.interactors.splitpayments.GetSplitPaymentContractInteractor;
import lv.gardalix.manslattelecom.domain.interactors.splitpayments.GetSplitPaymentContractInteractor_Factory;
import lv.gardalix.manslattelecom.domain.interactors.splitpayments.ObserveSplitPaymentsInteractor;
import lv.gardalix.manslattelecom.domain.interactors.splitpayments.ObserveSplitPaymentsInteractor_Factory;
import lv.gardalix.manslattelecom.domain.interactors.splitpayments.UpdateSplitPaymentsInteractor_Factory;
import lv.gardalix.manslattelecom.domain.interactors.translations.ObserveTranslationsInteractor;
import lv.gardalix.manslattelecom.domain.interactors.user.GetActiveCustomerNrInteractor;
import lv.gardalix.manslattelecom.domain.interactors.user.GetUserInteractor;
import lv.gardalix.manslattelecom.domain.interactors.user.GetUserPermissionsInteractor;
import lv.gardalix.manslattelecom.domain.interactors.user.GetUserPermissionsInteractor_Factory;
import lv.gardalix.manslattelecom.domain.interactors.user.ObserveUserInteractor;
import lv.gardalix.manslattelecom.domain.models.authorizedweburl.AuthorizedWebUrlModel;
import lv.gardalix.manslattelecom.domain.models.authorizedweburl.AuthorizedWebUrlRequestParamsModel;
import lv.gardalix.manslattelecom.domain.repositories.authorizedweburl.AuthorizedWebUrlRepository;
import lv.gardalix.manslattelecom.interactors.networkmanagement.ClearFlagsInteractor;
import lv.gardalix.manslattelecom.interactors.networkmanagement.ClearFlagsInteractor_Factory;
import lv.gardalix.manslattelecom.interactors.networkmanagement.EditDeviceDataInteractor;
import lv.gardalix.manslattelecom.interactors.networkmanagement.EditDeviceDataInteractor_Factory;
import lv.gardalix.manslattelecom.interactors.networkmanagement.GetDeviceNetworksInteractor;
import lv.gardalix.manslattelecom.interactors.networkmanagement.GetDeviceNetworksInteractor_Factory;
import lv.gardalix.manslattelecom.interactors.networkmanagement.GetDeviceSyncStatusInteractor;
import lv.gardalix.manslattelecom.interactors.networkmanagement.GetDeviceSyncStatusInteractor_Factory;
import lv.gardalix.manslattelecom.interactors.networkmanagement.GetLoadingTypeInteractor;
import lv.gardalix.manslattelecom.interactors.networkmanagement.GetLoadingTypeInteractor_Factory;
import lv.gardalix.manslattelecom.interactors.networkmanagement.GetNetworkDevicesInteractor;
import lv.gardalix.manslattelecom.interactors.networkmanagement.GetNetworkDevicesInteractor_Factory;
import lv.gardalix.manslattelecom.interactors.networkmanagement.GetNetworkStatusInteractor;
import lv.gardalix.manslattelecom.interactors.networkmanagement.GetNetworkStatusInteractor_Factory;
import lv.gardalix.manslattelecom.interactors.networkmanagement.GetSavedNetworkStatusInteractor;
import lv.gardalix.manslattelecom.interactors.networkmanagement.GetSavedNetworkStatusInteractor_Factory;
import lv.gardalix.manslattelecom.interactors.networkmanagement.RebootDeviceInteractor_Factory;
import lv.gardalix.manslattelecom.interactors.networkmanagement.RefreshNetworkDevicesInteractor_Factory;
import lv.gardalix.manslattelecom.interactors.networkmanagement.SaveEnabledStateInteractor_Factory;
import lv.gardalix.manslattelecom.interactors.networkmanagement.SaveLoadingTypeInteractor_Factory;
import lv.gardalix.manslattelecom.interactors.networkmanagement.ShowLoadingInteractor_Factory;
import lv.gardalix.manslattelecom.interactors.networkmanagement.SyncAndRefreshDataInteractor_Factory;
import lv.gardalix.manslattelecom.interactors.networkmanagement.SyncAndWaitForRebootInteractor_Factory;
import lv.gardalix.manslattelecom.interactors.networkmanagement.SyncDeviceInteractor_Factory;
import lv.gardalix.manslattelecom.interactors.networkmanagement.WaitForSyncInteractor_Factory;
import lv.gardalix.manslattelecom.interactors.onboard.GetElectricityWidgetOnboardInstructionsListInteractor;
import lv.gardalix.manslattelecom.interactors.onboard.GetElectricityWidgetOnboardInstructionsListInteractor_Factory;
import lv.gardalix.manslattelecom.interactors.onboard.GetElectricityWidgetOnboardTextInteractor;
import lv.gardalix.manslattelecom.interactors.onboard.GetElectricityWidgetOnboardTextInteractor_Factory;
import lv.gardalix.manslattelecom.interactors.serviceinstallation.UpdateNotificationsInteractor_Factory;
import lv.gardalix.manslattelecom.manager.AuthTokenManager;
import lv.gardalix.manslattelecom.ui.contentoffers.ContentOffersViewModel;
import lv.gardalix.manslattelecom.ui.contentoffers.ContentOffersViewModel_Factory;
import lv.gardalix.manslattelecom.ui.contractamendments.ContractAmendmentsViewModel;
import lv.gardalix.manslattelecom.ui.contractamendments.ContractAmendmentsViewModel_Factory;
import lv.gardalix.manslattelecom.ui.creditlimit.CreditLimitViewModel;
import lv.gardalix.manslattelecom.ui.creditlimit.CreditLimitViewModel_Factory;
import lv.gardalix.manslattelecom.ui.electricity.tariff.ElectricityTariffViewModel;
import lv.gardalix.manslattelecom.ui.electricity.tariff.ElectricityTariffViewModel_Factory;
import lv.gardalix.manslattelecom.ui.faq.FAQViewModel;
import lv.gardalix.manslattelecom.ui.faq.FAQViewModel_Factory;
import lv.gardalix.manslattelecom.ui.faqdetails.FAQDetailsViewModel;
import lv.gardalix.manslattelecom.ui.faqdetails.FAQDetailsViewModel_Factory;
import lv.gardalix.manslattelecom.ui.mainactivity.BottomTabsHelper;
import lv.gardalix.manslattelecom.ui.networkmanagement.changepassword.ChangePasswordViewModel;
import lv.gardalix.manslattelecom.ui.networkmanagement.changepassword.ChangePasswordViewModel_Factory;
import lv.gardalix.manslattelecom.ui.networkmanagement.changetitle.ChangeTitleViewModel;
import lv.gardalix.manslattelecom.ui.networkmanagement.changetitle.ChangeTitleViewModel_Factory;
import lv.gardalix.manslattelecom.ui.networkmanagement.detail.NetworkDetailViewModel;
import lv.gardalix.manslattelecom.ui.networkmanagement.detail.NetworkDetailViewModel_Factory;
import lv.gardalix.manslattelecom.ui.networkmanagement.networks.NetworksViewModel;
import lv.gardalix.manslattelecom.ui.networkmanagement.networks.NetworksViewModel_Factory;
import lv.gardalix.manslattelecom.ui.onboard.ElectricityWidgetOnboardViewModel;
import lv.gardalix.manslattelecom.ui.onboard.ElectricityWidgetOnboardViewModel_Factory;
import lv.gardalix.manslattelecom.ui.serviceinstallation.shared.ServiceInstallationSharedViewModel_Factory;
import lv.gardalix.manslattelecom.ui.services.ServicesViewModel_Factory;
import lv.gardalix.manslattelecom.ui.serviceschannels.TVChannelsViewModel_Factory;
import lv.gardalix.manslattelecom.ui.servicesdetails.ServicesDetailsViewModel_Factory;
import lv.gardalix.manslattelecom.ui.servicesmacd.ServicesMacdViewModel_Factory;
import lv.gardalix.manslattelecom.ui.settings.SettingsViewModel_Factory;
import lv.gardalix.manslattelecom.ui.settingsprofile.ProfileViewModel;
import lv.gardalix.manslattelecom.ui.settingsprofile.ProfileViewModel_Factory;
import lv.gardalix.manslattelecom.ui.splitpayments.SplitPaymentsViewModel_Factory;
import lv.gardalix.manslattelecom.ui.techoffer.TechOfferViewModel_Factory;
import lv.gardalix.manslattelecom.ui.themes.ThemeSelectionViewModel_Factory;
import lv.gardalix.manslattelecom.ui.update.OsUpdateViewModel;
import lv.gardalix.manslattelecom.ui.update.OsUpdateViewModel_Factory;

/**
 * Dagger component that wires the application's object graph. Each binding is held as a Provider
 * field, and every factory receives the Provider objects themselves when it is built. A factory
 * keeps the exact Provider object it was given, so each field has to be assigned before any
 * create() call that passes it.
 */
public final class DaggerAppComponent {

  /**
   * Holds every Provider for one component instance. Fields are assigned once, in dependency
   * order, when the component is built, and are not reassigned afterwards.
   */
  private static final class AppComponentImpl implements AppComponent {
    /**
     * Unwrapped view-model providers build a new instance on every get(). Scoping of view models
     * is left to whoever asks for them.
     */
    private Provider<ChangePasswordViewModel> changePasswordViewModelProvider;
    private Provider<ChangeTitleViewModel> changeTitleViewModelProvider;
    private Provider<ClearFlagsInteractor> clearFlagsInteractorProvider;
    private Provider<ContentOffersViewModel> contentOffersViewModelProvider;
    private Provider<ContractAmendmentsViewModel> contractAmendmentsViewModelProvider;
    private Provider<CreditLimitViewModel> creditLimitViewModelProvider;
    private Provider<EditDeviceDataInteractor> editDeviceDataInteractorProvider;
    private Provider<ElectricityTariffViewModel> electricityTariffViewModelProvider;
    private Provider<ElectricityWidgetOnboardViewModel> electricityWidgetOnboardViewModelProvider;
    private Provider<FAQDetailsViewModel> fAQDetailsViewModelProvider;
    private Provider<FAQViewModel> fAQViewModelProvider;
    private Provider<GetActiveCustomerNrInteractor> getActiveCustomerNrInteractorProvider;
    private Provider<GetConfirmationPageInteractor> getConfirmationPageInteractorProvider;
    private Provider<GetContractPdfInteractor> getContractPdfInteractorProvider;
    private Provider<GetDeviceNetworksInteractor> getDeviceNetworksInteractorProvider;
    private Provider<GetDeviceSyncStatusInteractor> getDeviceSyncStatusInteractorProvider;
    private Provider<GetElectricityWidgetOnboardInstructionsListInteractor> getElectricityWidgetOnboardInstructionsListInteractorProvider;
    private Provider<GetElectricityWidgetOnboardTextInteractor> getElectricityWidgetOnboardTextInteractorProvider;
    private Provider<GetLoadingTypeInteractor> getLoadingTypeInteractorProvider;
    private Provider<GetNetworkDevicesInteractor> getNetworkDevicesInteractorProvider;
    private Provider<GetNetworkStatusInteractor> getNetworkStatusInteractorProvider;
    private Provider<GetOrderNotesInteractor> getOrderNotesInteractorProvider;
    private Provider<GetOrderPhoneNumberInteractor> getOrderPhoneNumberInteractorProvider;
    private Provider<GetSavedNetworkStatusInteractor> getSavedNetworkStatusInteractorProvider;
    private Provider<GetSplitPaymentContractInteractor> getSplitPaymentContractInteractorProvider;
    private Provider<GetTimeTableInteractor> getTimeTableInteractorProvider;
    private Provider<GetUserInteractor> getUserInteractorProvider;
    private Provider<GetUserPermissionsInteractor> getUserPermissionsInteractorProvider;
    private Provider<MakeReservationInteractor> makeReservationInteractorProvider;
    private Provider<NetworkDetailViewModel> networkDetailViewModelProvider;
    private Provider<NetworksViewModel> networksViewModelProvider;
    private Provider<ObserveAuthorizedWebUrlInteractor> observeAuthorizedWebUrlInteractorProvider;
    private Provider<ObserveFAQDetailsInteractor> observeFAQDetailsInteractorProvider;
    private Provider<ObserveFAQInteractor> observeFAQInteractorProvider;
    private Provider<ObserveMacdOptionsInteractor> observeMacdOptionsInteractorProvider;
    private Provider<ObserveMacdWebStateInteractor> observeMacdWebStateInteractorProvider;
    private Provider<ObserveServicesDetailsInteractor> observeServicesDetailsInteractorProvider;
    private Provider<ObserveServicesInfoNoticeInteractor> observeServicesInfoNoticeInteractorProvider;
    private Provider<ObserveServicesInteractor> observeServicesInteractorProvider;
    private Provider<ObserveSplitPaymentsInteractor> observeSplitPaymentsInteractorProvider;
    private Provider<ObserveTVChannelsInteractor> observeTVChannelsInteractorProvider;
    private Provider<ObserveTranslationsInteractor> observeTranslationsInteractorProvider;
    private Provider<ObserveUserInteractor> observeUserInteractorProvider;
    private Provider<OsUpdateViewModel> osUpdateViewModelProvider;
    private Provider<ProfileViewModel> profileViewModelProvider;
    /**
     * Read here but assigned before this method runs. If this method ran first, every factory
     * given it here would capture null and fail on its first get().
     */
    private Provider<APIService> provideAPIServiceProvider;
    private Provider<AuthConfigurationManager> provideAuthConfigurationManagerProvider;
    private Provider<AuthTokenManager> provideAuthTokenManagerProvider;
    /**
     * A bare String binding. It is resolved from the environment through the application module,
     * not stored as a constant.
     */
    private Provider<String> provideAuthorizedWebUrlPasswordProvider;
    private Provider<AuthorizedWebUrlDataSource> provideAuthorizedWebUrlRemoteDataSourceProvider;
    private Provider<AuthorizedWebUrlRepository> provideAuthorizedWebUrlRepositoryProvider;
    /**
     * A Store keyed by request parameters. A single wrapped instance is shared so that every
     * consumer reads the same cached entries.
     */
    private Provider<Store<AuthorizedWebUrlRequestParamsModel, AuthorizedWebUrlModel>> provideAuthorizedWebUrlStoreProvider;
    private Provider<BottomTabsHelper> provideBottomTabsHelperProvider;
    private Provider<Environment> provideEnvironmentProvider;

    /**
     * One step of component setup, split out from the rest. It expects all providers it reads but
     * does not assign, such as environment, API service, user repository and database, to be set
     * already. It only builds on the modules passed in and does not change them.
     */
    private void initialize3(final AppModule appModule,
                             final LegacyDataModule legacyDataModule, final CoreModule coreModule,
                             final DataModule dataModule, final APIServiceModule aPIServiceModule,
                             final DatabaseModule databaseModule,
                             final RepositoryModule repositoryModule,
                             final MansTetApplication mansTetApplicationParam) {
      // DoubleCheck keeps the first value from get() and returns it to every later caller, even
      // across threads. The store is therefore built once, on first use, and not when this line
      // runs. The remote data source provider must already be assigned at this point.
      this.provideAuthorizedWebUrlStoreProvider = DoubleCheck.provider(RepositoryModule_ProvideAuthorizedWebUrlStoreFactory.create(repositoryModule, provideAuthorizedWebUrlRemoteDataSourceProvider));
      // Not wrapped in DoubleCheck, so every get() calls the module method again with the current
      // environment, and no value is cached here.
      this.provideAuthorizedWebUrlPasswordProvider = AppModule_ProvideAuthorizedWebUrlPasswordFactory.create(appModule, provideEnvironmentProvider);
      // The repository provider is assigned inside the argument expression, so the field is set
      // before the interactor factory is created. Later lines that pass
      // provideAuthorizedWebUrlRepositoryProvider directly see the same single wrapped instance.
      // Store, password and auth configuration providers must all be assigned above this line.
      this.observeAuthorizedWebUrlInteractorProvider = ObserveAuthorizedWebUrlInteractor_Factory.create(provideAuthorizedWebUrlRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideAuthorizedWebUrlRepositoryFactory.create(repositoryModule, provideAuthorizedWebUrlStoreProvider, provideAuthorizedWebUrlPasswordProvider, provideAuthConfigurationManagerProvider)));
      // Must follow the previous line because it captures
      // observeAuthorizedWebUrlInteractorProvider. Each settings view model gets a new interactor,
      // but they all share the one repository behind it.
      this.settingsViewModelProvider = SettingsViewModel_Factory.create(provideUserRepositoryProvider, provideNotificationDataManagerProvider, provideSharedPreferencesProvider, observeAuthorizedWebUrlInteractorProvider, seedInstanceProvider);
      this.themeSelectionViewModelProvider = ThemeSelectionViewModel_Factory.create(provideSecureSharedPreferencesProvider);
      this.profileViewModelProvider = ProfileViewModel_Factory.create(provideUserRepositoryProvider);
      this.contentOffersViewModelProvider = ContentOffersViewModel_Factory.create(provideSpecialOfferDataManagerProvider, observeTranslationsInteractorProvider);
      this.creditLimitViewModelProvider = CreditLimitViewModel_Factory.create(provideUserRepositoryProvider, provideSpecialOfferDataManagerProvider);
      this.electricityTariffViewModelProvider = ElectricityTariffViewModel_Factory.create(provideElectricityRepositoryProvider, provideUserRepositoryProvider);
      this.getTimeTableInteractorProvider = GetTimeTableInteractor_Factory.create(provideContractsRepositoryProvider);
      this.getOrderNotesInteractorProvider = GetOrderNotesInteractor_Factory.create(provideContractsRepositoryProvider);
      this.getOrderPhoneNumberInteractorProvider = GetOrderPhoneNumberInteractor_Factory.create(provideContractsRepositoryProvider);
      this.makeReservationInteractorProvider = MakeReservationInteractor_Factory.create(provideContractsRepositoryProvider);
      this.updateNotificationsInteractorProvider = UpdateNotificationsInteractor_Factory.create(provideCommunicationRepositoryProvider);
      // Captures getActiveCustomerNrInteractorProvider, which is not assigned in this method and
      // so must be set before it.
      this.updateContractsInteractorProvider = UpdateContractsInteractor_Factory.create(provideContractsRepositoryProvider, getActiveCustomerNrInteractorProvider);
      // Uses the seven providers built just above plus getUserInteractorProvider and
      // getConfirmationPageInteractorProvider. All of them must be non-null by now, so moving this
      // line above any of them would leave a null inside the factory.
      this.serviceInstallationSharedViewModelProvider = ServiceInstallationSharedViewModel_Factory.create(getTimeTableInteractorProvider, getOrderNotesInteractorProvider, getOrderPhoneNumberInteractorProvider, getUserInteractorProvider, makeReservationInteractorProvider, updateNotificationsInteractorProvider, updateContractsInteractorProvider, getConfirmationPageInteractorProvider);
      this.osUpdateViewModelProvider = OsUpdateViewModel_Factory.create(provideUpdateServiceProvider);
      // Remote source, DAO, local source and repository are each wrapped. The repository therefore
      // holds one remote and one local source for the life of the component.
      this.provideNetworkManagementRemoteDataSourceProvider = DoubleCheck.provider(RepositoryModule_ProvideNetworkManagementRemoteDataSourceFactory.create(repositoryModule, provideAPIServiceProvider));
      // Needs provideTetDatabaseProvider to be assigned before this method. The DAO is created
      // only on first use.
      this.provideNetworkManagementDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideNetworkManagementDaoFactory.create(databaseModule, provideTetDatabaseProvider));
      this.provideNetworkManagementLocalDataSourceProvider = DoubleCheck.provider(RepositoryModule_ProvideNetworkManagementLocalDataSourceFactory.create(repositoryModule, provideNetworkManagementDaoProvider));
      // Repository order matters: remote and local sources must be assigned on the two lines
      // above. Every network-management interactor below shares this single repository instance.
      this.provideNetworkManagementRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideNetworkManagementRepositoryFactory.create(repositoryModule, provideNetworkManagementRemoteDataSourceProvider, provideNetworkManagementLocalDataSourceProvider));
      // Interactors from here to the sync group are not wrapped. Each consumer gets its own
      // instance, and shared state lives only in the wrapped repository.
      this.clearFlagsInteractorProvider = ClearFlagsInteractor_Factory.create(provideNetworkManagementRepositoryProvider);
      this.editDeviceDataInteractorProvider = EditDeviceDataInteractor_Factory.create(provideNetworkManagementRepositoryProvider);
      this.getDeviceNetworksInteractorProvider = GetDeviceNetworksInteractor_Factory.create(provideNetworkManagementRepositoryProvider);
      this.getDeviceSyncStatusInteractorProvider = GetDeviceSyncStatusInteractor_Factory.create(provideNetworkManagementRepositoryProvider);
      this.getLoadingTypeInteractorProvider = GetLoadingTypeInteractor_Factory.create(provideNetworkManagementRepositoryProvider);
      // Must be assigned before the network-status interactor on the next line and before the sync
      // group further down, all of which capture this provider.
      this.syncDeviceInteractorProvider = SyncDeviceInteractor_Factory.create(provideNetworkManagementRepositoryProvider);
      // Takes both the repository and syncDeviceInteractorProvider. Moving it above the previous
      // line would pass null.
      this.getNetworkStatusInteractorProvider = GetNetworkStatusInteractor_Factory.create(provideNetworkManagementRepositoryProvider, syncDeviceInteractorProvider);
      this.getSavedNetworkStatusInteractorProvider = GetSavedNetworkStatusInteractor_Factory.create(provideNetworkManagementRepositoryProvider);
      // Builds on getUserInteractorProvider, not on a repository, so it needs that provider to be
      // set before this method.
      this.getUserPermissionsInteractorProvider = GetUserPermissionsInteractor_Factory.create(getUserInteractorProvider);
      this.rebootDeviceInteractorProvider = RebootDeviceInteractor_Factory.create(provideNetworkManagementRepositoryProvider);
      this.saveEnabledStateInteractorProvider = SaveEnabledStateInteractor_Factory.create(provideNetworkManagementRepositoryProvider);
      this.saveLoadingTypeInteractorProvider = SaveLoadingTypeInteractor_Factory.create(provideNetworkManagementRepositoryProvider);
      this.showLoadingInteractorProvider = ShowLoadingInteractor_Factory.create(provideNetworkManagementRepositoryProvider);
      this.refreshNetworkDevicesInteractorProvider = RefreshNetworkDevicesInteractor_Factory.create(provideNetworkManagementRepositoryProvider);
      // The sync-and-refresh and sync-and-reboot interactors take the same five providers in the
      // same order. Both need clear-flags, device-networks, sync-status, refresh and sync-device
      // assigned first.
      this.syncAndRefreshDataInteractorProvider = SyncAndRefreshDataInteractor_Factory.create(clearFlagsInteractorProvider, getDeviceNetworksInteractorProvider, getDeviceSyncStatusInteractorProvider, refreshNetworkDevicesInteractorProvider, syncDeviceInteractorProvider);
      this.syncAndWaitForRebootInteractorProvider = SyncAndWaitForRebootInteractor_Factory.create(clearFlagsInteractorProvider, getDeviceNetworksInteractorProvider, getDeviceSyncStatusInteractorProvider, refreshNetworkDevicesInteractorProvider, syncDeviceInteractorProvider);
      // Same inputs as the two above except sync-device, which this one does not take.
      this.waitForSyncInteractorProvider = WaitForSyncInteractor_Factory.create(clearFlagsInteractorProvider, getDeviceNetworksInteractorProvider, getDeviceSyncStatusInteractorProvider, refreshNetworkDevicesInteractorProvider);
      // Sixteen providers, all assigned earlier in this method except the active-customer and
      // user-permission ones. Argument order must match the factory's create() signature, because
      // several arguments share related types and a swap is easy to miss.
      this.networkDetailViewModelProvider = NetworkDetailViewModel_Factory.create(clearFlagsInteractorProvider, editDeviceDataInteractorProvider, getActiveCustomerNrInteractorProvider, getDeviceNetworksInteractorProvider, getDeviceSyncStatusInteractorProvider, getLoadingTypeInteractorProvider, getNetworkStatusInteractorProvider, getSavedNetworkStatusInteractorProvider, getUserPermissionsInteractorProvider, rebootDeviceInteractorProvider, saveEnabledStateInteractorProvider, saveLoadingTypeInteractorProvider, showLoadingInteractorProvider, syncAndRefreshDataInteractorProvider, syncAndWaitForRebootInteractorProvider, waitForSyncInteractorProvider);
      // The change-title and change-password view models take the same four providers in a
      // different order. Each order must match its own factory's create().
      this.changeTitleViewModelProvider = ChangeTitleViewModel_Factory.create(getUserInteractorProvider, editDeviceDataInteractorProvider, saveLoadingTypeInteractorProvider, syncAndRefreshDataInteractorProvider);
      this.changePasswordViewModelProvider = ChangePasswordViewModel_Factory.create(editDeviceDataInteractorProvider, getUserInteractorProvider, saveLoadingTypeInteractorProvider, syncAndRefreshDataInteractorProvider);
      this.techOfferViewModelProvider = TechOfferViewModel_Factory.create(getActiveCustomerNrInteractorProvider, provideSpecialOfferDataManagerProvider, provideRemoteConfigManagerProvider);
      this.getElectricityWidgetOnboardTextInteractorProvider = GetElectricityWidgetOnboardTextInteractor_Factory.create(provideElectricityOnboardRepositoryProvider);
      this.getElectricityWidgetOnboardInstructionsListInteractorProvider = GetElectricityWidgetOnboardInstructionsListInteractor_Factory.create(provideElectricityOnboardRepositoryProvider);
      this.electricityWidgetOnboardViewModelProvider = ElectricityWidgetOnboardViewModel_Factory.create(getElectricityWidgetOnboardTextInteractorProvider, getElectricityWidgetOnboardInstructionsListInteractorProvider, provideFirebaseLogUtilsProvider);
      // Wrapped, so every services, split-payment and TV-channel interactor below shares one
      // repository over the same three stores and one local source. Those stores must be assigned
      // before this method.
      this.provideServicesRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideServicesRepositoryFactory.create(repositoryModule, provideServicesStoreProvider, provideTVChannelsStoreProvider, provideSplitPaymentsStoreProvider, provideServicesLocalDataSourceProvider));
      // Must come after the services repository line above. If it came before, the factory would
      // hold a null repository.
      this.observeServicesInteractorProvider = ObserveServicesInteractor_Factory.create(provideUserRepositoryProvider, provideServicesRepositoryProvider);
      this.setSelectedMacdOrderInteractorProvider = SetSelectedMacdOrderInteractor_Factory.create(provideServicesMacdRepositoryProvider);
      this.setMacdStateOpenUrlInteractorProvider = SetMacdStateOpenUrlInteractor_Factory.create(provideServicesMacdRepositoryProvider);
      this.observeMacdWebStateInteractorProvider = ObserveMacdWebStateInteractor_Factory.create(provideServicesMacdRepositoryProvider);
      this.updateServicesInteractorProvider = UpdateServicesInteractor_Factory.create(getUserInteractorProvider, provideServicesRepositoryProvider);
      this.updateAddressExpandedInteractorProvider = UpdateAddressExpandedInteractor_Factory.create(getUserInteractorProvider, provideServicesRepositoryProvider);
      this.setInitialMacdWebStateInteractorProvider = SetInitialMacdWebStateInteractor_Factory.create(provideServicesMacdRepositoryProvider);
      // Captures every interactor built on the seven lines above, along with providers set before
      // this method. Its twelve arguments must stay in the factory's parameter order.
      this.servicesViewModelProvider = ServicesViewModel_Factory.create(observeUserInteractorProvider, observeServicesInteractorProvider, observeTranslationsInteractorProvider, setSelectedMacdOrderInteractorProvider, setMacdStateOpenUrlInteractorProvider, observeMacdWebStateInteractorProvider, updateServicesInteractorProvider, updateTranslationsInteractorProvider, updateAddressExpandedInteractorProvider, provideSharedPreferencesProvider, observeAuthorizedWebUrlInteractorProvider, setInitialMacdWebStateInteractorProvider);
      // The details and info-notice interactors wrap observeServicesInteractorProvider, not the
      // repository, so each builds its own services interactor when created.
      this.observeServicesDetailsInteractorProvider = ObserveServicesDetailsInteractor_Factory.create(observeServicesInteractorProvider);
      this.observeServicesInfoNoticeInteractorProvider = ObserveServicesInfoNoticeInteractor_Factory.create(observeServicesInteractorProvider);
      this.servicesDetailsViewModelProvider = ServicesDetailsViewModel_Factory.create(observeServicesDetailsInteractorProvider, observeServicesInfoNoticeInteractorProvider, observeTranslationsInteractorProvider);
      this.observeMacdOptionsInteractorProvider = ObserveMacdOptionsInteractor_Factory.create(provideUserRepositoryProvider, provideServicesMacdRepositoryProvider);
      this.updateMacdOptionsInteractorProvider = UpdateMacdOptionsInteractor_Factory.create(getUserInteractorProvider, provideServicesMacdRepositoryProvider);
      // Reuses the MACD state interactor providers created for the services screen. Each get()
      // still returns a new interactor, because none of them is wrapped.
      this.servicesMacdViewModelProvider = ServicesMacdViewModel_Factory.create(observeMacdOptionsInteractorProvider, observeTranslationsInteractorProvider, observeAuthorizedWebUrlInteractorProvider, updateMacdOptionsInteractorProvider, updateTranslationsInteractorProvider, setSelectedMacdOrderInteractorProvider, setMacdStateOpenUrlInteractorProvider, observeMacdWebStateInteractorProvider, setInitialMacdWebStateInteractorProvider);
      // Assigned only here, after the earlier network-management interactors, because only the
      // networks view model on the next line uses it.
      this.getNetworkDevicesInteractorProvider = GetNetworkDevicesInteractor_Factory.create(provideNetworkManagementRepositoryProvider);
      this.networksViewModelProvider = NetworksViewModel_Factory.create(getActiveCustomerNrInteractorProvider, getNetworkDevicesInteractorProvider, getDeviceNetworksInteractorProvider);
      this.observeSplitPaymentsInteractorProvider = ObserveSplitPaymentsInteractor_Factory.create(provideUserRepositoryProvider, provideServicesRepositoryProvider);
      this.updateSplitPaymentsInteractorProvider = UpdateSplitPaymentsInteractor_Factory.create(getUserInteractorProvider, provideServicesRepositoryProvider);
      this.getSplitPaymentContractInteractorProvider = GetSplitPaymentContractInteractor_Factory.create(provideContractsRepositoryProvider);
      this.getContractPdfInteractorProvider = GetContractPdfInteractor_Factory.create(provideContractsRepositoryProvider);
      // Shares getContractPdfInteractorProvider with the contract-amendments view model, while
      // each of them gets its own interactor instance.
      this.splitPaymentsViewModelProvider = SplitPaymentsViewModel_Factory.create(observeSplitPaymentsInteractorProvider, observeTranslationsInteractorProvider, updateSplitPaymentsInteractorProvider, getActiveCustomerNrInteractorProvider, getSplitPaymentContractInteractorProvider, getContractPdfInteractorProvider);
      this.observeTVChannelsInteractorProvider = ObserveTVChannelsInteractor_Factory.create(provideServicesRepositoryProvider);
      this.tVChannelsViewModelProvider = TVChannelsViewModel_Factory.create(observeTVChannelsInteractorProvider);
      // The FAQ interactor reads from the translations interactor, which must be assigned before
      // this method. The FAQ-details interactor below is built on this one in turn.
      this.observeFAQInteractorProvider = ObserveFAQInteractor_Factory.create(observeTranslationsInteractorProvider);
      this.fAQViewModelProvider = FAQViewModel_Factory.create(observeFAQInteractorProvider, updateTranslationsInteractorProvider);
      this.observeFAQDetailsInteractorProvider = ObserveFAQDetailsInteractor_Factory.create(observeFAQInteractorProvider);
      this.fAQDetailsViewModelProvider = FAQDetailsViewModel_Factory.create(observeFAQDetailsInteractorProvider);
      this.contractAmendmentsViewModelProvider = ContractAmendmentsViewModel_Factory.create(getActiveCustomerNrInteractorProvider, getContractPdfInteractorProvider);
      // Wrapped, so there is one tab helper per component. The navigation manager and Firebase log
      // utility providers must be assigned before this method.
      this.provideBottomTabsHelperProvider = DoubleCheck.provider(LegacyDataModule_ProvideBottomTabsHelperFactory.create(legacyDataModule, provideNavigationManagerProvider, provideFirebaseLogUtilsProvider));
      // Wrapped. It captures the auth token, auth configuration and remote config providers, all
      // of which must be set before this line. The manager is created once, on first request.
      this.provideLoginChromeTabManagerProvider = DoubleCheck.provider(CoreModule_ProvideLoginChromeTabManagerFactory.create(coreModule, provideAuthTokenManagerProvider, provideAuthConfigurationManagerProvider, provideRemoteConfigManagerProvider));
    }
  }
}
