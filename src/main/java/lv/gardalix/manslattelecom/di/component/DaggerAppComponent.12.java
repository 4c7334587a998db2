package lv.gardalix.manslattelecom.di.component;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.MansTetApplication;
import lv.gardalix.manslattelecom.data.di.APIServiceModule;
import lv.gardalix.manslattelecom.data.di.APIServiceModule_ProvideAPIServiceFactory;
import lv.gardalix.manslattelecom.data.di.APIServiceModule_ProvideAuthProviderFactory;
import lv.gardalix.manslattelecom.data.di.APIServiceModule_ProvideBaseConnectAPIAddressFactory;
import lv.gardalix.manslattelecom.data.di.APIServiceModule_ProvideBaseGatewayAPIAddressFactory;
import lv.gardalix.manslattelecom.data.di.APIServiceModule_ProvideBaseMicroServicesAPIAddressFactory;
import lv.gardalix.manslattelecom.data.di.APIServiceModule_ProvideBaseNetworkManagementAPIAddressFactory;
import lv.gardalix.manslattelecom.data.di.APIServiceModule_ProvideBaseNordPoolAPIAddressFactory;
import lv.gardalix.manslattelecom.data.di.APIServiceModule_ProvideBaseNordPoolTokenAPIAddressFactory;
import lv.gardalix.manslattelecom.data.di.APIServiceModule_ProvideConnectAPIFactory;
import lv.gardalix.manslattelecom.data.di.APIServiceModule_ProvideGatewayAPIFactory;
import lv.gardalix.manslattelecom.data.di.APIServiceModule_ProvideHttpClientFactory;
import lv.gardalix.manslattelecom.data.di.APIServiceModule_ProvideLoggingInterceptorFactory;
import lv.gardalix.manslattelecom.data.di.APIServiceModule_ProvideLoggingLevelFactory;
import lv.gardalix.manslattelecom.data.di.APIServiceModule_ProvideMicroServicesAPIFactory;
import lv.gardalix.manslattelecom.data.di.APIServiceModule_ProvideNetworkManagementAPIFactory;
import lv.gardalix.manslattelecom.data.di.APIServiceModule_ProvideNoConnectionInterceptorFactory;
import lv.gardalix.manslattelecom.data.di.APIServiceModule_ProvideNordPoolAPIFactory;
import lv.gardalix.manslattelecom.data.di.APIServiceModule_ProvideNordPoolTokenAPIFactory;
import lv.gardalix.manslattelecom.data.di.DataModule;
import lv.gardalix.manslattelecom.data.di.DataModule_ProvideLocaleConfigurationManagerFactory;
import lv.gardalix.manslattelecom.data.di.DataModule_ProvideSecureSharedPreferencesFactory;
import lv.gardalix.manslattelecom.data.di.DataModule_ProvideSharedPreferencesFactory;
import lv.gardalix.manslattelecom.data.di.DataModule_ProvideStoreDefaultMemoryCachePolicyFactory;
import lv.gardalix.manslattelecom.data.di.DatabaseModule;
import lv.gardalix.manslattelecom.data.di.DatabaseModule_ProvideServicesDaoFactory;
import lv.gardalix.manslattelecom.data.di.DatabaseModule_ProvideTetDatabaseFactory;
import lv.gardalix.manslattelecom.data.di.DatabaseModule_ProvideUserDaoFactory;
import lv.gardalix.manslattelecom.data.di.RepositoryModule;
import lv.gardalix.manslattelecom.data.di.RepositoryModule_ProvideServicesLocalDataSourceFactory;
import lv.gardalix.manslattelecom.data.di.RepositoryModule_ProvideServicesRemoteDataSourceFactory;
import lv.gardalix.manslattelecom.di.module.AppModule;
import lv.gardalix.manslattelecom.di.module.AppModule_ProvideContextFactory;
import lv.gardalix.manslattelecom.di.module.AppModule_ProvideEnvironmentFactory;
import lv.gardalix.manslattelecom.di.module.AppModule_ProvideIsDebugFactory;
import lv.gardalix.manslattelecom.di.module.AppModule_ProvideLogoffRedirectFactory;
import lv.gardalix.manslattelecom.di.module.AppModule_ProvideVersionNameFactory;
import lv.gardalix.manslattelecom.di.module.ContributorModule_ContributeAddressFilter;
import lv.gardalix.manslattelecom.di.module.ContributorModule_ContributeBillDetailFragment;
import lv.gardalix.manslattelecom.di.module.ContributorModule_ContributeBillListFragment;
import lv.gardalix.manslattelecom.di.module.ContributorModule_ContributeChangePasswordBottomSheet$app_productionGmsRelease;
import lv.gardalix.manslattelecom.di.module.ContributorModule_ContributeChangeTitleBottomSheet$app_productionGmsRelease;
import lv.gardalix.manslattelecom.di.module.ContributorModule_ContributeCommunicationFragment;
import lv.gardalix.manslattelecom.di.module.ContributorModule_ContributeConfirmationPageBottomSheet$app_productionGmsRelease;
import lv.gardalix.manslattelecom.di.module.ContributorModule_ContributeConsumptionBottomSheet$app_productionGmsRelease;
import lv.gardalix.manslattelecom.di.module.ContributorModule_ContributeContentOffersFragment;
import lv.gardalix.manslattelecom.di.module.ContributorModule_ContributeContractAmendmentsFragment$app_productionGmsRelease;
import lv.gardalix.manslattelecom.di.module.ContributorModule_ContributeContractsFragment;
import lv.gardalix.manslattelecom.di.module.ContributorModule_ContributeCreditLimitBottomSheet;
import lv.gardalix.manslattelecom.di.module.ContributorModule_ContributeCustomPeriodSheet;
import lv.gardalix.manslattelecom.di.module.ContributorModule_ContributeCustomerSwitch;
import lv.gardalix.manslattelecom.di.module.ContributorModule_ContributeDisconnectWarningBottomSheet$app_productionGmsRelease;
import lv.gardalix.manslattelecom.di.module.ContributorModule_ContributeElectricityConsumption;
import lv.gardalix.manslattelecom.di.module.ContributorModule_ContributeElectricityContainer;
import lv.gardalix.manslattelecom.di.module.ContributorModule_ContributeElectricityMeasures;
import lv.gardalix.manslattelecom.di.module.ContributorModule_ContributeElectricityPricesAppWidget$app_productionGmsRelease;
import lv.gardalix.manslattelecom.di.module.ContributorModule_ContributeElectricityTariffFragment;
import lv.gardalix.manslattelecom.di.module.ContributorModule_ContributeElectricityWidgetOnboardBottomSheet$app_productionGmsRelease;
import lv.gardalix.manslattelecom.di.module.ContributorModule_ContributeElectricityWidgetOnboardMoreInfoBottomSheet$app_productionGmsRelease;
import lv.gardalix.manslattelecom.di.module.ContributorModule_ContributeFAQDetailsFragment$app_productionGmsRelease;
import lv.gardalix.manslattelecom.di.module.ContributorModule_ContributeFAQFragment$app_productionGmsRelease;
import lv.gardalix.manslattelecom.di.module.ContributorModule_ContributeHomeFragment;
import lv.gardalix.manslattelecom.di.module.ContributorModule_ContributeMainActivity;
import lv.gardalix.manslattelecom.di.module.ContributorModule_ContributeMapsFragment;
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
import lv.gardalix.manslattelecom.di.module.ContributorModule_ContributePeriodSheet;
import lv.gardalix.manslattelecom.di.module.ContributorModule_ContributeProfileFragment;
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
import lv.gardalix.manslattelecom.di.module.ContributorModule_ContributeThemeSelectionSheet;
import lv.gardalix.manslattelecom.di.module.CoreModule;
import lv.gardalix.manslattelecom.di.module.CoreModule_ProvideAnalyticsFactory;
import lv.gardalix.manslattelecom.di.module.CoreModule_ProvideAuthConfigurationManagerFactory;
import lv.gardalix.manslattelecom.di.module.CoreModule_ProvideAuthTokenManagerFactory;
import lv.gardalix.manslattelecom.di.module.CoreModule_ProvideRemoteConfigManagerFactory;
import lv.gardalix.manslattelecom.di.module.LegacyDataModule;
import lv.gardalix.manslattelecom.di.module.LegacyDataModule_ProvideNotificationDataManagerFactory;
import lv.gardalix.manslattelecom.di.module.LegacyDataModule_ProvideUserLocalDataSourceFactory;
import lv.gardalix.manslattelecom.di.module.LegacyDataModule_ProvideUserRemoteDataSourceFactory;

/**
 * This is the outer holder of AppComponentImpl, which owns every provider for the application-wide
 * graph.
 */
public final class DaggerAppComponent {

    /**
     * This class holds one Provider field per binding of the application graph, and initialize
     * assigns them all. Until initialize has returned, those fields are null, so no dependency may
     * be requested from this object before then.
     */
    private static final class AppComponentImpl implements AppComponent {
        /**
         * Each field of this kind holds a Provider whose get() returns a subcomponent factory for
         * the class named in its type. The declared type must match the Factory nested in the
         * matching ContributorModule class, or the assignment in initialize will not compile.
         */
        private Provider<ContributorModule_ContributeBillDetailFragment.BillDetailFragmentSubcomponent.Factory> billDetailFragmentSubcomponentFactoryProvider;

        private Provider<ContributorModule_ContributeBillListFragment.BillListFragmentSubcomponent.Factory> billListFragmentSubcomponentFactoryProvider;

        private Provider<ContributorModule_ContributeChangePasswordBottomSheet$app_productionGmsRelease.ChangePasswordBottomSheetSubcomponent.Factory> changePasswordBottomSheetSubcomponentFactoryProvider;

        private Provider<ContributorModule_ContributeChangeTitleBottomSheet$app_productionGmsRelease.ChangeTitleBottomSheetSubcomponent.Factory> changeTitleBottomSheetSubcomponentFactoryProvider;

        private Provider<ContributorModule_ContributeCommunicationFragment.CommunicationFragmentSubcomponent.Factory> communicationFragmentSubcomponentFactoryProvider;

        private Provider<ContributorModule_ContributeConfirmationPageBottomSheet$app_productionGmsRelease.ConfirmationPageBottomSheetSubcomponent.Factory> confirmationPageBottomSheetSubcomponentFactoryProvider;

        private Provider<ContributorModule_ContributeConsumptionBottomSheet$app_productionGmsRelease.ConsumptionBottomSheetSubcomponent.Factory> consumptionBottomSheetSubcomponentFactoryProvider;

        private Provider<ContributorModule_ContributeCustomPeriodSheet.ConsumptionCustomPeriodBottomSheetSubcomponent.Factory> consumptionCustomPeriodBottomSheetSubcomponentFactoryProvider;

        private Provider<ContributorModule_ContributePeriodSheet.ConsumptionPeriodBottomSheetSubcomponent.Factory> consumptionPeriodBottomSheetSubcomponentFactoryProvider;

        private Provider<ContributorModule_ContributeContentOffersFragment.ContentOffersFragmentSubcomponent.Factory> contentOffersFragmentSubcomponentFactoryProvider;

        private Provider<ContributorModule_ContributeContractAmendmentsFragment$app_productionGmsRelease.ContractAmendmentsFragmentSubcomponent.Factory> contractAmendmentsFragmentSubcomponentFactoryProvider;

        private Provider<ContributorModule_ContributeContractsFragment.ContractsFragmentSubcomponent.Factory> contractsFragmentSubcomponentFactoryProvider;

        private Provider<ContributorModule_ContributeCreditLimitBottomSheet.CreditLimitBottomSheetSubcomponent.Factory> creditLimitBottomSheetSubcomponentFactoryProvider;

        private Provider<ContributorModule_ContributeCustomerSwitch.CustomerSwitchBottomSheetSubcomponent.Factory> customerSwitchBottomSheetSubcomponentFactoryProvider;

        private Provider<ContributorModule_ContributeDisconnectWarningBottomSheet$app_productionGmsRelease.DisconnectWarningBottomSheetSubcomponent.Factory> disconnectWarningBottomSheetSubcomponentFactoryProvider;

        private Provider<ContributorModule_ContributeAddressFilter.ElectricityAddressFilterFragmentSubcomponent.Factory> electricityAddressFilterFragmentSubcomponentFactoryProvider;

        private Provider<ContributorModule_ContributeElectricityConsumption.ElectricityConsumptionFragmentSubcomponent.Factory> electricityConsumptionFragmentSubcomponentFactoryProvider;

        private Provider<ContributorModule_ContributeElectricityContainer.ElectricityContainerFragmentSubcomponent.Factory> electricityContainerFragmentSubcomponentFactoryProvider;

        private Provider<ContributorModule_ContributeElectricityMeasures.ElectricityMeasuresFragmentSubcomponent.Factory> electricityMeasuresFragmentSubcomponentFactoryProvider;

        private Provider<ContributorModule_ContributeElectricityPricesAppWidget$app_productionGmsRelease.ElectricityPricesAppWidgetSubcomponent.Factory> electricityPricesAppWidgetSubcomponentFactoryProvider;

        private Provider<ContributorModule_ContributeElectricityTariffFragment.ElectricityTariffFragmentSubcomponent.Factory> electricityTariffFragmentSubcomponentFactoryProvider;

        private Provider<ContributorModule_ContributeElectricityWidgetOnboardBottomSheet$app_productionGmsRelease.ElectricityWidgetOnboardBottomSheetSubcomponent.Factory> electricityWidgetOnboardBottomSheetSubcomponentFactoryProvider;

        private Provider<ContributorModule_ContributeElectricityWidgetOnboardMoreInfoBottomSheet$app_productionGmsRelease.ElectricityWidgetOnboardMoreInfoBottomSheetSubcomponent.Factory> electricityWidgetOnboardMoreInfoBottomSheetSubcomponentFactoryProvider;

        private Provider<ContributorModule_ContributeHomeFragment.HomeFragmentSubcomponent.Factory> homeFragmentSubcomponentFactoryProvider;

        // Wires the subcomponent factory providers and the shared provider graph.
        private void initialize(final AppModule appModuleParam,
                final LegacyDataModule legacyDataModuleParam, final CoreModule coreModuleParam,
                final DataModule dataModuleParam, final APIServiceModule aPIServiceModuleParam,
                final DatabaseModule databaseModuleParam, final RepositoryModule repositoryModuleParam,
                final MansTetApplication applicationParam) {
            // These anonymous providers do no work while initialize runs; their get() bodies
            // execute only when a factory is requested. That is why the whole group can sit before
            // the shared providers below. It is also why the order of the entries among themselves
            // has no effect.
            this.mainActivitySubcomponentFactoryProvider = new Provider<ContributorModule_ContributeMainActivity.MainActivitySubcomponent.Factory>() {
                @Override
                public ContributorModule_ContributeMainActivity.MainActivitySubcomponent.Factory get() {
                    // A new factory object is created on every get(), and nothing caches it. Two
                    // requests for the MainActivity factory yield two distinct factories, each
                    // constructed with the same appComponentImpl.
                    return new MainActivitySubcomponentFactory(appComponentImpl);
                }
            };
            this.homeFragmentSubcomponentFactoryProvider = new Provider<ContributorModule_ContributeHomeFragment.HomeFragmentSubcomponent.Factory>() {
                @Override
                public ContributorModule_ContributeHomeFragment.HomeFragmentSubcomponent.Factory get() {
                    return new HomeFragmentSubcomponentFactory(appComponentImpl);
                }
            };
            this.billListFragmentSubcomponentFactoryProvider = new Provider<ContributorModule_ContributeBillListFragment.BillListFragmentSubcomponent.Factory>() {
                @Override
                public ContributorModule_ContributeBillListFragment.BillListFragmentSubcomponent.Factory get() {
                    return new BillListFragmentSubcomponentFactory(appComponentImpl);
                }
            };
            this.notificationFragmentSubcomponentFactoryProvider = new Provider<ContributorModule_ContributeNotificationFragment.NotificationFragmentSubcomponent.Factory>() {
                @Override
                public ContributorModule_ContributeNotificationFragment.NotificationFragmentSubcomponent.Factory get() {
                    return new NotificationFragmentSubcomponentFactory(appComponentImpl);
                }
            };
            this.nordPoolPricesFragmentSubcomponentFactoryProvider = new Provider<ContributorModule_ContributeNordPoolPricesFragment.NordPoolPricesFragmentSubcomponent.Factory>() {
                @Override
                public ContributorModule_ContributeNordPoolPricesFragment.NordPoolPricesFragmentSubcomponent.Factory get() {
                    return new NordPoolPricesFragmentSubcomponentFactory(appComponentImpl);
                }
            };
            this.moreFragmentSubcomponentFactoryProvider = new Provider<ContributorModule_ContributeMoreFragment.MoreFragmentSubcomponent.Factory>() {
                @Override
                public ContributorModule_ContributeMoreFragment.MoreFragmentSubcomponent.Factory get() {
                    return new MoreFragmentSubcomponentFactory(appComponentImpl);
                }
            };
            this.communicationFragmentSubcomponentFactoryProvider = new Provider<ContributorModule_ContributeCommunicationFragment.CommunicationFragmentSubcomponent.Factory>() {
                @Override
                public ContributorModule_ContributeCommunicationFragment.CommunicationFragmentSubcomponent.Factory get() {
                    return new CommunicationFragmentSubcomponentFactory(appComponentImpl);
                }
            };
            this.messagingFragmentSubcomponentFactoryProvider = new Provider<ContributorModule_ContributeMessagingFragment.MessagingFragmentSubcomponent.Factory>() {
                @Override
                public ContributorModule_ContributeMessagingFragment.MessagingFragmentSubcomponent.Factory get() {
                    return new MessagingFragmentSubcomponentFactory(appComponentImpl);
                }
            };
            this.notificationListFragmentSubcomponentFactoryProvider = new Provider<ContributorModule_ContributeNotificationListFragment.NotificationListFragmentSubcomponent.Factory>() {
                @Override
                public ContributorModule_ContributeNotificationListFragment.NotificationListFragmentSubcomponent.Factory get() {
                    return new NotificationListFragmentSubcomponentFactory(appComponentImpl);
                }
            };
            this.contractsFragmentSubcomponentFactoryProvider = new Provider<ContributorModule_ContributeContractsFragment.ContractsFragmentSubcomponent.Factory>() {
                @Override
                public ContributorModule_ContributeContractsFragment.ContractsFragmentSubcomponent.Factory get() {
                    return new ContractsFragmentSubcomponentFactory(appComponentImpl);
                }
            };
            this.settingsFragmentSubcomponentFactoryProvider = new Provider<ContributorModule_ContributeSettingsFragment.SettingsFragmentSubcomponent.Factory>() {
                @Override
                public ContributorModule_ContributeSettingsFragment.SettingsFragmentSubcomponent.Factory get() {
                    return new SettingsFragmentSubcomponentFactory(appComponentImpl);
                }
            };
            this.tetStoresFragmentSubcomponentFactoryProvider = new Provider<ContributorModule_ContributeMapsFragment.TetStoresFragmentSubcomponent.Factory>() {
                @Override
                public ContributorModule_ContributeMapsFragment.TetStoresFragmentSubcomponent.Factory get() {
                    return new TetStoresFragmentSubcomponentFactory(appComponentImpl);
                }
            };
            // The messaging service binding follows the same pattern as the screen entries: one
            // new factory per get(), constructed with appComponentImpl.
            this.mansLtcFirebaseMessagingServiceSubcomponentFactoryProvider = new Provider<ContributorModule_ContributeMessagingService.MansLtcFirebaseMessagingServiceSubcomponent.Factory>() {
                @Override
                public ContributorModule_ContributeMessagingService.MansLtcFirebaseMessagingServiceSubcomponent.Factory get() {
                    return new MansLtcFirebaseMessagingServiceSubcomponentFactory(appComponentImpl);
                }
            };
            this.testersFragmentSubcomponentFactoryProvider = new Provider<ContributorModule_ContributeTestersFragment.TestersFragmentSubcomponent.Factory>() {
                @Override
                public ContributorModule_ContributeTestersFragment.TestersFragmentSubcomponent.Factory get() {
                    return new TestersFragmentSubcomponentFactory(appComponentImpl);
                }
            };
            this.themeSelectionFragmentSubcomponentFactoryProvider = new Provider<ContributorModule_ContributeThemeSelectionFragment$app_productionGmsRelease.ThemeSelectionFragmentSubcomponent.Factory>() {
                @Override
                public ContributorModule_ContributeThemeSelectionFragment$app_productionGmsRelease.ThemeSelectionFragmentSubcomponent.Factory get() {
                    return new ThemeSelectionFragmentSubcomponentFactory(appComponentImpl);
                }
            };
            this.billDetailFragmentSubcomponentFactoryProvider = new Provider<ContributorModule_ContributeBillDetailFragment.BillDetailFragmentSubcomponent.Factory>() {
                @Override
                public ContributorModule_ContributeBillDetailFragment.BillDetailFragmentSubcomponent.Factory get() {
                    return new BillDetailFragmentSubcomponentFactory(appComponentImpl);
                }
            };
            this.paymentMethodsFragmentSubcomponentFactoryProvider = new Provider<ContributorModule_ContributePaymentMethodsFragment.PaymentMethodsFragmentSubcomponent.Factory>() {
                @Override
                public ContributorModule_ContributePaymentMethodsFragment.PaymentMethodsFragmentSubcomponent.Factory get() {
                    return new PaymentMethodsFragmentSubcomponentFactory(appComponentImpl);
                }
            };
            this.electricityAddressFilterFragmentSubcomponentFactoryProvider = new Provider<ContributorModule_ContributeAddressFilter.ElectricityAddressFilterFragmentSubcomponent.Factory>() {
                @Override
                public ContributorModule_ContributeAddressFilter.ElectricityAddressFilterFragmentSubcomponent.Factory get() {
                    return new ElectricityAddressFilterFragmentSubcomponentFactory(appComponentImpl);
                }
            };
            this.electricityConsumptionFragmentSubcomponentFactoryProvider = new Provider<ContributorModule_ContributeElectricityConsumption.ElectricityConsumptionFragmentSubcomponent.Factory>() {
                @Override
                public ContributorModule_ContributeElectricityConsumption.ElectricityConsumptionFragmentSubcomponent.Factory get() {
                    return new ElectricityConsumptionFragmentSubcomponentFactory(appComponentImpl);
                }
            };
            this.electricityContainerFragmentSubcomponentFactoryProvider = new Provider<ContributorModule_ContributeElectricityContainer.ElectricityContainerFragmentSubcomponent.Factory>() {
                @Override
                public ContributorModule_ContributeElectricityContainer.ElectricityContainerFragmentSubcomponent.Factory get() {
                    return new ElectricityContainerFragmentSubcomponentFactory(appComponentImpl);
                }
            };
            this.electricityMeasuresFragmentSubcomponentFactoryProvider = new Provider<ContributorModule_ContributeElectricityMeasures.ElectricityMeasuresFragmentSubcomponent.Factory>() {
                @Override
                public ContributorModule_ContributeElectricityMeasures.ElectricityMeasuresFragmentSubcomponent.Factory get() {
                    return new ElectricityMeasuresFragmentSubcomponentFactory(appComponentImpl);
                }
            };
            this.measuresBottomSheetSubcomponentFactoryProvider = new Provider<ContributorModule_ContributeMeasuresBottomSheet.MeasuresBottomSheetSubcomponent.Factory>() {
                @Override
                public ContributorModule_ContributeMeasuresBottomSheet.MeasuresBottomSheetSubcomponent.Factory get() {
                    return new MeasuresBottomSheetSubcomponentFactory(appComponentImpl);
                }
            };
            this.customerSwitchBottomSheetSubcomponentFactoryProvider = new Provider<ContributorModule_ContributeCustomerSwitch.CustomerSwitchBottomSheetSubcomponent.Factory>() {
                @Override
                public ContributorModule_ContributeCustomerSwitch.CustomerSwitchBottomSheetSubcomponent.Factory get() {
                    return new CustomerSwitchBottomSheetSubcomponentFactory(appComponentImpl);
                }
            };
            this.noticeFragmentSubcomponentFactoryProvider = new Provider<ContributorModule_ContributeNoticeFragment.NoticeFragmentSubcomponent.Factory>() {
                @Override
                public ContributorModule_ContributeNoticeFragment.NoticeFragmentSubcomponent.Factory get() {
                    return new NoticeFragmentSubcomponentFactory(appComponentImpl);
                }
            };
            this.messageNewFragmentSubcomponentFactoryProvider = new Provider<ContributorModule_ContributeMessageNewFragment.MessageNewFragmentSubcomponent.Factory>() {
                @Override
                public ContributorModule_ContributeMessageNewFragment.MessageNewFragmentSubcomponent.Factory get() {
                    return new MessageNewFragmentSubcomponentFactory(appComponentImpl);
                }
            };
            this.messageThemesBottomSheetSubcomponentFactoryProvider = new Provider<ContributorModule_ContributeThemeSelectionSheet.MessageThemesBottomSheetSubcomponent.Factory>() {
                @Override
                public ContributorModule_ContributeThemeSelectionSheet.MessageThemesBottomSheetSubcomponent.Factory get() {
                    return new MessageThemesBottomSheetSubcomponentFactory(appComponentImpl);
                }
            };
            this.messageDetailFragmentSubcomponentFactoryProvider = new Provider<ContributorModule_ContributeMessageDetailFragment.MessageDetailFragmentSubcomponent.Factory>() {
                @Override
                public ContributorModule_ContributeMessageDetailFragment.MessageDetailFragmentSubcomponent.Factory get() {
                    return new MessageDetailFragmentSubcomponentFactory(appComponentImpl);
                }
            };
            this.consumptionPeriodBottomSheetSubcomponentFactoryProvider = new Provider<ContributorModule_ContributePeriodSheet.ConsumptionPeriodBottomSheetSubcomponent.Factory>() {
                @Override
                public ContributorModule_ContributePeriodSheet.ConsumptionPeriodBottomSheetSubcomponent.Factory get() {
                    return new ConsumptionPeriodBottomSheetSubcomponentFactory(appComponentImpl);
                }
            };
            this.profileFragmentSubcomponentFactoryProvider = new Provider<ContributorModule_ContributeProfileFragment.ProfileFragmentSubcomponent.Factory>() {
                @Override
                public ContributorModule_ContributeProfileFragment.ProfileFragmentSubcomponent.Factory get() {
                    return new ProfileFragmentSubcomponentFactory(appComponentImpl);
                }
            };
            this.consumptionCustomPeriodBottomSheetSubcomponentFactoryProvider = new Provider<ContributorModule_ContributeCustomPeriodSheet.ConsumptionCustomPeriodBottomSheetSubcomponent.Factory>() {
                @Override
                public ContributorModule_ContributeCustomPeriodSheet.ConsumptionCustomPeriodBottomSheetSubcomponent.Factory get() {
                    return new ConsumptionCustomPeriodBottomSheetSubcomponentFactory(appComponentImpl);
                }
            };
            this.contentOffersFragmentSubcomponentFactoryProvider = new Provider<ContributorModule_ContributeContentOffersFragment.ContentOffersFragmentSubcomponent.Factory>() {
                @Override
                public ContributorModule_ContributeContentOffersFragment.ContentOffersFragmentSubcomponent.Factory get() {
                    return new ContentOffersFragmentSubcomponentFactory(appComponentImpl);
                }
            };
            this.creditLimitBottomSheetSubcomponentFactoryProvider = new Provider<ContributorModule_ContributeCreditLimitBottomSheet.CreditLimitBottomSheetSubcomponent.Factory>() {
                @Override
                public ContributorModule_ContributeCreditLimitBottomSheet.CreditLimitBottomSheetSubcomponent.Factory get() {
                    return new CreditLimitBottomSheetSubcomponentFactory(appComponentImpl);
                }
            };
            this.techOfferGiftDetailsBottomSheetSubcomponentFactoryProvider = new Provider<ContributorModule_ContributeTechOfferGiftDetailsBottomSheet.TechOfferGiftDetailsBottomSheetSubcomponent.Factory>() {
                @Override
                public ContributorModule_ContributeTechOfferGiftDetailsBottomSheet.TechOfferGiftDetailsBottomSheetSubcomponent.Factory get() {
                    return new TechOfferGiftDetailsBottomSheetSubcomponentFactory(appComponentImpl);
                }
            };
            this.electricityTariffFragmentSubcomponentFactoryProvider = new Provider<ContributorModule_ContributeElectricityTariffFragment.ElectricityTariffFragmentSubcomponent.Factory>() {
                @Override
                public ContributorModule_ContributeElectricityTariffFragment.ElectricityTariffFragmentSubcomponent.Factory get() {
                    return new ElectricityTariffFragmentSubcomponentFactory(appComponentImpl);
                }
            };
            this.serviceInstallationStartFragmentSubcomponentFactoryProvider = new Provider<ContributorModule_ContributeServiceInstallationStartFragment$app_productionGmsRelease.ServiceInstallationStartFragmentSubcomponent.Factory>() {
                @Override
                public ContributorModule_ContributeServiceInstallationStartFragment$app_productionGmsRelease.ServiceInstallationStartFragmentSubcomponent.Factory get() {
                    return new ServiceInstallationStartFragmentSubcomponentFactory(appComponentImpl);
                }
            };
            this.serviceInstallationTimeSlotFragmentSubcomponentFactoryProvider = new Provider<ContributorModule_ContributeServiceInstallationTimeSlotFragment$app_productionGmsRelease.ServiceInstallationTimeSlotFragmentSubcomponent.Factory>() {
                @Override
                public ContributorModule_ContributeServiceInstallationTimeSlotFragment$app_productionGmsRelease.ServiceInstallationTimeSlotFragmentSubcomponent.Factory get() {
                    return new ServiceInstallationTimeSlotFragmentSubcomponentFactory(appComponentImpl);
                }
            };
            this.serviceInstallationOverviewFragmentSubcomponentFactoryProvider = new Provider<ContributorModule_ContributeServiceInstallationOverviewFragment$app_productionGmsRelease.ServiceInstallationOverviewFragmentSubcomponent.Factory>() {
                @Override
                public ContributorModule_ContributeServiceInstallationOverviewFragment$app_productionGmsRelease.ServiceInstallationOverviewFragmentSubcomponent.Factory get() {
                    return new ServiceInstallationOverviewFragmentSubcomponentFactory(appComponentImpl);
                }
            };
            this.osUpdateFragmentSubcomponentFactoryProvider = new Provider<ContributorModule_ContributeOsUpdateFragment$app_productionGmsRelease.OsUpdateFragmentSubcomponent.Factory>() {
                @Override
                public ContributorModule_ContributeOsUpdateFragment$app_productionGmsRelease.OsUpdateFragmentSubcomponent.Factory get() {
                    return new OsUpdateFragmentSubcomponentFactory(appComponentImpl);
                }
            };
            this.osUpdateHowToFragmentSubcomponentFactoryProvider = new Provider<ContributorModule_ContributeOsUpdateHowToFragment$app_productionGmsRelease.OsUpdateHowToFragmentSubcomponent.Factory>() {
                @Override
                public ContributorModule_ContributeOsUpdateHowToFragment$app_productionGmsRelease.OsUpdateHowToFragmentSubcomponent.Factory get() {
                    return new OsUpdateHowToFragmentSubcomponentFactory(appComponentImpl);
                }
            };
            this.tetStoresListBottomSheetSubcomponentFactoryProvider = new Provider<ContributorModule_ContributeTetStoresListBottomSheet$app_productionGmsRelease.TetStoresListBottomSheetSubcomponent.Factory>() {
                @Override
                public ContributorModule_ContributeTetStoresListBottomSheet$app_productionGmsRelease.TetStoresListBottomSheetSubcomponent.Factory get() {
                    return new TetStoresListBottomSheetSubcomponentFactory(appComponentImpl);
                }
            };
            this.networkDetailFragmentSubcomponentFactoryProvider = new Provider<ContributorModule_ContributeNetworkDetailFragment$app_productionGmsRelease.NetworkDetailFragmentSubcomponent.Factory>() {
                @Override
                public ContributorModule_ContributeNetworkDetailFragment$app_productionGmsRelease.NetworkDetailFragmentSubcomponent.Factory get() {
                    return new NetworkDetailFragmentSubcomponentFactory(appComponentImpl);
                }
            };
            this.changeTitleBottomSheetSubcomponentFactoryProvider = new Provider<ContributorModule_ContributeChangeTitleBottomSheet$app_productionGmsRelease.ChangeTitleBottomSheetSubcomponent.Factory>() {
                @Override
                public ContributorModule_ContributeChangeTitleBottomSheet$app_productionGmsRelease.ChangeTitleBottomSheetSubcomponent.Factory get() {
                    return new ChangeTitleBottomSheetSubcomponentFactory(appComponentImpl);
                }
            };
            this.changePasswordBottomSheetSubcomponentFactoryProvider = new Provider<ContributorModule_ContributeChangePasswordBottomSheet$app_productionGmsRelease.ChangePasswordBottomSheetSubcomponent.Factory>() {
                @Override
                public ContributorModule_ContributeChangePasswordBottomSheet$app_productionGmsRelease.ChangePasswordBottomSheetSubcomponent.Factory get() {
                    return new ChangePasswordBottomSheetSubcomponentFactory(appComponentImpl);
                }
            };
            this.disconnectWarningBottomSheetSubcomponentFactoryProvider = new Provider<ContributorModule_ContributeDisconnectWarningBottomSheet$app_productionGmsRelease.DisconnectWarningBottomSheetSubcomponent.Factory>() {
                @Override
                public ContributorModule_ContributeDisconnectWarningBottomSheet$app_productionGmsRelease.DisconnectWarningBottomSheetSubcomponent.Factory get() {
                    return new DisconnectWarningBottomSheetSubcomponentFactory(appComponentImpl);
                }
            };
            this.techOfferFragmentSubcomponentFactoryProvider = new Provider<ContributorModule_ContributeTechOfferFragment$app_productionGmsRelease.TechOfferFragmentSubcomponent.Factory>() {
                @Override
                public ContributorModule_ContributeTechOfferFragment$app_productionGmsRelease.TechOfferFragmentSubcomponent.Factory get() {
                    return new TechOfferFragmentSubcomponentFactory(appComponentImpl);
                }
            };
            this.consumptionBottomSheetSubcomponentFactoryProvider = new Provider<ContributorModule_ContributeConsumptionBottomSheet$app_productionGmsRelease.ConsumptionBottomSheetSubcomponent.Factory>() {
                @Override
                public ContributorModule_ContributeConsumptionBottomSheet$app_productionGmsRelease.ConsumptionBottomSheetSubcomponent.Factory get() {
                    return new ConsumptionBottomSheetSubcomponentFactory(appComponentImpl);
                }
            };
            // The widget binding is wired the same way as the fragments and sheets around it. No
            // shared provider is read until its get() runs.
            this.electricityPricesAppWidgetSubcomponentFactoryProvider = new Provider<ContributorModule_ContributeElectricityPricesAppWidget$app_productionGmsRelease.ElectricityPricesAppWidgetSubcomponent.Factory>() {
                @Override
                public ContributorModule_ContributeElectricityPricesAppWidget$app_productionGmsRelease.ElectricityPricesAppWidgetSubcomponent.Factory get() {
                    return new ElectricityPricesAppWidgetSubcomponentFactory(appComponentImpl);
                }
            };
            this.noElectricityFragmentSubcomponentFactoryProvider = new Provider<ContributorModule_ContributeNoElectricityFragment$app_productionGmsRelease.NoElectricityFragmentSubcomponent.Factory>() {
                @Override
                public ContributorModule_ContributeNoElectricityFragment$app_productionGmsRelease.NoElectricityFragmentSubcomponent.Factory get() {
                    return new NoElectricityFragmentSubcomponentFactory(appComponentImpl);
                }
            };
            this.electricityWidgetOnboardBottomSheetSubcomponentFactoryProvider = new Provider<ContributorModule_ContributeElectricityWidgetOnboardBottomSheet$app_productionGmsRelease.ElectricityWidgetOnboardBottomSheetSubcomponent.Factory>() {
                @Override
                public ContributorModule_ContributeElectricityWidgetOnboardBottomSheet$app_productionGmsRelease.ElectricityWidgetOnboardBottomSheetSubcomponent.Factory get() {
                    return new ElectricityWidgetOnboardBottomSheetSubcomponentFactory(appComponentImpl);
                }
            };
            this.electricityWidgetOnboardMoreInfoBottomSheetSubcomponentFactoryProvider = new Provider<ContributorModule_ContributeElectricityWidgetOnboardMoreInfoBottomSheet$app_productionGmsRelease.ElectricityWidgetOnboardMoreInfoBottomSheetSubcomponent.Factory>() {
                @Override
                public ContributorModule_ContributeElectricityWidgetOnboardMoreInfoBottomSheet$app_productionGmsRelease.ElectricityWidgetOnboardMoreInfoBottomSheetSubcomponent.Factory get() {
                    return new ElectricityWidgetOnboardMoreInfoBottomSheetSubcomponentFactory(appComponentImpl);
                }
            };
            this.confirmationPageBottomSheetSubcomponentFactoryProvider = new Provider<ContributorModule_ContributeConfirmationPageBottomSheet$app_productionGmsRelease.ConfirmationPageBottomSheetSubcomponent.Factory>() {
                @Override
                public ContributorModule_ContributeConfirmationPageBottomSheet$app_productionGmsRelease.ConfirmationPageBottomSheetSubcomponent.Factory get() {
                    return new ConfirmationPageBottomSheetSubcomponentFactory(appComponentImpl);
                }
            };
            this.servicesFragmentSubcomponentFactoryProvider = new Provider<ContributorModule_ContributeServicesFragment$app_productionGmsRelease.ServicesFragmentSubcomponent.Factory>() {
                @Override
                public ContributorModule_ContributeServicesFragment$app_productionGmsRelease.ServicesFragmentSubcomponent.Factory get() {
                    return new ServicesFragmentSubcomponentFactory(appComponentImpl);
                }
            };
            this.servicesDetailsFragmentSubcomponentFactoryProvider = new Provider<ContributorModule_ContributeServicesDetailsFragment$app_productionGmsRelease.ServicesDetailsFragmentSubcomponent.Factory>() {
                @Override
                public ContributorModule_ContributeServicesDetailsFragment$app_productionGmsRelease.ServicesDetailsFragmentSubcomponent.Factory get() {
                    return new ServicesDetailsFragmentSubcomponentFactory(appComponentImpl);
                }
            };
            this.servicesMacdBottomSheetSubcomponentFactoryProvider = new Provider<ContributorModule_ContributeServicesMacdBottomSheet$app_productionGmsRelease.ServicesMacdBottomSheetSubcomponent.Factory>() {
                @Override
                public ContributorModule_ContributeServicesMacdBottomSheet$app_productionGmsRelease.ServicesMacdBottomSheetSubcomponent.Factory get() {
                    return new ServicesMacdBottomSheetSubcomponentFactory(appComponentImpl);
                }
            };
            this.networksFragmentSubcomponentFactoryProvider = new Provider<ContributorModule_ContributeNetworksFragment$app_productionGmsRelease.NetworksFragmentSubcomponent.Factory>() {
                @Override
                public ContributorModule_ContributeNetworksFragment$app_productionGmsRelease.NetworksFragmentSubcomponent.Factory get() {
                    return new NetworksFragmentSubcomponentFactory(appComponentImpl);
                }
            };
            this.splitPaymentsFragmentSubcomponentFactoryProvider = new Provider<ContributorModule_ContributeSplitPaymentsFragment$app_productionGmsRelease.SplitPaymentsFragmentSubcomponent.Factory>() {
                @Override
                public ContributorModule_ContributeSplitPaymentsFragment$app_productionGmsRelease.SplitPaymentsFragmentSubcomponent.Factory get() {
                    return new SplitPaymentsFragmentSubcomponentFactory(appComponentImpl);
                }
            };
            this.tVChannelsFragmentSubcomponentFactoryProvider = new Provider<ContributorModule_ContributeTVChannelsFragment$app_productionGmsRelease.TVChannelsFragmentSubcomponent.Factory>() {
                @Override
                public ContributorModule_ContributeTVChannelsFragment$app_productionGmsRelease.TVChannelsFragmentSubcomponent.Factory get() {
                    return new TVChannelsFragmentSubcomponentFactory(appComponentImpl);
                }
            };
            this.fAQFragmentSubcomponentFactoryProvider = new Provider<ContributorModule_ContributeFAQFragment$app_productionGmsRelease.FAQFragmentSubcomponent.Factory>() {
                @Override
                public ContributorModule_ContributeFAQFragment$app_productionGmsRelease.FAQFragmentSubcomponent.Factory get() {
                    return new FAQFragmentSubcomponentFactory(appComponentImpl);
                }
            };
            this.fAQDetailsFragmentSubcomponentFactoryProvider = new Provider<ContributorModule_ContributeFAQDetailsFragment$app_productionGmsRelease.FAQDetailsFragmentSubcomponent.Factory>() {
                @Override
                public ContributorModule_ContributeFAQDetailsFragment$app_productionGmsRelease.FAQDetailsFragmentSubcomponent.Factory get() {
                    return new FAQDetailsFragmentSubcomponentFactory(appComponentImpl);
                }
            };
            this.contractAmendmentsFragmentSubcomponentFactoryProvider = new Provider<ContributorModule_ContributeContractAmendmentsFragment$app_productionGmsRelease.ContractAmendmentsFragmentSubcomponent.Factory>() {
                @Override
                public ContributorModule_ContributeContractAmendmentsFragment$app_productionGmsRelease.ContractAmendmentsFragmentSubcomponent.Factory get() {
                    return new ContractAmendmentsFragmentSubcomponentFactory(appComponentImpl);
                }
            };
            // From here on, order matters. Each create(...) call reads the provider fields passed
            // to it at the moment of the call, so every field must be assigned above the first
            // line that passes it on. Moving a line above one of its inputs would hand over a
            // field that is still null. The application object given as applicationParam becomes
            // the root of this block. InstanceFactory returns that same object on every get() and
            // rejects null when created.
            this.seedInstanceProvider = InstanceFactory.create(applicationParam);
            // Context is not wrapped in DoubleCheck, so each get() calls the module method again.
            // Eight providers in this block read it: locale configuration, analytics, remote
            // config, auth configuration, the HTTP client, the no-connection interceptor, the
            // database and the plain shared preferences.
            this.provideContextProvider = AppModule_ProvideContextFactory.create(appModuleParam, seedInstanceProvider);
            // DoubleCheck turns a factory into a per-graph singleton. The first get() calls the
            // module method and later calls return that same result. A lock ensures that two
            // threads racing on the first get() still end up with one instance. The locale manager
            // sits this early only because nothing before it needs it; its one consumer in this
            // block is the API service, which takes it as its last input.
            this.provideLocaleConfigurationManagerProvider = DoubleCheck.provider(DataModule_ProvideLocaleConfigurationManagerFactory.create(dataModuleParam, provideContextProvider));
            // Analytics depends only on context, so it can be created on first use without
            // touching any of the auth or network providers.
            this.provideAnalyticsProvider = DoubleCheck.provider(CoreModule_ProvideAnalyticsFactory.create(coreModuleParam, provideContextProvider));
            // Remote config also needs only context. It must stay above the auth token manager,
            // which takes it as its sole input.
            this.provideRemoteConfigManagerProvider = DoubleCheck.provider(CoreModule_ProvideRemoteConfigManagerFactory.create(coreModuleParam, provideContextProvider));
            // The token manager is built from the remote config manager. Both are singletons, so
            // the token manager always works with the same remote config instance that every other
            // consumer gets.
            this.provideAuthTokenManagerProvider = DoubleCheck.provider(CoreModule_ProvideAuthTokenManagerFactory.create(coreModuleParam, provideRemoteConfigManagerProvider));
            // This takes both context and the token manager, so both of those fields must be
            // assigned above it. As a singleton, it is created once, on the first get() made
            // through the auth provider or any other consumer.
            this.provideAuthConfigurationManagerProvider = DoubleCheck.provider(CoreModule_ProvideAuthConfigurationManagerFactory.create(coreModuleParam, provideContextProvider, provideAuthTokenManagerProvider));
            // Environment is unscoped and takes only the module, so each get() asks the module
            // again. Five providers read it: the logoff redirect and the base addresses for
            // Connect, Gateway, MicroServices and NetworkManagement.
            this.provideEnvironmentProvider = AppModule_ProvideEnvironmentFactory.create(appModuleParam);
            // The logoff redirect is unscoped like the environment it is built from. Its consumer
            // in this block, the auth provider, is a singleton, so that consumer asks for it only
            // once, when the auth provider is first built.
            this.provideLogoffRedirectProvider = AppModule_ProvideLogoffRedirectFactory.create(appModuleParam, provideEnvironmentProvider);
            // The auth provider combines auth configuration with the logoff redirect. Both inputs
            // must be assigned above it. The single instance is later handed to the API service.
            this.provideAuthProvider = DoubleCheck.provider(APIServiceModule_ProvideAuthProviderFactory.create(aPIServiceModuleParam, provideAuthConfigurationManagerProvider, provideLogoffRedirectProvider));
            // The Connect base address is derived from the environment. It is unscoped, but the
            // Connect API provider that reads it is a singleton, so the address is read when that
            // API is first built.
            this.provideBaseConnectAPIAddressProvider = APIServiceModule_ProvideBaseConnectAPIAddressFactory.create(aPIServiceModuleParam, provideEnvironmentProvider);
            // The debug flag is unscoped and read by two singletons, the logging level and the
            // logging interceptor. Each reads it when it is first built, so the module method runs
            // twice from this block, once for each consumer.
            this.provideIsDebugProvider = AppModule_ProvideIsDebugFactory.create(appModuleParam);
            // The logging level depends only on the debug flag. Being a singleton, it keeps the
            // value computed on its first get() for the life of the graph.
            this.provideLoggingLevelProvider = DoubleCheck.provider(APIServiceModule_ProvideLoggingLevelFactory.create(aPIServiceModuleParam, provideIsDebugProvider));
            // The version name is unscoped and passed only to the logging interceptor.
            this.provideVersionNameProvider = AppModule_ProvideVersionNameFactory.create(appModuleParam);
            // This needs the level, the debug flag and the version name, so all three fields must
            // be assigned above it. The single interceptor is shared by the HTTP client and the
            // network management API.
            this.provideLoggingInterceptorProvider = DoubleCheck.provider(APIServiceModule_ProvideLoggingInterceptorFactory.create(aPIServiceModuleParam, provideLoggingLevelProvider, provideIsDebugProvider, provideVersionNameProvider));
            // There is one HTTP client per graph, built from context and the logging interceptor.
            // Five API providers take it: Connect, Gateway, MicroServices, NordPool and
            // NordPoolToken. Because of the DoubleCheck wrapper they all share one client. Remove
            // the wrapper and each API would call the module method on its own, building five
            // clients instead of one.
            this.provideHttpClientProvider = DoubleCheck.provider(APIServiceModule_ProvideHttpClientFactory.create(aPIServiceModuleParam, provideContextProvider, provideLoggingInterceptorProvider));
            // Each API provider in this group pairs one base address with the shared HTTP client,
            // so it can only be created after both of those fields are assigned.
            this.provideConnectAPIProvider = DoubleCheck.provider(APIServiceModule_ProvideConnectAPIFactory.create(aPIServiceModuleParam, provideBaseConnectAPIAddressProvider, provideHttpClientProvider));
            // The Gateway address follows the same pattern as Connect: it is derived from the
            // environment and read when the Gateway API singleton is first built.
            this.provideBaseGatewayAPIAddressProvider = APIServiceModule_ProvideBaseGatewayAPIAddressFactory.create(aPIServiceModuleParam, provideEnvironmentProvider);
            this.provideGatewayAPIProvider = DoubleCheck.provider(APIServiceModule_ProvideGatewayAPIFactory.create(aPIServiceModuleParam, provideBaseGatewayAPIAddressProvider, provideHttpClientProvider));
            // The MicroServices address is likewise derived from the environment.
            this.provideBaseMicroServicesAPIAddressProvider = APIServiceModule_ProvideBaseMicroServicesAPIAddressFactory.create(aPIServiceModuleParam, provideEnvironmentProvider);
            this.provideMicroServicesAPIProvider = DoubleCheck.provider(APIServiceModule_ProvideMicroServicesAPIFactory.create(aPIServiceModuleParam, provideBaseMicroServicesAPIAddressProvider, provideHttpClientProvider));
            // The NetworkManagement address is derived from the environment. It is the one address
            // whose API does not also take the shared HTTP client.
            this.provideBaseNetworkManagementAPIAddressProvider = APIServiceModule_ProvideBaseNetworkManagementAPIAddressFactory.create(aPIServiceModuleParam, provideEnvironmentProvider);
            // The no-connection interceptor is built from context and handed only to the network
            // management API. The shared HTTP client above is not given it.
            this.provideNoConnectionInterceptorProvider = DoubleCheck.provider(APIServiceModule_ProvideNoConnectionInterceptorFactory.create(aPIServiceModuleParam, provideContextProvider));
            // Network management is the only API in this block that is not given the shared HTTP
            // client provider. It receives the logging interceptor and the no-connection
            // interceptor directly instead. So both interceptor fields, not the client, must be
            // assigned above it.
            this.provideNetworkManagementAPIProvider = DoubleCheck.provider(APIServiceModule_ProvideNetworkManagementAPIFactory.create(aPIServiceModuleParam, provideBaseNetworkManagementAPIAddressProvider, provideLoggingInterceptorProvider, provideNoConnectionInterceptorProvider));
            // The NordPool base address takes only the module. Unlike the four addresses above, it
            // does not have the environment provider as an input.
            this.provideBaseNordPoolAPIAddressProvider = APIServiceModule_ProvideBaseNordPoolAPIAddressFactory.create(aPIServiceModuleParam);
            this.provideNordPoolAPIProvider = DoubleCheck.provider(APIServiceModule_ProvideNordPoolAPIFactory.create(aPIServiceModuleParam, provideBaseNordPoolAPIAddressProvider, provideHttpClientProvider));
            // The NordPool token address also takes only the module, with no environment input.
            this.provideBaseNordPoolTokenAPIAddressProvider = APIServiceModule_ProvideBaseNordPoolTokenAPIAddressFactory.create(aPIServiceModuleParam);
            // This is the last API provider the API service needs. The service that follows reads
            // all six API fields, so every one of them must already be assigned.
            this.provideNordPoolTokenAPIProvider = DoubleCheck.provider(APIServiceModule_ProvideNordPoolTokenAPIFactory.create(aPIServiceModuleParam, provideBaseNordPoolTokenAPIAddressProvider, provideHttpClientProvider));
            // The central API service takes the auth provider, six API providers and the locale
            // manager. All eight fields must already be assigned when this line runs. It is a
            // singleton, so the legacy user source, the notification data manager and the services
            // remote source below all receive the same API service instance.
            this.provideAPIServiceProvider = DoubleCheck.provider(APIServiceModule_ProvideAPIServiceFactory.create(aPIServiceModuleParam, provideAuthProvider, provideConnectAPIProvider, provideGatewayAPIProvider, provideMicroServicesAPIProvider, provideNetworkManagementAPIProvider, provideNordPoolAPIProvider, provideNordPoolTokenAPIProvider, provideLocaleConfigurationManagerProvider));
            // The remote user source goes through the single API service instance.
            this.provideUserRemoteDataSourceProvider = DoubleCheck.provider(LegacyDataModule_ProvideUserRemoteDataSourceFactory.create(legacyDataModuleParam, provideAPIServiceProvider));
            // There is one database per graph, created from context on first get(). Both DAO
            // providers below take this same provider, so the user DAO and the services DAO come
            // from one database object.
            this.provideTetDatabaseProvider = DoubleCheck.provider(DatabaseModule_ProvideTetDatabaseFactory.create(databaseModuleParam, provideContextProvider));
            // The user DAO is a singleton taken from the shared database.
            this.provideUserDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideUserDaoFactory.create(databaseModuleParam, provideTetDatabaseProvider));
            // The local user source sits over the user DAO. Together with the remote source above,
            // it gives the legacy user data two separate paths: remote over the API service, local
            // over the database.
            this.provideUserLocalDataSourceProvider = DoubleCheck.provider(LegacyDataModule_ProvideUserLocalDataSourceFactory.create(legacyDataModuleParam, provideUserDaoProvider));
            // The plain shared preferences are built from context. They must stay above the secure
            // preferences, which take this provider as their only input.
            this.provideSharedPreferencesProvider = DoubleCheck.provider(DataModule_ProvideSharedPreferencesFactory.create(dataModuleParam, provideContextProvider));
            // The secure preferences receive the plain preferences provider, not context. So the
            // plain preferences field has to be assigned before this line.
            this.provideSecureSharedPreferencesProvider = DoubleCheck.provider(DataModule_ProvideSecureSharedPreferencesFactory.create(dataModuleParam, provideSharedPreferencesProvider));
            // The notification data manager takes only the API service, so it can be created once
            // that service is assigned.
            this.provideNotificationDataManagerProvider = DoubleCheck.provider(LegacyDataModule_ProvideNotificationDataManagerFactory.create(legacyDataModuleParam, provideAPIServiceProvider));
            // The services remote source also sits over the API service.
            this.provideServicesRemoteDataSourceProvider = DoubleCheck.provider(RepositoryModule_ProvideServicesRemoteDataSourceFactory.create(repositoryModuleParam, provideAPIServiceProvider));
            // The services DAO comes from the same database provider as the user DAO.
            this.provideServicesDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideServicesDaoFactory.create(databaseModuleParam, provideTetDatabaseProvider));
            // The services local source wraps the services DAO, so the DAO field must be assigned
            // above it.
            this.provideServicesLocalDataSourceProvider = DoubleCheck.provider(RepositoryModule_ProvideServicesLocalDataSourceFactory.create(repositoryModuleParam, provideServicesDaoProvider));
            // The cache policy takes no provider inputs, so its position in this block does not
            // depend on any other field. It is still a singleton, so every consumer receives the
            // same policy object.
            this.provideStoreDefaultMemoryCachePolicyProvider = DoubleCheck.provider(DataModule_ProvideStoreDefaultMemoryCachePolicyFactory.create(dataModuleParam));
        }

    }
}
