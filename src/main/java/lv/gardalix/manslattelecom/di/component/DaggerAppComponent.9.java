package lv.gardalix.manslattelecom.di.component;
import android.content.SharedPreferences;

import androidx.lifecycle.Lifecycle;

import com.dropbox.android.external.store4.MemoryPolicy;
import com.dropbox.android.external.store4.Store;
import com.ihsanbal.logging.Level;
import com.ihsanbal.logging.LoggingInterceptor;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.MansTetApplication;
import lv.gardalix.manslattelecom.data.api.interceptors.NoConnectionInterceptor;
import lv.gardalix.manslattelecom.data.api.services.GatewayAPI;
import lv.gardalix.manslattelecom.data.api.services.MicroServicesAPI;
import lv.gardalix.manslattelecom.data.api.services.NetworkManagementAPI;
import lv.gardalix.manslattelecom.data.api.services.NordPoolAPI;
import lv.gardalix.manslattelecom.data.api.services.NordPoolTokenAPI;
import lv.gardalix.manslattelecom.data.configuration.Environment;
import lv.gardalix.manslattelecom.data.configuration.LocaleConfigurationManager;
import lv.gardalix.manslattelecom.data.database.LocalResult;
import lv.gardalix.manslattelecom.data.database.TetDatabase;
import lv.gardalix.manslattelecom.data.database.electricity.ElectricityConsumptionDao;
import lv.gardalix.manslattelecom.data.database.electricity.ElectricityObjectsDao;
import lv.gardalix.manslattelecom.data.database.electricity.ElectricityPricesDao;
import lv.gardalix.manslattelecom.data.database.networkmanagement.NetworkManagementDao;
import lv.gardalix.manslattelecom.data.database.services.ServicesDao;
import lv.gardalix.manslattelecom.data.database.specialoffers.SpecialOffersDao;
import lv.gardalix.manslattelecom.data.database.tetstores.TetStoresDao;
import lv.gardalix.manslattelecom.data.database.translations.TranslationsDao;
import lv.gardalix.manslattelecom.data.database.tvcampaigns.TVCampaignIdsDao;
import lv.gardalix.manslattelecom.data.database.user.UserDao;
import lv.gardalix.manslattelecom.data.repositories.StoreManager;
import lv.gardalix.manslattelecom.data.repositories.networkmanagement.NetworkManagementDataRepository;
import lv.gardalix.manslattelecom.data.repositories.networkmanagement.NetworkManagementDataSource;
import lv.gardalix.manslattelecom.data.repositories.payments.PaymentsDataRepository;
import lv.gardalix.manslattelecom.data.repositories.payments.PaymentsDataSource;
import lv.gardalix.manslattelecom.data.repositories.services.ServicesDataSource;
import lv.gardalix.manslattelecom.data.repositories.servicesmacd.ServicesMacdDataSource;
import lv.gardalix.manslattelecom.data.repositories.translations.TranslationsDataSource;
import lv.gardalix.manslattelecom.data.repositories.tvcampaigns.TVCampaignIdsDataSource;
import lv.gardalix.manslattelecom.data.security.SecureSharedPreferences;
import lv.gardalix.manslattelecom.di.module.ContributorModule_ContributeMapsFragment;
import lv.gardalix.manslattelecom.di.module.ContributorModule_ContributeServiceInstallationOverviewFragment$app_productionGmsRelease;
import lv.gardalix.manslattelecom.di.module.ContributorModule_ContributeServiceInstallationStartFragment$app_productionGmsRelease;
import lv.gardalix.manslattelecom.di.module.ContributorModule_ContributeServiceInstallationTimeSlotFragment$app_productionGmsRelease;
import lv.gardalix.manslattelecom.di.module.ContributorModule_ContributeServicesDetailsFragment$app_productionGmsRelease;
import lv.gardalix.manslattelecom.di.module.ContributorModule_ContributeServicesFragment$app_productionGmsRelease;
import lv.gardalix.manslattelecom.di.module.ContributorModule_ContributeServicesMacdBottomSheet$app_productionGmsRelease;
import lv.gardalix.manslattelecom.di.module.ContributorModule_ContributeSettingsFragment;
import lv.gardalix.manslattelecom.di.module.ContributorModule_ContributeSplitPaymentsFragment$app_productionGmsRelease;
import lv.gardalix.manslattelecom.di.module.ContributorModule_ContributeTVChannelsFragment$app_productionGmsRelease;
import lv.gardalix.manslattelecom.di.module.ContributorModule_ContributeTechOfferFragment$app_productionGmsRelease;
import lv.gardalix.manslattelecom.di.module.ContributorModule_ContributeTechOfferGiftDetailsBottomSheet;
import lv.gardalix.manslattelecom.di.module.ContributorModule_ContributeTestersFragment;
import lv.gardalix.manslattelecom.di.module.ContributorModule_ContributeTetStoresListBottomSheet$app_productionGmsRelease;
import lv.gardalix.manslattelecom.di.module.ContributorModule_ContributeThemeSelectionFragment$app_productionGmsRelease;
import lv.gardalix.manslattelecom.domain.interactors.contracts.UpdateContractsInteractor;
import lv.gardalix.manslattelecom.domain.interactors.services.UpdateAddressExpandedInteractor;
import lv.gardalix.manslattelecom.domain.interactors.services.UpdateServicesInteractor;
import lv.gardalix.manslattelecom.domain.interactors.servicesmacd.SetInitialMacdWebStateInteractor;
import lv.gardalix.manslattelecom.domain.interactors.servicesmacd.SetMacdStateOpenUrlInteractor;
import lv.gardalix.manslattelecom.domain.interactors.servicesmacd.SetSelectedMacdOrderInteractor;
import lv.gardalix.manslattelecom.domain.interactors.servicesmacd.UpdateMacdOptionsInteractor;
import lv.gardalix.manslattelecom.domain.models.services.MacdRequestParamsModel;
import lv.gardalix.manslattelecom.domain.models.services.ServicesMacdOptionsModel;
import lv.gardalix.manslattelecom.domain.models.services.ServicesModel;
import lv.gardalix.manslattelecom.domain.models.services.SplitPaymentsModel;
import lv.gardalix.manslattelecom.domain.models.services.TVChannelsModel;
import lv.gardalix.manslattelecom.domain.models.translations.TranslationsModel;
import lv.gardalix.manslattelecom.domain.models.translations.TranslationsRequestParamsModel;
import lv.gardalix.manslattelecom.domain.models.tvcampaigns.TVCampaignIdsModel;
import lv.gardalix.manslattelecom.domain.models.tvcampaigns.TVCampaignIdsRequestParamsModel;
import lv.gardalix.manslattelecom.domain.repositories.services.ServicesRepository;
import lv.gardalix.manslattelecom.domain.repositories.servicesmacd.ServicesMacdRepository;
import lv.gardalix.manslattelecom.domain.repositories.translations.TranslationsRepository;
import lv.gardalix.manslattelecom.domain.repositories.tvcampaigns.TVCampaignIdsRepository;
import lv.gardalix.manslattelecom.domain.repositories.user.UserRepository;
import lv.gardalix.manslattelecom.interactors.networkmanagement.RebootDeviceInteractor;
import lv.gardalix.manslattelecom.interactors.networkmanagement.RefreshNetworkDevicesInteractor;
import lv.gardalix.manslattelecom.interactors.networkmanagement.SaveEnabledStateInteractor;
import lv.gardalix.manslattelecom.interactors.networkmanagement.SaveLoadingTypeInteractor;
import lv.gardalix.manslattelecom.interactors.networkmanagement.ShowLoadingInteractor;
import lv.gardalix.manslattelecom.interactors.networkmanagement.SyncAndRefreshDataInteractor;
import lv.gardalix.manslattelecom.interactors.networkmanagement.SyncAndWaitForRebootInteractor;
import lv.gardalix.manslattelecom.interactors.networkmanagement.SyncDeviceInteractor;
import lv.gardalix.manslattelecom.interactors.payment.SetSelectedPaymentMethodInteractor;
import lv.gardalix.manslattelecom.interactors.payment.SetupPaymentForBaseFragmentInteractor;
import lv.gardalix.manslattelecom.interactors.serviceinstallation.UpdateNotificationsInteractor;
import lv.gardalix.manslattelecom.manager.config.RemoteConfigManager;
import lv.gardalix.manslattelecom.manager.login.LoginChromeTabManager;
import lv.gardalix.manslattelecom.manager.notification.NotificationDataManager;
import lv.gardalix.manslattelecom.navigation.NavigationManager;
import lv.gardalix.manslattelecom.repository.electricity.ElectricityDataRepository;
import lv.gardalix.manslattelecom.repository.electricity.ElectricityDataSource;
import lv.gardalix.manslattelecom.repository.offers.SpecialOfferDataManager;
import lv.gardalix.manslattelecom.repository.offers.local.SpecialOfferLocalDataSource;
import lv.gardalix.manslattelecom.repository.onboarding.ElectricityOnboardRepository;
import lv.gardalix.manslattelecom.repository.stores.TetStoresDataSource;
import lv.gardalix.manslattelecom.repository.stores.TetStoresRepository;
import lv.gardalix.manslattelecom.repository.user.UserDataSource;
import lv.gardalix.manslattelecom.ui.serviceinstallation.shared.ServiceInstallationSharedViewModel;
import lv.gardalix.manslattelecom.ui.services.ServicesViewModel;
import lv.gardalix.manslattelecom.ui.serviceschannels.TVChannelsViewModel;
import lv.gardalix.manslattelecom.ui.servicesdetails.ServicesDetailsViewModel;
import lv.gardalix.manslattelecom.ui.servicesmacd.ServicesMacdViewModel;
import lv.gardalix.manslattelecom.ui.settings.SettingsViewModel;
import lv.gardalix.manslattelecom.ui.splitpayments.SplitPaymentsViewModel;
import lv.gardalix.manslattelecom.ui.techoffer.TechOfferViewModel;
import lv.gardalix.manslattelecom.ui.testers.TestersViewModel;
import lv.gardalix.manslattelecom.ui.tetstores.viewmodel.TetStoresViewModel;
import lv.gardalix.manslattelecom.ui.themes.ThemeSelectionViewModel;
import lv.gardalix.manslattelecom.ui.update.UpdateService;
import lv.gardalix.manslattelecom.util.FirebaseLogUtils;

import okhttp3.OkHttpClient;

/*
 * Dagger component. The nested AppComponentImpl holds the providers that
 * supply the app's data sources, repositories, stores, interactors and
 * view models.
 */
public final class DaggerAppComponent {

  /**
   * Container for all app-wide providers. Each field is read through Provider.get(), and the
   * Provider type alone does not promise either a fresh instance or a shared one on each call.
   * Check how a field is assigned before relying on identity or on state kept between calls.
   */
  private static final class AppComponentImpl implements AppComponent {
    private Provider<GatewayAPI> provideGatewayAPIProvider;

    private Provider<LoggingInterceptor> provideLoggingInterceptorProvider;

    private Provider<NetworkManagementAPI> provideNetworkManagementAPIProvider;

    private Provider<NordPoolAPI> provideNordPoolAPIProvider;

    private Provider<NordPoolTokenAPI> provideNordPoolTokenAPIProvider;

    private Provider<MicroServicesAPI> provideMicroServicesAPIProvider;

    private Provider<NetworkManagementDao> provideNetworkManagementDaoProvider;

    private Provider<ElectricityConsumptionDao> provideElectricityConsumptionDaoProvider;

    private Provider<ElectricityPricesDao> provideElectricityPricesDaoProvider;

    private Provider<ElectricityObjectsDao> provideElectricityObjectsDaoProvider;

    /**
     * Two fields here share the type NetworkManagementDataSource. Only the field name tells the
     * local source from the remote one, so swapping them would still compile but would wire the
     * repository to the wrong side.
     */
    private Provider<NetworkManagementDataSource> provideNetworkManagementLocalDataSourceProvider;

    private Provider<NetworkManagementDataSource> provideNetworkManagementRemoteDataSourceProvider;

    private Provider<SharedPreferences> provideSharedPreferencesProvider;

    private Provider<SecureSharedPreferences> provideSecureSharedPreferencesProvider;

    private Provider<NetworkManagementDataRepository> provideNetworkManagementRepositoryProvider;

    private Provider<SetupPaymentForBaseFragmentInteractor> setupPaymentForBaseFragmentInteractorProvider;

    /**
     * As with network management, local and remote electricity sources share one type. Keep the
     * local and remote roles matched to the field names when wiring.
     */
    private Provider<ElectricityDataSource> provideElectricityLocalDataSourceProvider;

    private Provider<ElectricityDataSource> provideElectricityRemoteDataSourceProvider;

    private Provider<ElectricityDataRepository> provideElectricityRepositoryProvider;

    private Provider<ElectricityOnboardRepository> provideElectricityOnboardRepositoryProvider;

    private Provider<PaymentsDataSource> providePaymentsRemoteDataSourceProvider;

    private Provider<PaymentsDataRepository> providePaymentsRepositoryProvider;

    private Provider<Environment> provideEnvironmentProvider;

    private Provider<UpdateServicesInteractor> updateServicesInteractorProvider;

    private Provider<UpdateAddressExpandedInteractor> updateAddressExpandedInteractorProvider;

    private Provider<ServicesDao> provideServicesDaoProvider;

    /**
     * Local and remote services sources share the ServicesDataSource type, so the compiler will
     * not catch them being swapped.
     */
    private Provider<ServicesDataSource> provideServicesLocalDataSourceProvider;

    private Provider<ServicesDataSource> provideServicesRemoteDataSourceProvider;

    private Provider<ServicesRepository> provideServicesRepositoryProvider;

    private Provider<ShowLoadingInteractor> showLoadingInteractorProvider;

    private Provider<SyncAndWaitForRebootInteractor> syncAndWaitForRebootInteractorProvider;

    private Provider<SaveEnabledStateInteractor> saveEnabledStateInteractorProvider;

    private Provider<SaveLoadingTypeInteractor> saveLoadingTypeInteractorProvider;

    private Provider<RefreshNetworkDevicesInteractor> refreshNetworkDevicesInteractorProvider;

    private Provider<RebootDeviceInteractor> rebootDeviceInteractorProvider;

    private Provider<SyncAndRefreshDataInteractor> syncAndRefreshDataInteractorProvider;

    private Provider<SyncDeviceInteractor> syncDeviceInteractorProvider;

    private Provider<UpdateNotificationsInteractor> updateNotificationsInteractorProvider;

    private Provider<UpdateContractsInteractor> updateContractsInteractorProvider;

    /**
     * One factory per screen or bottom sheet. Each Factory builds the subcomponent that injects
     * that fragment. Adding a new injected fragment means adding a matching factory field like
     * these.
     */
    private Provider<ContributorModule_ContributeServiceInstallationStartFragment$app_productionGmsRelease.ServiceInstallationStartFragmentSubcomponent.Factory> serviceInstallationStartFragmentSubcomponentFactoryProvider;

    private Provider<ContributorModule_ContributeServiceInstallationOverviewFragment$app_productionGmsRelease.ServiceInstallationOverviewFragmentSubcomponent.Factory> serviceInstallationOverviewFragmentSubcomponentFactoryProvider;

    private Provider<ContributorModule_ContributeServiceInstallationTimeSlotFragment$app_productionGmsRelease.ServiceInstallationTimeSlotFragmentSubcomponent.Factory> serviceInstallationTimeSlotFragmentSubcomponentFactoryProvider;

    private Provider<ContributorModule_ContributeServicesFragment$app_productionGmsRelease.ServicesFragmentSubcomponent.Factory> servicesFragmentSubcomponentFactoryProvider;

    private Provider<ContributorModule_ContributeServicesDetailsFragment$app_productionGmsRelease.ServicesDetailsFragmentSubcomponent.Factory> servicesDetailsFragmentSubcomponentFactoryProvider;

    private Provider<ContributorModule_ContributeTVChannelsFragment$app_productionGmsRelease.TVChannelsFragmentSubcomponent.Factory> tVChannelsFragmentSubcomponentFactoryProvider;

    private Provider<ContributorModule_ContributeSettingsFragment.SettingsFragmentSubcomponent.Factory> settingsFragmentSubcomponentFactoryProvider;

    private Provider<ContributorModule_ContributeThemeSelectionFragment$app_productionGmsRelease.ThemeSelectionFragmentSubcomponent.Factory> themeSelectionFragmentSubcomponentFactoryProvider;

    private Provider<ContributorModule_ContributeTechOfferFragment$app_productionGmsRelease.TechOfferFragmentSubcomponent.Factory> techOfferFragmentSubcomponentFactoryProvider;

    private Provider<ContributorModule_ContributeTechOfferGiftDetailsBottomSheet.TechOfferGiftDetailsBottomSheetSubcomponent.Factory> techOfferGiftDetailsBottomSheetSubcomponentFactoryProvider;

    private Provider<ContributorModule_ContributeServicesMacdBottomSheet$app_productionGmsRelease.ServicesMacdBottomSheetSubcomponent.Factory> servicesMacdBottomSheetSubcomponentFactoryProvider;

    private Provider<ContributorModule_ContributeSplitPaymentsFragment$app_productionGmsRelease.SplitPaymentsFragmentSubcomponent.Factory> splitPaymentsFragmentSubcomponentFactoryProvider;

    private Provider<ContributorModule_ContributeTestersFragment.TestersFragmentSubcomponent.Factory> testersFragmentSubcomponentFactoryProvider;

    /**
     * The module is named after a maps fragment, but the subcomponent it exposes is
     * TetStoresFragmentSubcomponent. Searching by either name alone will not find the other.
     */
    private Provider<ContributorModule_ContributeMapsFragment.TetStoresFragmentSubcomponent.Factory> tetStoresFragmentSubcomponentFactoryProvider;

    private Provider<ContributorModule_ContributeTetStoresListBottomSheet$app_productionGmsRelease.TetStoresListBottomSheetSubcomponent.Factory> tetStoresListBottomSheetSubcomponentFactoryProvider;

    /**
     * View models are held as providers, so none is built until get() is called for it.
     */
    private Provider<ServicesViewModel> servicesViewModelProvider;

    private Provider<ServicesDetailsViewModel> servicesDetailsViewModelProvider;

    private Provider<TVChannelsViewModel> tVChannelsViewModelProvider;

    private Provider<SettingsViewModel> settingsViewModelProvider;

    private Provider<ThemeSelectionViewModel> themeSelectionViewModelProvider;

    private Provider<TechOfferViewModel> techOfferViewModelProvider;

    private Provider<ServicesMacdViewModel> servicesMacdViewModelProvider;

    private Provider<SplitPaymentsViewModel> splitPaymentsViewModelProvider;

    private Provider<ServiceInstallationSharedViewModel> serviceInstallationSharedViewModelProvider;

    private Provider<TestersViewModel> testersViewModelProvider;

    private Provider<TetStoresViewModel> tetStoresViewModelProvider;

    private Provider<MansTetApplication> seedInstanceProvider;

    private Provider<UserDao> provideUserDaoProvider;

    /**
     * Local and remote user sources share the UserDataSource type and differ only by field name.
     */
    private Provider<UserDataSource> provideUserLocalDataSourceProvider;

    private Provider<UserDataSource> provideUserRemoteDataSourceProvider;

    private Provider<UserRepository> provideUserRepositoryProvider;

    private Provider<Lifecycle> provideLifecycleProvider;

    private Provider<LoginChromeTabManager> provideLoginChromeTabManagerProvider;

    private Provider<NavigationManager> provideNavigationManagerProvider;

    private Provider<UpdateMacdOptionsInteractor> updateMacdOptionsInteractorProvider;

    private Provider<SetMacdStateOpenUrlInteractor> setMacdStateOpenUrlInteractorProvider;

    private Provider<SetInitialMacdWebStateInteractor> setInitialMacdWebStateInteractorProvider;

    private Provider<SetSelectedMacdOrderInteractor> setSelectedMacdOrderInteractorProvider;

    private Provider<TranslationsDao> provideTranslationsDaoProvider;

    /**
     * Local and remote translation sources share a type, so the compiler cannot tell them apart.
     */
    private Provider<TranslationsDataSource> provideTranslationsLocalDataSourceProvider;

    private Provider<TranslationsDataSource> provideTranslationsRemoteDataSourceProvider;

    private Provider<TranslationsRepository> provideTranslationsRepositoryProvider;

    /**
     * The store key is the full TranslationsRequestParamsModel. Requests that differ in any field
     * of that model are separate keys. Values come wrapped in LocalResult.
     */
    private Provider<Store<TranslationsRequestParamsModel, LocalResult<TranslationsModel>>> provideTranslationsStoreProvider;

    private Provider<NoConnectionInterceptor> provideNoConnectionInterceptorProvider;

    /**
     * Typed as Object, Object, so one policy value can be handed to stores whose key and value
     * types differ, such as Long, String and request-model keys.
     */
    private Provider<MemoryPolicy<Object, Object>> provideStoreDefaultMemoryCachePolicyProvider;

    private Provider<SpecialOffersDao> provideSpecialOffersDaoProvider;

    private Provider<SpecialOfferLocalDataSource> provideSpecialOfferLocalDataSourceProvider;

    /**
     * The logging level is a separate binding from the interceptor. Changing it alters verbosity
     * without touching the interceptor binding.
     */
    private Provider<Level> provideLoggingLevelProvider;

    /**
     * This holds a builder, not a built OkHttpClient. Callers can still add interceptors or change
     * timeouts before calling build().
     */
    private Provider<OkHttpClient.Builder> provideHttpClientProvider;

    private Provider<StoreManager> provideStoreManagerProvider;

    private Provider<TVCampaignIdsDao> provideTVCampaignIdsDaoProvider;

    /**
     * Local and remote TV campaign sources share a type and are told apart only by field name.
     */
    private Provider<TVCampaignIdsDataSource> provideTVCampaignIdsLocalDataSourceProvider;

    private Provider<TVCampaignIdsDataSource> provideTVCampaignIdsRemoteDataSourceProvider;

    private Provider<TVCampaignIdsRepository> provideTVCampaignIdsRepositoryProvider;

    /**
     * Keyed by String, unlike the services and split payments stores, which are keyed by Long.
     */
    private Provider<Store<String, LocalResult<TVChannelsModel>>> provideTVChannelsStoreProvider;

    private Provider<Store<TVCampaignIdsRequestParamsModel, LocalResult<TVCampaignIdsModel>>> provideTVCampaignIdsStoreProvider;

    /**
     * This is a boxed Boolean. Unboxing a null returned from get() would throw
     * NullPointerException.
     */
    private Provider<Boolean> provideIsDebugProvider;

    private Provider<FirebaseLogUtils> provideFirebaseLogUtilsProvider;

    private Provider<LocaleConfigurationManager> provideLocaleConfigurationManagerProvider;

    /**
     * Keyed by Long. Each distinct value is cached as its own entry, and results are wrapped in
     * LocalResult.
     */
    private Provider<Store<Long, LocalResult<SplitPaymentsModel>>> provideSplitPaymentsStoreProvider;

    /**
     * This is one of several String providers in this class, along with the payment return URL,
     * logoff redirect and version name. They share a type, so only the field name tells them
     * apart, and swapping two compiles without error.
     */
    private Provider<String> provideMacdReturnUrlProvider;

    /**
     * Unlike the other stores, this value is ServicesMacdOptionsModel directly rather than wrapped
     * in LocalResult. Code reading from it cannot use the LocalResult handling the other stores
     * share.
     */
    private Provider<Store<MacdRequestParamsModel, ServicesMacdOptionsModel>> provideServicesMacdStoreProvider;

    /**
     * Keyed by Long, like the split payments store. Results are wrapped in LocalResult.
     */
    private Provider<Store<Long, LocalResult<ServicesModel>>> provideServicesStoreProvider;

    private Provider<TetStoresDao> provideTetStoresDaoProvider;

    /**
     * Local and remote store-location sources share the TetStoresDataSource type. Note the remote
     * field is spelled provideTetStoreRemote, singular, unlike the local one.
     */
    private Provider<TetStoresDataSource> provideTetStoresLocalDataSourceProvider;

    private Provider<TetStoresDataSource> provideTetStoreRemoteDataSourceProvider;

    private Provider<TetStoresRepository> provideTetStoresRepositoryProvider;

    private Provider<TetDatabase> provideTetDatabaseProvider;

    private Provider<ServicesMacdDataSource> provideServicesMacdRemoteDataSourceProvider;

    private Provider<ServicesMacdRepository> provideServicesMacdRepositoryProvider;

    private Provider<SetSelectedPaymentMethodInteractor> setSelectedPaymentMethodInteractorProvider;

    private Provider<RemoteConfigManager> provideRemoteConfigManagerProvider;

    private Provider<NotificationDataManager> provideNotificationDataManagerProvider;

    private Provider<SpecialOfferDataManager> provideSpecialOfferDataManagerProvider;

    /**
     * This shares the String type with the MACD return URL, logoff redirect and version name. Keep
     * each consumer wired to the field with the right name.
     */
    private Provider<String> providePaymentReturnUrlProvider;

    private Provider<String> provideLogoffRedirectProvider;

    /**
     * Also a plain String provider. Only its name separates it from the URL providers above.
     */
    private Provider<String> provideVersionNameProvider;

    private Provider<UpdateService> provideUpdateServiceProvider;
  }
}
