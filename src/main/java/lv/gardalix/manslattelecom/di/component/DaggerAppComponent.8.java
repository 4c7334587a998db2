package lv.gardalix.manslattelecom.di.component;

import android.content.Context;
import com.dropbox.android.external.store4.Store;

import javax.inject.Provider;
import lv.gardalix.manslattelecom.data.api.APIService;
import lv.gardalix.manslattelecom.data.api.APIServiceImplementation;
import lv.gardalix.manslattelecom.data.api.services.ConnectAPI;
import lv.gardalix.manslattelecom.data.configuration.AuthConfigurationManager;
import lv.gardalix.manslattelecom.data.database.bills.BillsDao;
import lv.gardalix.manslattelecom.data.database.communication.CommunicationDao;
import lv.gardalix.manslattelecom.data.database.contracts.ContractsDao;
import lv.gardalix.manslattelecom.data.repositories.authorizedweburl.AuthorizedWebUrlDataSource;
import lv.gardalix.manslattelecom.data.repositories.bills.BillsDataRepository;
import lv.gardalix.manslattelecom.data.repositories.bills.BillsDataSource;
import lv.gardalix.manslattelecom.data.repositories.communication.CommunicationDataRepository;
import lv.gardalix.manslattelecom.data.repositories.communication.CommunicationDataSource;
import lv.gardalix.manslattelecom.data.repositories.confirmationpage.ConfirmationPageDataSource;
import lv.gardalix.manslattelecom.data.repositories.contracts.ContractsDataSource;
import lv.gardalix.manslattelecom.data.utils.AssetManager;
import lv.gardalix.manslattelecom.di.module.ContributorModule_ContributeHomeFragment;
import lv.gardalix.manslattelecom.di.module.ContributorModule_ContributeMainActivity;
import lv.gardalix.manslattelecom.di.module.ContributorModule_ContributeMeasuresBottomSheet;
import lv.gardalix.manslattelecom.di.module.ContributorModule_ContributeMessageDetailFragment;
import lv.gardalix.manslattelecom.di.module.ContributorModule_ContributeMessageNewFragment;
import lv.gardalix.manslattelecom.di.module.ContributorModule_ContributeMessagingFragment;
import lv.gardalix.manslattelecom.di.module.ContributorModule_ContributeMessagingService;
import lv.gardalix.manslattelecom.di.module.ContributorModule_ContributeMoreFragment;
import lv.gardalix.manslattelecom.di.module.ContributorModule_ContributeNetworkDetailFragment$app_productionGmsRelease;
import lv.gardalix.manslattelecom.di.module.ContributorModule_ContributeNetworksFragment$app_productionGmsRelease;
import lv.gardalix.manslattelecom.di.module.ContributorModule_ContributeNoElectricityFragment$app_productionGmsRelease;
import lv.gardalix.manslattelecom.di.module.ContributorModule_ContributeNordPoolPricesFragment;
import lv.gardalix.manslattelecom.di.module.ContributorModule_ContributeNoticeFragment;
import lv.gardalix.manslattelecom.di.module.ContributorModule_ContributeNotificationFragment;
import lv.gardalix.manslattelecom.di.module.ContributorModule_ContributeNotificationListFragment;
import lv.gardalix.manslattelecom.di.module.ContributorModule_ContributeOsUpdateFragment$app_productionGmsRelease;
import lv.gardalix.manslattelecom.di.module.ContributorModule_ContributeOsUpdateHowToFragment$app_productionGmsRelease;
import lv.gardalix.manslattelecom.di.module.ContributorModule_ContributePaymentMethodsFragment;
import lv.gardalix.manslattelecom.di.module.ContributorModule_ContributeProfileFragment;
import lv.gardalix.manslattelecom.di.module.ContributorModule_ContributeThemeSelectionSheet;
import lv.gardalix.manslattelecom.domain.interactors.authorizedweburl.ObserveAuthorizedWebUrlInteractor;
import lv.gardalix.manslattelecom.domain.interactors.confirmationpage.GetConfirmationPageInteractor;
import lv.gardalix.manslattelecom.domain.interactors.contracts.GetContractPdfInteractor;
import lv.gardalix.manslattelecom.domain.interactors.contracts.PatchContractConsentInteractor;
import lv.gardalix.manslattelecom.domain.interactors.faq.ObserveFAQDetailsInteractor;
import lv.gardalix.manslattelecom.domain.interactors.faq.ObserveFAQInteractor;
import lv.gardalix.manslattelecom.domain.interactors.serviceinstallation.GetOrderNotesInteractor;
import lv.gardalix.manslattelecom.domain.interactors.serviceinstallation.GetOrderPhoneNumberInteractor;
import lv.gardalix.manslattelecom.domain.interactors.serviceinstallation.GetTimeTableInteractor;
import lv.gardalix.manslattelecom.domain.interactors.serviceinstallation.MakeReservationInteractor;
import lv.gardalix.manslattelecom.domain.interactors.services.ObserveServicesDetailsInteractor;
import lv.gardalix.manslattelecom.domain.interactors.services.ObserveServicesInfoNoticeInteractor;
import lv.gardalix.manslattelecom.domain.interactors.services.ObserveServicesInteractor;
import lv.gardalix.manslattelecom.domain.interactors.services.ObserveTVChannelsInteractor;
import lv.gardalix.manslattelecom.domain.interactors.servicesmacd.HandleMacdWebResponseInteractor;
import lv.gardalix.manslattelecom.domain.interactors.servicesmacd.HandlePossibleChromeTabClosedDuringMacd;
import lv.gardalix.manslattelecom.domain.interactors.servicesmacd.ObserveMacdOptionsInteractor;
import lv.gardalix.manslattelecom.domain.interactors.servicesmacd.ObserveMacdWebStateInteractor;
import lv.gardalix.manslattelecom.domain.interactors.splitpayments.GetSplitPaymentContractInteractor;
import lv.gardalix.manslattelecom.domain.interactors.splitpayments.ObserveSplitPaymentsInteractor;
import lv.gardalix.manslattelecom.domain.interactors.translations.GetTranslationInteractor;
import lv.gardalix.manslattelecom.domain.interactors.translations.ObserveTranslationsInteractor;
import lv.gardalix.manslattelecom.domain.interactors.tvcampaigns.ObserveTVCampaignIdsInteractor;
import lv.gardalix.manslattelecom.domain.interactors.user.GetActiveCustomerNrInteractor;
import lv.gardalix.manslattelecom.domain.interactors.user.GetUserInteractor;
import lv.gardalix.manslattelecom.domain.interactors.user.GetUserPermissionsInteractor;
import lv.gardalix.manslattelecom.domain.interactors.user.ObserveUserInteractor;
import lv.gardalix.manslattelecom.domain.models.authorizedweburl.AuthorizedWebUrlModel;
import lv.gardalix.manslattelecom.domain.models.authorizedweburl.AuthorizedWebUrlRequestParamsModel;
import lv.gardalix.manslattelecom.domain.repositories.authorizedweburl.AuthorizedWebUrlRepository;
import lv.gardalix.manslattelecom.domain.repositories.confirmationpage.ConfirmationPageRepository;
import lv.gardalix.manslattelecom.domain.repositories.contracts.ContractsRepository;
import lv.gardalix.manslattelecom.interactors.networkmanagement.GetDeviceNetworksInteractor;
import lv.gardalix.manslattelecom.interactors.networkmanagement.GetDeviceSyncStatusInteractor;
import lv.gardalix.manslattelecom.interactors.networkmanagement.GetLoadingTypeInteractor;
import lv.gardalix.manslattelecom.interactors.networkmanagement.GetNetworkDevicesInteractor;
import lv.gardalix.manslattelecom.interactors.networkmanagement.GetNetworkStatusInteractor;
import lv.gardalix.manslattelecom.interactors.networkmanagement.GetSavedNetworkStatusInteractor;
import lv.gardalix.manslattelecom.interactors.onboard.GetElectricityWidgetOnboardInstructionsListInteractor;
import lv.gardalix.manslattelecom.interactors.onboard.GetElectricityWidgetOnboardTextInteractor;
import lv.gardalix.manslattelecom.interactors.onboard.GetIsElectricityOnboardRequiredInteractor;
import lv.gardalix.manslattelecom.interactors.payment.GetPaymentMethodsInteractor;
import lv.gardalix.manslattelecom.interactors.payment.GetPaymentStateInteractor;
import lv.gardalix.manslattelecom.interactors.payment.GetPaymentURLInteractor;
import lv.gardalix.manslattelecom.interactors.payment.HandlePossibilityChromeTabClosedDuringPaymentInteractor;
import lv.gardalix.manslattelecom.interactors.payment.OnPaymentResponseFromBankLinkReceivedInteractor;
import lv.gardalix.manslattelecom.interactors.stores.GetTetStoresInteractor;
import lv.gardalix.manslattelecom.manager.AuthTokenManager;
import lv.gardalix.manslattelecom.service.analytics.Analytics;
import lv.gardalix.manslattelecom.ui.communicationmessages.compose.MessageNewViewModel;
import lv.gardalix.manslattelecom.ui.communicationmessages.detail.MessageDetailViewModel;
import lv.gardalix.manslattelecom.ui.communicationmessages.list.MessagingViewModel;
import lv.gardalix.manslattelecom.ui.communicationmessages.themes.MessageThemesViewModel;
import lv.gardalix.manslattelecom.ui.communicationnotification.NotificationListViewModel;
import lv.gardalix.manslattelecom.ui.communicationnotification.NotificationViewModel;
import lv.gardalix.manslattelecom.ui.electricity.measures.bottomsheet.MeasuresBottomSheetViewModel;
import lv.gardalix.manslattelecom.ui.electricity.nordpool.NordPoolPricesViewModel;
import lv.gardalix.manslattelecom.ui.faq.FAQViewModel;
import lv.gardalix.manslattelecom.ui.home.HomeViewModel;
import lv.gardalix.manslattelecom.ui.mainactivity.BottomTabsHelper;
import lv.gardalix.manslattelecom.ui.mainactivity.MainActivityViewModel;
import lv.gardalix.manslattelecom.ui.more.MoreViewModel;
import lv.gardalix.manslattelecom.ui.networkmanagement.detail.NetworkDetailViewModel;
import lv.gardalix.manslattelecom.ui.networkmanagement.networks.NetworksViewModel;
import lv.gardalix.manslattelecom.ui.payments.PaymentMethodsViewModel;
import lv.gardalix.manslattelecom.ui.settingsprofile.ProfileViewModel;
import lv.gardalix.manslattelecom.ui.update.OsUpdateViewModel;
import lv.gardalix.manslattelecom.util.AudioKeys;

/*
 * Generated app component: its inner implementation class holds one
 * provider per interactor, view model, subcomponent factory, and data or
 * utility dependency.
 */
public final class DaggerAppComponent {
  /**
   * Dagger's implementation of AppComponent. Each field is a javax.inject Provider, and each get()
   * returns whatever the binding's scope allows, either a fresh instance or a shared one. The
   * field type alone never says which, so check the module binding before assuming an instance is
   * shared. The fields are not final and start as null. A provider must be assigned before
   * anything calls get() on it or builds another provider from it. Field declaration order has no
   * effect on this; only the order of assignment matters.
   */
  private static final class AppComponentImpl implements AppComponent {
    private Provider<ObserveFAQInteractor> observeFAQInteractorProvider;

    private Provider<ObserveFAQDetailsInteractor> observeFAQDetailsInteractorProvider;

    private Provider<GetOrderPhoneNumberInteractor> getOrderPhoneNumberInteractorProvider;

    private Provider<GetOrderNotesInteractor> getOrderNotesInteractorProvider;

    private Provider<GetTimeTableInteractor> getTimeTableInteractorProvider;

    private Provider<MakeReservationInteractor> makeReservationInteractorProvider;

    private Provider<GetSplitPaymentContractInteractor> getSplitPaymentContractInteractorProvider;

    private Provider<ObserveSplitPaymentsInteractor> observeSplitPaymentsInteractorProvider;

    private Provider<APIService> provideAPIServiceProvider;

    private Provider<Analytics> provideAnalyticsProvider;

    private Provider<APIServiceImplementation.AuthProvider> provideAuthProvider;

    private Provider<Context> provideContextProvider;

    private Provider<AuthTokenManager> provideAuthTokenManagerProvider;

    private Provider<ConnectAPI> provideConnectAPIProvider;

    /**
     * Several Provider<String> fields sit in this component: the base addresses and the web URL
     * password. Dagger can only tell same-typed bindings apart by qualifier, so the field name is
     * the only visible cue to which string is which. Wiring one of these where another belongs
     * still compiles and hands the wrong string to its consumer.
     */
    private Provider<String> provideBaseMicroServicesAPIAddressProvider;

    /**
     * This is a plain String binding like the address providers, so the same qualifier rule
     * applies.
     */
    private Provider<String> provideAuthorizedWebUrlPasswordProvider;

    private Provider<String> provideBaseNordPoolAPIAddressProvider;

    private Provider<BillsDao> provideBillsDaoProvider;

    /**
     * The remote and local bills sources share the BillsDataSource type. They are two separate
     * bindings distinguished only by qualifier, so swapping them compiles without complaint.
     */
    private Provider<BillsDataSource> provideBillsRemoteDataSourceProvider;

    private Provider<BillsDataSource> provideBillsLocalDataSourceProvider;

    private Provider<BillsDataRepository> provideBillsRepositoryProvider;

    private Provider<CommunicationDao> provideCommunicationDaoProvider;

    /**
     * The remote and local sources share the CommunicationDataSource type, and the same qualifier
     * rule as the bills sources applies.
     */
    private Provider<CommunicationDataSource> provideCommunicationRemoteDataSourceProvider;

    private Provider<CommunicationDataSource> provideCommunicationLocalDataSourceProvider;

    private Provider<CommunicationDataRepository> provideCommunicationRepositoryProvider;

    private Provider<ContractsDao> provideContractsDaoProvider;

    /**
     * The remote and local sources share the ContractsDataSource type, and the same qualifier rule
     * as the bills sources applies.
     */
    private Provider<ContractsDataSource> provideContractsRemoteDataSourceProvider;

    private Provider<ContractsDataSource> provideContractsLocalDataSourceProvider;

    private Provider<ContractsRepository> provideContractsRepositoryProvider;

    private Provider<ConfirmationPageDataSource> provideConfirmationPageRemoteDataSourceProvider;

    private Provider<ConfirmationPageRepository> provideConfirmationPageRepositoryProvider;

    private Provider<GetPaymentStateInteractor> getPaymentStateInteractorProvider;

    private Provider<HandlePossibilityChromeTabClosedDuringPaymentInteractor> handlePossibilityChromeTabClosedDuringPaymentInteractorProvider;

    private Provider<OnPaymentResponseFromBankLinkReceivedInteractor> onPaymentResponseFromBankLinkReceivedInteractorProvider;

    private Provider<GetPaymentURLInteractor> getPaymentURLInteractorProvider;

    private Provider<GetConfirmationPageInteractor> getConfirmationPageInteractorProvider;

    private Provider<ObserveServicesInfoNoticeInteractor> observeServicesInfoNoticeInteractorProvider;

    /**
     * This is a Store4 Store keyed by AuthorizedWebUrlRequestParamsModel. Store looks up cached
     * and in-flight results by key equality, so that model's equals and hashCode decide whether
     * two requests share one result.
     */
    private Provider<Store<AuthorizedWebUrlRequestParamsModel, AuthorizedWebUrlModel>> provideAuthorizedWebUrlStoreProvider;

    private Provider<AuthorizedWebUrlDataSource> provideAuthorizedWebUrlRemoteDataSourceProvider;

    private Provider<AuthorizedWebUrlRepository> provideAuthorizedWebUrlRepositoryProvider;

    private Provider<ObserveAuthorizedWebUrlInteractor> observeAuthorizedWebUrlInteractorProvider;

    private Provider<ObserveMacdWebStateInteractor> observeMacdWebStateInteractorProvider;

    private Provider<HandlePossibleChromeTabClosedDuringMacd> handlePossibleChromeTabClosedDuringMacdProvider;

    private Provider<ObserveMacdOptionsInteractor> observeMacdOptionsInteractorProvider;

    private Provider<ObserveServicesDetailsInteractor> observeServicesDetailsInteractorProvider;

    private Provider<HandleMacdWebResponseInteractor> handleMacdWebResponseInteractorProvider;

    private Provider<GetContractPdfInteractor> getContractPdfInteractorProvider;

    private Provider<PatchContractConsentInteractor> patchContractConsentInteractorProvider;

    private Provider<ObserveTVCampaignIdsInteractor> observeTVCampaignIdsInteractorProvider;

    private Provider<ObserveTVChannelsInteractor> observeTVChannelsInteractorProvider;

    private Provider<ObserveServicesInteractor> observeServicesInteractorProvider;

    private Provider<GetActiveCustomerNrInteractor> getActiveCustomerNrInteractorProvider;

    private Provider<GetUserInteractor> getUserInteractorProvider;

    private Provider<ObserveUserInteractor> observeUserInteractorProvider;

    private Provider<GetUserPermissionsInteractor> getUserPermissionsInteractorProvider;

    private Provider<GetLoadingTypeInteractor> getLoadingTypeInteractorProvider;

    private Provider<GetIsElectricityOnboardRequiredInteractor> getIsElectricityOnboardRequiredInteractorProvider;

    private Provider<GetElectricityWidgetOnboardTextInteractor> getElectricityWidgetOnboardTextInteractorProvider;

    private Provider<GetElectricityWidgetOnboardInstructionsListInteractor> getElectricityWidgetOnboardInstructionsListInteractorProvider;

    private Provider<AssetManager> provideAssetManagerProvider;

    private Provider<BottomTabsHelper> provideBottomTabsHelperProvider;

    /**
     * This is a further String address binding, under the same qualifier rule as the other address
     * providers.
     */
    private Provider<String> provideBaseConnectAPIAddressProvider;

    /**
     * Android-injector subcomponent factories start here. Each one builds a child component for
     * one injected activity, fragment, bottom sheet or service instance. That child can reach
     * every binding held by this component.
     */
    private Provider<ContributorModule_ContributeMainActivity.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

    private Provider<ContributorModule_ContributeNoticeFragment.NoticeFragmentSubcomponent.Factory> noticeFragmentSubcomponentFactoryProvider;

    private Provider<ContributorModule_ContributeOsUpdateHowToFragment$app_productionGmsRelease.OsUpdateHowToFragmentSubcomponent.Factory> osUpdateHowToFragmentSubcomponentFactoryProvider;

    private Provider<ContributorModule_ContributeOsUpdateFragment$app_productionGmsRelease.OsUpdateFragmentSubcomponent.Factory> osUpdateFragmentSubcomponentFactoryProvider;

    private Provider<ContributorModule_ContributePaymentMethodsFragment.PaymentMethodsFragmentSubcomponent.Factory> paymentMethodsFragmentSubcomponentFactoryProvider;

    /**
     * This is the payment methods interactor that the view model provider below is built from. It
     * must be assigned before that provider.
     */
    private Provider<GetPaymentMethodsInteractor> getPaymentMethodsInteractorProvider;

    private Provider<PaymentMethodsViewModel> paymentMethodsViewModelProvider;

    /**
     * View models are held as providers too. Whether a screen gets a new view model or a shared
     * one follows the binding's scope, not this field.
     */
    private Provider<HomeViewModel> homeViewModelProvider;

    private Provider<ContributorModule_ContributeHomeFragment.HomeFragmentSubcomponent.Factory> homeFragmentSubcomponentFactoryProvider;

    private Provider<MainActivityViewModel> mainActivityViewModelProvider;

    private Provider<MessageDetailViewModel> messageDetailViewModelProvider;

    private Provider<ContributorModule_ContributeMessageDetailFragment.MessageDetailFragmentSubcomponent.Factory> messageDetailFragmentSubcomponentFactoryProvider;

    private Provider<MessageNewViewModel> messageNewViewModelProvider;

    private Provider<ContributorModule_ContributeMessageNewFragment.MessageNewFragmentSubcomponent.Factory> messageNewFragmentSubcomponentFactoryProvider;

    private Provider<MessageThemesViewModel> messageThemesViewModelProvider;

    private Provider<ContributorModule_ContributeThemeSelectionSheet.MessageThemesBottomSheetSubcomponent.Factory> messageThemesBottomSheetSubcomponentFactoryProvider;

    private Provider<MessagingViewModel> messagingViewModelProvider;

    private Provider<ContributorModule_ContributeMessagingFragment.MessagingFragmentSubcomponent.Factory> messagingFragmentSubcomponentFactoryProvider;

    private Provider<MoreViewModel> moreViewModelProvider;

    private Provider<ContributorModule_ContributeMoreFragment.MoreFragmentSubcomponent.Factory> moreFragmentSubcomponentFactoryProvider;

    private Provider<ProfileViewModel> profileViewModelProvider;

    private Provider<ContributorModule_ContributeProfileFragment.ProfileFragmentSubcomponent.Factory> profileFragmentSubcomponentFactoryProvider;

    private Provider<FAQViewModel> fAQViewModelProvider;

    /**
     * The $app_productionGmsRelease suffix is part of the generated module class name. Keep it as
     * it stands wherever this factory type is referenced.
     */
    private Provider<ContributorModule_ContributeNoElectricityFragment$app_productionGmsRelease.NoElectricityFragmentSubcomponent.Factory> noElectricityFragmentSubcomponentFactoryProvider;

    private Provider<ContributorModule_ContributeNordPoolPricesFragment.NordPoolPricesFragmentSubcomponent.Factory> nordPoolPricesFragmentSubcomponentFactoryProvider;

    private Provider<NordPoolPricesViewModel> nordPoolPricesViewModelProvider;

    private Provider<MeasuresBottomSheetViewModel> measuresBottomSheetViewModelProvider;

    private Provider<ContributorModule_ContributeMeasuresBottomSheet.MeasuresBottomSheetSubcomponent.Factory> measuresBottomSheetSubcomponentFactoryProvider;

    private Provider<OsUpdateViewModel> osUpdateViewModelProvider;

    /**
     * This is another String address binding, under the same qualifier rule as the others.
     */
    private Provider<String> provideBaseGatewayAPIAddressProvider;

    private Provider<GetTetStoresInteractor> getTetStoresInteractorProvider;

    private Provider<GetNetworkStatusInteractor> getNetworkStatusInteractorProvider;

    private Provider<GetSavedNetworkStatusInteractor> getSavedNetworkStatusInteractorProvider;

    private Provider<NetworksViewModel> networksViewModelProvider;

    private Provider<ContributorModule_ContributeNetworksFragment$app_productionGmsRelease.NetworksFragmentSubcomponent.Factory> networksFragmentSubcomponentFactoryProvider;

    private Provider<AudioKeys> provideAudioKeysProvider;

    /**
     * This is another String address binding, under the same qualifier rule as the others.
     */
    private Provider<String> provideBaseNetworkManagementAPIAddressProvider;

    private Provider<GetDeviceNetworksInteractor> getDeviceNetworksInteractorProvider;

    private Provider<GetDeviceSyncStatusInteractor> getDeviceSyncStatusInteractorProvider;

    private Provider<NetworkDetailViewModel> networkDetailViewModelProvider;

    private Provider<ContributorModule_ContributeNetworkDetailFragment$app_productionGmsRelease.NetworkDetailFragmentSubcomponent.Factory> networkDetailFragmentSubcomponentFactoryProvider;

    private Provider<GetNetworkDevicesInteractor> getNetworkDevicesInteractorProvider;

    private Provider<NotificationViewModel> notificationViewModelProvider;

    private Provider<ContributorModule_ContributeNotificationFragment.NotificationFragmentSubcomponent.Factory> notificationFragmentSubcomponentFactoryProvider;

    private Provider<AuthConfigurationManager> provideAuthConfigurationManagerProvider;

    /**
     * This is another String address binding, under the same qualifier rule as the others.
     */
    private Provider<String> provideBaseNordPoolTokenAPIAddressProvider;

    private Provider<NotificationListViewModel> notificationListViewModelProvider;

    private Provider<ContributorModule_ContributeNotificationListFragment.NotificationListFragmentSubcomponent.Factory> notificationListFragmentSubcomponentFactoryProvider;

    /**
     * The messaging service is injected through a subcomponent factory in the same way as the
     * fragments. Each service instance gets its own child component.
     */
    private Provider<ContributorModule_ContributeMessagingService.MansLtcFirebaseMessagingServiceSubcomponent.Factory> mansLtcFirebaseMessagingServiceSubcomponentFactoryProvider;

    private Provider<GetTranslationInteractor> getTranslationInteractorProvider;

    private Provider<ObserveTranslationsInteractor> observeTranslationsInteractorProvider;
  }
}
