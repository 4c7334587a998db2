package lv.gardalix.manslattelecom.di.component;
import com.google.common.collect.ImmutableMap;

import dagger.android.AndroidInjector;

import java.util.Map;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.MansTetApplication;
import lv.gardalix.manslattelecom.data.di.APIServiceModule;
import lv.gardalix.manslattelecom.data.di.DataModule;
import lv.gardalix.manslattelecom.data.di.DatabaseModule;
import lv.gardalix.manslattelecom.data.di.RepositoryModule;
import lv.gardalix.manslattelecom.di.module.AppModule;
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
import lv.gardalix.manslattelecom.di.module.ContributorModule_ContributeHomeFragment;
import lv.gardalix.manslattelecom.di.module.ContributorModule_ContributePeriodSheet;
import lv.gardalix.manslattelecom.di.module.CoreModule;
import lv.gardalix.manslattelecom.di.module.LegacyDataModule;
import lv.gardalix.manslattelecom.domain.interactors.splitpayments.UpdateSplitPaymentsInteractor;
import lv.gardalix.manslattelecom.domain.interactors.translations.UpdateTranslationsInteractor;
import lv.gardalix.manslattelecom.interactors.networkmanagement.WaitForSyncInteractor;
import lv.gardalix.manslattelecom.service.notifications.MansLtcFirebaseMessagingService;
import lv.gardalix.manslattelecom.ui.appwidgets.ElectricityPricesAppWidget;
import lv.gardalix.manslattelecom.ui.billdetails.BillDetailFragment;
import lv.gardalix.manslattelecom.ui.billdetails.ConsumptionBottomSheet;
import lv.gardalix.manslattelecom.ui.bills.BillListFragment;
import lv.gardalix.manslattelecom.ui.communication.CommunicationFragment;
import lv.gardalix.manslattelecom.ui.communicationmessages.compose.MessageNewFragment;
import lv.gardalix.manslattelecom.ui.communicationmessages.detail.MessageDetailFragment;
import lv.gardalix.manslattelecom.ui.communicationmessages.list.MessagingFragment;
import lv.gardalix.manslattelecom.ui.communicationmessages.themes.MessageThemesBottomSheet;
import lv.gardalix.manslattelecom.ui.communicationnotification.NotificationFragment;
import lv.gardalix.manslattelecom.ui.communicationnotification.NotificationListFragment;
import lv.gardalix.manslattelecom.ui.confirmationpage.view.ConfirmationPageBottomSheet;
import lv.gardalix.manslattelecom.ui.contentoffers.ContentOffersFragment;
import lv.gardalix.manslattelecom.ui.contract.ContractsFragment;
import lv.gardalix.manslattelecom.ui.contractamendments.ContractAmendmentsFragment;
import lv.gardalix.manslattelecom.ui.creditlimit.CreditLimitBottomSheet;
import lv.gardalix.manslattelecom.ui.customerswitch.CustomerSwitchBottomSheet;
import lv.gardalix.manslattelecom.ui.electricity.addressfilter.ElectricityAddressFilterFragment;
import lv.gardalix.manslattelecom.ui.electricity.consumption.ElectricityConsumptionFragment;
import lv.gardalix.manslattelecom.ui.electricity.consumption.customperiodsheet.ConsumptionCustomPeriodBottomSheet;
import lv.gardalix.manslattelecom.ui.electricity.consumption.periodsheet.ConsumptionPeriodBottomSheet;
import lv.gardalix.manslattelecom.ui.electricity.container.ElectricityContainerFragment;
import lv.gardalix.manslattelecom.ui.electricity.measures.ElectricityMeasuresFragment;
import lv.gardalix.manslattelecom.ui.electricity.measures.bottomsheet.MeasuresBottomSheet;
import lv.gardalix.manslattelecom.ui.electricity.noelectricity.NoElectricityFragment;
import lv.gardalix.manslattelecom.ui.electricity.nordpool.NordPoolPricesFragment;
import lv.gardalix.manslattelecom.ui.electricity.tariff.ElectricityTariffFragment;
import lv.gardalix.manslattelecom.ui.faq.FAQFragment;
import lv.gardalix.manslattelecom.ui.faqdetails.FAQDetailsFragment;
import lv.gardalix.manslattelecom.ui.home.HomeFragment;
import lv.gardalix.manslattelecom.ui.mainactivity.MainActivity;
import lv.gardalix.manslattelecom.ui.more.MoreFragment;
import lv.gardalix.manslattelecom.ui.networkmanagement.changepassword.ChangePasswordBottomSheet;
import lv.gardalix.manslattelecom.ui.networkmanagement.changetitle.ChangeTitleBottomSheet;
import lv.gardalix.manslattelecom.ui.networkmanagement.detail.NetworkDetailFragment;
import lv.gardalix.manslattelecom.ui.networkmanagement.disconnectwarning.DisconnectWarningBottomSheet;
import lv.gardalix.manslattelecom.ui.networkmanagement.networks.NetworksFragment;
import lv.gardalix.manslattelecom.ui.onboard.mainview.ElectricityWidgetOnboardBottomSheet;
import lv.gardalix.manslattelecom.ui.onboard.moreinfo.ElectricityWidgetOnboardMoreInfoBottomSheet;
import lv.gardalix.manslattelecom.ui.payments.PaymentMethodsFragment;
import lv.gardalix.manslattelecom.ui.reusable.notice.NoticeFragment;
import lv.gardalix.manslattelecom.ui.serviceinstallation.fragments.overview.ServiceInstallationOverviewFragment;
import lv.gardalix.manslattelecom.ui.serviceinstallation.fragments.start.ServiceInstallationStartFragment;
import lv.gardalix.manslattelecom.ui.serviceinstallation.fragments.timeslot.ServiceInstallationTimeSlotFragment;
import lv.gardalix.manslattelecom.ui.services.ServicesFragment;
import lv.gardalix.manslattelecom.ui.serviceschannels.TVChannelsFragment;
import lv.gardalix.manslattelecom.ui.servicesdetails.ServicesDetailsFragment;
import lv.gardalix.manslattelecom.ui.servicesmacd.ServicesMacdBottomSheet;
import lv.gardalix.manslattelecom.ui.settings.fragment.SettingsFragment;
import lv.gardalix.manslattelecom.ui.settingsprofile.ProfileFragment;
import lv.gardalix.manslattelecom.ui.splitpayments.SplitPaymentsFragment;
import lv.gardalix.manslattelecom.ui.techoffer.TechOfferFragment;
import lv.gardalix.manslattelecom.ui.techoffer.gift.TechOfferGiftDetailsBottomSheet;
import lv.gardalix.manslattelecom.ui.testers.TestersFragment;
import lv.gardalix.manslattelecom.ui.tetstores.bottomsheet.TetStoresListBottomSheet;
import lv.gardalix.manslattelecom.ui.tetstores.fragment.TetStoresFragment;
import lv.gardalix.manslattelecom.ui.themes.ThemeSelectionFragment;
import lv.gardalix.manslattelecom.ui.update.OsUpdateFragment;
import lv.gardalix.manslattelecom.ui.update.OsUpdateHowToFragment;

/**
 * Final, so it cannot be subclassed. The component implementation is nested inside it and is not
 * visible outside this class.
 */
public final class DaggerAppComponent {
  /**
   * A private static nested class, so only DaggerAppComponent can reach it and code outside cannot
   * construct it. It implements AppComponent by keeping, in fields, the providers built from the
   * modules and application given to its constructor.
   */
  private static final class AppComponentImpl implements AppComponent {
    /**
     * Field initializers run before the constructor body, so this already refers to this same
     * instance while the initialize steps execute. It is always identical to this, and being final
     * it cannot be pointed anywhere else.
     */
    private final AppComponentImpl appComponentImpl = this;

    /**
     * The injector map reads these fields every time it is built, so every map from one component
     * shares the same Provider objects. The map's keys are the screen, service and widget classes
     * whose subcomponents these factories serve, so each field here needs exactly one matching put
     * there.
     */
    private Provider<ContributorModule_ContributeHomeFragment.HomeFragmentSubcomponent.Factory> homeFragmentSubcomponentFactoryProvider;

    private Provider<ContributorModule_ContributeBillListFragment.BillListFragmentSubcomponent.Factory> billListFragmentSubcomponentFactoryProvider;

    private Provider<ContributorModule_ContributeCommunicationFragment.CommunicationFragmentSubcomponent.Factory> communicationFragmentSubcomponentFactoryProvider;

    private Provider<ContributorModule_ContributeContractsFragment.ContractsFragmentSubcomponent.Factory> contractsFragmentSubcomponentFactoryProvider;

    private Provider<ContributorModule_ContributeBillDetailFragment.BillDetailFragmentSubcomponent.Factory> billDetailFragmentSubcomponentFactoryProvider;

    private Provider<ContributorModule_ContributeAddressFilter.ElectricityAddressFilterFragmentSubcomponent.Factory> electricityAddressFilterFragmentSubcomponentFactoryProvider;

    private Provider<ContributorModule_ContributeElectricityConsumption.ElectricityConsumptionFragmentSubcomponent.Factory> electricityConsumptionFragmentSubcomponentFactoryProvider;

    private Provider<ContributorModule_ContributeElectricityContainer.ElectricityContainerFragmentSubcomponent.Factory> electricityContainerFragmentSubcomponentFactoryProvider;

    private Provider<ContributorModule_ContributeElectricityMeasures.ElectricityMeasuresFragmentSubcomponent.Factory> electricityMeasuresFragmentSubcomponentFactoryProvider;

    private Provider<ContributorModule_ContributeCustomerSwitch.CustomerSwitchBottomSheetSubcomponent.Factory> customerSwitchBottomSheetSubcomponentFactoryProvider;

    private Provider<ContributorModule_ContributePeriodSheet.ConsumptionPeriodBottomSheetSubcomponent.Factory> consumptionPeriodBottomSheetSubcomponentFactoryProvider;

    private Provider<ContributorModule_ContributeCustomPeriodSheet.ConsumptionCustomPeriodBottomSheetSubcomponent.Factory> consumptionCustomPeriodBottomSheetSubcomponentFactoryProvider;

    private Provider<ContributorModule_ContributeContentOffersFragment.ContentOffersFragmentSubcomponent.Factory> contentOffersFragmentSubcomponentFactoryProvider;

    private Provider<ContributorModule_ContributeCreditLimitBottomSheet.CreditLimitBottomSheetSubcomponent.Factory> creditLimitBottomSheetSubcomponentFactoryProvider;

    private Provider<ContributorModule_ContributeElectricityTariffFragment.ElectricityTariffFragmentSubcomponent.Factory> electricityTariffFragmentSubcomponentFactoryProvider;

    private Provider<ContributorModule_ContributeChangeTitleBottomSheet$app_productionGmsRelease.ChangeTitleBottomSheetSubcomponent.Factory> changeTitleBottomSheetSubcomponentFactoryProvider;

    private Provider<ContributorModule_ContributeChangePasswordBottomSheet$app_productionGmsRelease.ChangePasswordBottomSheetSubcomponent.Factory> changePasswordBottomSheetSubcomponentFactoryProvider;

    private Provider<ContributorModule_ContributeDisconnectWarningBottomSheet$app_productionGmsRelease.DisconnectWarningBottomSheetSubcomponent.Factory> disconnectWarningBottomSheetSubcomponentFactoryProvider;

    private Provider<ContributorModule_ContributeConsumptionBottomSheet$app_productionGmsRelease.ConsumptionBottomSheetSubcomponent.Factory> consumptionBottomSheetSubcomponentFactoryProvider;

    private Provider<ContributorModule_ContributeElectricityPricesAppWidget$app_productionGmsRelease.ElectricityPricesAppWidgetSubcomponent.Factory> electricityPricesAppWidgetSubcomponentFactoryProvider;

    private Provider<ContributorModule_ContributeElectricityWidgetOnboardBottomSheet$app_productionGmsRelease.ElectricityWidgetOnboardBottomSheetSubcomponent.Factory> electricityWidgetOnboardBottomSheetSubcomponentFactoryProvider;

    private Provider<ContributorModule_ContributeElectricityWidgetOnboardMoreInfoBottomSheet$app_productionGmsRelease.ElectricityWidgetOnboardMoreInfoBottomSheetSubcomponent.Factory> electricityWidgetOnboardMoreInfoBottomSheetSubcomponentFactoryProvider;

    private Provider<ContributorModule_ContributeConfirmationPageBottomSheet$app_productionGmsRelease.ConfirmationPageBottomSheetSubcomponent.Factory> confirmationPageBottomSheetSubcomponentFactoryProvider;

    private Provider<ContributorModule_ContributeContractAmendmentsFragment$app_productionGmsRelease.ContractAmendmentsFragmentSubcomponent.Factory> contractAmendmentsFragmentSubcomponentFactoryProvider;

    /**
     * These interactor providers follow the same rule as the factory providers above: they are
     * null until the initialize steps assign them and must not be read earlier.
     */
    private Provider<UpdateSplitPaymentsInteractor> updateSplitPaymentsInteractorProvider;

    private Provider<UpdateTranslationsInteractor> updateTranslationsInteractorProvider;

    private Provider<WaitForSyncInteractor> waitForSyncInteractorProvider;

    /**
     * Takes exactly one instance of each module plus the application and passes them on unchanged
     * to every initialize step. The constructor does not check any argument for null. It is
     * private, so instances can only be created from inside DaggerAppComponent.
     */
    private AppComponentImpl(AppModule appModuleParam, LegacyDataModule legacyDataModuleParam,
        CoreModule coreModuleParam, DataModule dataModuleParam,
        APIServiceModule aPIServiceModuleParam, DatabaseModule databaseModuleParam,
        RepositoryModule repositoryModuleParam, MansTetApplication applicationParam) {

      // The provider fields have no initializer and stay null until these steps assign them. Any
      // read of them, including building the injector map, must come after all three steps have
      // finished. The steps run in this fixed order, and each receives the same module instances
      // and the same application object.
      initialize(appModuleParam, legacyDataModuleParam, coreModuleParam, dataModuleParam, aPIServiceModuleParam, databaseModuleParam, repositoryModuleParam, applicationParam);
      initialize2(appModuleParam, legacyDataModuleParam, coreModuleParam, dataModuleParam, aPIServiceModuleParam, databaseModuleParam, repositoryModuleParam, applicationParam);
      initialize3(appModuleParam, legacyDataModuleParam, coreModuleParam, dataModuleParam, aPIServiceModuleParam, databaseModuleParam, repositoryModuleParam, applicationParam);

    }

    // Each subcomponent factory provider is stored under the injector map's common value type.
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // Every key must be distinct and every value non-null. Guava's ImmutableMap builder throws
      // on a null key or value at put time, and build() throws IllegalArgumentException on a
      // duplicate key, so each screen class may appear only once. This method must also run only
      // after all three initialize steps have assigned the fields it reads. The size hint of 60
      // matches the number of put calls. If an entry is added or removed without updating it, the
      // map still builds correctly; the hint only affects how much space is reserved up front. A
      // new map is built on every call.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(60).put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider).put(HomeFragment.class, (Provider) homeFragmentSubcomponentFactoryProvider).put(BillListFragment.class, (Provider) billListFragmentSubcomponentFactoryProvider).put(NotificationFragment.class, (Provider) notificationFragmentSubcomponentFactoryProvider).put(NordPoolPricesFragment.class, (Provider) nordPoolPricesFragmentSubcomponentFactoryProvider).put(MoreFragment.class, (Provider) moreFragmentSubcomponentFactoryProvider).put(CommunicationFragment.class, (Provider) communicationFragmentSubcomponentFactoryProvider).put(MessagingFragment.class, (Provider) messagingFragmentSubcomponentFactoryProvider).put(NotificationListFragment.class, (Provider) notificationListFragmentSubcomponentFactoryProvider).put(ContractsFragment.class, (Provider) contractsFragmentSubcomponentFactoryProvider).put(SettingsFragment.class, (Provider) settingsFragmentSubcomponentFactoryProvider).put(TetStoresFragment.class, (Provider) tetStoresFragmentSubcomponentFactoryProvider).put(MansLtcFirebaseMessagingService.class, (Provider) mansLtcFirebaseMessagingServiceSubcomponentFactoryProvider).put(TestersFragment.class, (Provider) testersFragmentSubcomponentFactoryProvider).put(ThemeSelectionFragment.class, (Provider) themeSelectionFragmentSubcomponentFactoryProvider).put(BillDetailFragment.class, (Provider) billDetailFragmentSubcomponentFactoryProvider).put(PaymentMethodsFragment.class, (Provider) paymentMethodsFragmentSubcomponentFactoryProvider).put(ElectricityAddressFilterFragment.class, (Provider) electricityAddressFilterFragmentSubcomponentFactoryProvider).put(ElectricityConsumptionFragment.class, (Provider) electricityConsumptionFragmentSubcomponentFactoryProvider).put(ElectricityContainerFragment.class, (Provider) electricityContainerFragmentSubcomponentFactoryProvider).put(ElectricityMeasuresFragment.class, (Provider) electricityMeasuresFragmentSubcomponentFactoryProvider).put(MeasuresBottomSheet.class, (Provider) measuresBottomSheetSubcomponentFactoryProvider).put(CustomerSwitchBottomSheet.class, (Provider) customerSwitchBottomSheetSubcomponentFactoryProvider).put(NoticeFragment.class, (Provider) noticeFragmentSubcomponentFactoryProvider).put(MessageNewFragment.class, (Provider) messageNewFragmentSubcomponentFactoryProvider).put(MessageThemesBottomSheet.class, (Provider) messageThemesBottomSheetSubcomponentFactoryProvider).put(MessageDetailFragment.class, (Provider) messageDetailFragmentSubcomponentFactoryProvider).put(ConsumptionPeriodBottomSheet.class, (Provider) consumptionPeriodBottomSheetSubcomponentFactoryProvider).put(ProfileFragment.class, (Provider) profileFragmentSubcomponentFactoryProvider).put(ConsumptionCustomPeriodBottomSheet.class, (Provider) consumptionCustomPeriodBottomSheetSubcomponentFactoryProvider).put(ContentOffersFragment.class, (Provider) contentOffersFragmentSubcomponentFactoryProvider).put(CreditLimitBottomSheet.class, (Provider) creditLimitBottomSheetSubcomponentFactoryProvider).put(TechOfferGiftDetailsBottomSheet.class, (Provider) techOfferGiftDetailsBottomSheetSubcomponentFactoryProvider).put(ElectricityTariffFragment.class, (Provider) electricityTariffFragmentSubcomponentFactoryProvider).put(ServiceInstallationStartFragment.class, (Provider) serviceInstallationStartFragmentSubcomponentFactoryProvider).put(ServiceInstallationTimeSlotFragment.class, (Provider) serviceInstallationTimeSlotFragmentSubcomponentFactoryProvider).put(ServiceInstallationOverviewFragment.class, (Provider) serviceInstallationOverviewFragmentSubcomponentFactoryProvider).put(OsUpdateFragment.class, (Provider) osUpdateFragmentSubcomponentFactoryProvider).put(OsUpdateHowToFragment.class, (Provider) osUpdateHowToFragmentSubcomponentFactoryProvider).put(TetStoresListBottomSheet.class, (Provider) tetStoresListBottomSheetSubcomponentFactoryProvider).put(NetworkDetailFragment.class, (Provider) networkDetailFragmentSubcomponentFactoryProvider).put(ChangeTitleBottomSheet.class, (Provider) changeTitleBottomSheetSubcomponentFactoryProvider).put(ChangePasswordBottomSheet.class, (Provider) changePasswordBottomSheetSubcomponentFactoryProvider).put(DisconnectWarningBottomSheet.class, (Provider) disconnectWarningBottomSheetSubcomponentFactoryProvider).put(TechOfferFragment.class, (Provider) techOfferFragmentSubcomponentFactoryProvider).put(ConsumptionBottomSheet.class, (Provider) consumptionBottomSheetSubcomponentFactoryProvider).put(ElectricityPricesAppWidget.class, (Provider) electricityPricesAppWidgetSubcomponentFactoryProvider).put(NoElectricityFragment.class, (Provider) noElectricityFragmentSubcomponentFactoryProvider).put(ElectricityWidgetOnboardBottomSheet.class, (Provider) electricityWidgetOnboardBottomSheetSubcomponentFactoryProvider).put(ElectricityWidgetOnboardMoreInfoBottomSheet.class, (Provider) electricityWidgetOnboardMoreInfoBottomSheetSubcomponentFactoryProvider).put(ConfirmationPageBottomSheet.class, (Provider) confirmationPageBottomSheetSubcomponentFactoryProvider).put(ServicesFragment.class, (Provider) servicesFragmentSubcomponentFactoryProvider).put(ServicesDetailsFragment.class, (Provider) servicesDetailsFragmentSubcomponentFactoryProvider).put(ServicesMacdBottomSheet.class, (Provider) servicesMacdBottomSheetSubcomponentFactoryProvider).put(NetworksFragment.class, (Provider) networksFragmentSubcomponentFactoryProvider).put(SplitPaymentsFragment.class, (Provider) splitPaymentsFragmentSubcomponentFactoryProvider).put(TVChannelsFragment.class, (Provider) tVChannelsFragmentSubcomponentFactoryProvider).put(FAQFragment.class, (Provider) fAQFragmentSubcomponentFactoryProvider).put(FAQDetailsFragment.class, (Provider) fAQDetailsFragmentSubcomponentFactoryProvider).put(ContractAmendmentsFragment.class, (Provider) contractAmendmentsFragmentSubcomponentFactoryProvider).build();
    }
  }
}
