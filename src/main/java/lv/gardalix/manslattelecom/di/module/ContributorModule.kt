/*
 * Declares, for dagger.android, which classes can be member-injected from AppComponent, and each
 * abstract method names one class through its return type. For each method Dagger generates a
 * subcomponent and a factory, and puts the factory into a map keyed by that class, which the
 * AndroidSupportInjectionModule installed in AppComponent exposes. At runtime, when an instance
 * asks to be injected, the dispatching injector looks up its class in that map, builds a fresh
 * subcomponent and fills the instance's @Inject members. The module holds no state, and the order
 * of its methods has no effect.
 */
package lv.gardalix.manslattelecom.di.module

import dagger.Module
import dagger.android.ContributesAndroidInjector

import lv.gardalix.manslattelecom.service.notifications.MansLtcFirebaseMessagingService
import lv.gardalix.manslattelecom.ui.appwidgets.ElectricityPricesAppWidget
import lv.gardalix.manslattelecom.ui.billdetails.BillDetailFragment
import lv.gardalix.manslattelecom.ui.billdetails.ConsumptionBottomSheet
import lv.gardalix.manslattelecom.ui.bills.BillListFragment
import lv.gardalix.manslattelecom.ui.communication.CommunicationFragment
import lv.gardalix.manslattelecom.ui.communicationmessages.compose.MessageNewFragment
import lv.gardalix.manslattelecom.ui.communicationmessages.detail.MessageDetailFragment
import lv.gardalix.manslattelecom.ui.communicationmessages.list.MessagingFragment
import lv.gardalix.manslattelecom.ui.communicationmessages.themes.MessageThemesBottomSheet
import lv.gardalix.manslattelecom.ui.communicationnotification.NotificationFragment
import lv.gardalix.manslattelecom.ui.communicationnotification.NotificationListFragment
import lv.gardalix.manslattelecom.ui.confirmationpage.view.ConfirmationPageBottomSheet
import lv.gardalix.manslattelecom.ui.contentoffers.ContentOffersFragment
import lv.gardalix.manslattelecom.ui.contract.ContractsFragment
import lv.gardalix.manslattelecom.ui.contractamendments.ContractAmendmentsFragment
import lv.gardalix.manslattelecom.ui.creditlimit.CreditLimitBottomSheet
import lv.gardalix.manslattelecom.ui.customerswitch.CustomerSwitchBottomSheet
import lv.gardalix.manslattelecom.ui.electricity.addressfilter.ElectricityAddressFilterFragment
import lv.gardalix.manslattelecom.ui.electricity.consumption.ElectricityConsumptionFragment
import lv.gardalix.manslattelecom.ui.electricity.consumption.customperiodsheet.ConsumptionCustomPeriodBottomSheet
import lv.gardalix.manslattelecom.ui.electricity.consumption.periodsheet.ConsumptionPeriodBottomSheet
import lv.gardalix.manslattelecom.ui.electricity.container.ElectricityContainerFragment
import lv.gardalix.manslattelecom.ui.electricity.measures.ElectricityMeasuresFragment
import lv.gardalix.manslattelecom.ui.electricity.measures.bottomsheet.MeasuresBottomSheet
import lv.gardalix.manslattelecom.ui.electricity.noelectricity.NoElectricityFragment
import lv.gardalix.manslattelecom.ui.electricity.nordpool.NordPoolPricesFragment
import lv.gardalix.manslattelecom.ui.electricity.tariff.ElectricityTariffFragment
import lv.gardalix.manslattelecom.ui.faq.FAQFragment
import lv.gardalix.manslattelecom.ui.faqdetails.FAQDetailsFragment
import lv.gardalix.manslattelecom.ui.home.HomeFragment
import lv.gardalix.manslattelecom.ui.mainactivity.MainActivity
import lv.gardalix.manslattelecom.ui.more.MoreFragment
import lv.gardalix.manslattelecom.ui.networkmanagement.changepassword.ChangePasswordBottomSheet
import lv.gardalix.manslattelecom.ui.networkmanagement.changetitle.ChangeTitleBottomSheet
import lv.gardalix.manslattelecom.ui.networkmanagement.detail.NetworkDetailFragment
import lv.gardalix.manslattelecom.ui.networkmanagement.disconnectwarning.DisconnectWarningBottomSheet
import lv.gardalix.manslattelecom.ui.networkmanagement.networks.NetworksFragment
import lv.gardalix.manslattelecom.ui.onboard.mainview.ElectricityWidgetOnboardBottomSheet
import lv.gardalix.manslattelecom.ui.onboard.moreinfo.ElectricityWidgetOnboardMoreInfoBottomSheet
import lv.gardalix.manslattelecom.ui.payments.PaymentMethodsFragment
import lv.gardalix.manslattelecom.ui.reusable.notice.NoticeFragment
import lv.gardalix.manslattelecom.ui.serviceinstallation.fragments.overview.ServiceInstallationOverviewFragment
import lv.gardalix.manslattelecom.ui.serviceinstallation.fragments.start.ServiceInstallationStartFragment
import lv.gardalix.manslattelecom.ui.serviceinstallation.fragments.timeslot.ServiceInstallationTimeSlotFragment
import lv.gardalix.manslattelecom.ui.services.ServicesFragment
import lv.gardalix.manslattelecom.ui.serviceschannels.TVChannelsFragment
import lv.gardalix.manslattelecom.ui.servicesdetails.ServicesDetailsFragment
import lv.gardalix.manslattelecom.ui.servicesmacd.ServicesMacdBottomSheet
import lv.gardalix.manslattelecom.ui.settings.fragment.SettingsFragment
import lv.gardalix.manslattelecom.ui.settingsprofile.ProfileFragment
import lv.gardalix.manslattelecom.ui.splitpayments.SplitPaymentsFragment
import lv.gardalix.manslattelecom.ui.techoffer.TechOfferFragment
import lv.gardalix.manslattelecom.ui.techoffer.gift.TechOfferGiftDetailsBottomSheet
import lv.gardalix.manslattelecom.ui.testers.TestersFragment
import lv.gardalix.manslattelecom.ui.tetstores.bottomsheet.TetStoresListBottomSheet
import lv.gardalix.manslattelecom.ui.tetstores.fragment.TetStoresFragment
import lv.gardalix.manslattelecom.ui.themes.ThemeSelectionFragment
import lv.gardalix.manslattelecom.ui.update.OsUpdateFragment
import lv.gardalix.manslattelecom.ui.update.OsUpdateHowToFragment

/**
 * The class stays abstract and is never instantiated, because its methods only carry annotations
 * for Dagger's processor and no code calls them.
 */
@Module
abstract class ContributorModule {
    /**
     * An activity is found by its exact runtime class when it passes itself to
     * AndroidInjection.inject, typically before super.onCreate, and this entry is what that lookup
     * finds for MainActivity.
     */
    @ContributesAndroidInjector
    abstract fun contributeMainActivity(): MainActivity

    @ContributesAndroidInjector
    abstract fun contributePeriodSheet(): ConsumptionPeriodBottomSheet

    @ContributesAndroidInjector
    abstract fun contributeCustomPeriodSheet(): ConsumptionCustomPeriodBottomSheet

    /**
     * Method names are never used because Dagger keys the binding on the return type, so renaming
     * a method changes nothing, but changing its return type moves the binding to another class.
     */
    @ContributesAndroidInjector
    abstract fun contributeSettingsFragment(): SettingsFragment

    @ContributesAndroidInjector
    abstract fun contributeMeasuresBottomSheet(): MeasuresBottomSheet

    /**
     * Each return type may appear only once in the module, since a second method returning the
     * same class makes a duplicate map key, which fails the build.
     */
    @ContributesAndroidInjector
    abstract fun contributeElectricityMeasures(): ElectricityMeasuresFragment

    @ContributesAndroidInjector
    abstract fun contributeElectricityContainer(): ElectricityContainerFragment

    @ContributesAndroidInjector
    abstract fun contributeElectricityTariffFragment(): ElectricityTariffFragment

    @ContributesAndroidInjector
    abstract fun contributeAddressFilter(): ElectricityAddressFilterFragment

    @ContributesAndroidInjector
    abstract fun contributeElectricityConsumption(): ElectricityConsumptionFragment

    @ContributesAndroidInjector
    abstract fun contributeNordPoolPricesFragment(): NordPoolPricesFragment

    /**
     * Lookup uses the exact runtime class, not its supertypes, so a subclass of a listed class
     * needs its own method here to be injected.
     */
    @ContributesAndroidInjector
    abstract fun contributePaymentMethodsFragment(): PaymentMethodsFragment

    /**
     * A class that requests injection but has no method here makes the dispatching injector throw
     * IllegalArgumentException at runtime, and the build itself does not detect the missing entry.
     */
    @ContributesAndroidInjector
    abstract fun contributeHomeFragment(): HomeFragment

    @ContributesAndroidInjector
    abstract fun contributeContractsFragment(): ContractsFragment

    @ContributesAndroidInjector
    abstract fun contributeProfileFragment(): ProfileFragment

    @ContributesAndroidInjector
    abstract fun contributeTestersFragment(): TestersFragment

    /**
     * The name says Maps, but the binding goes to TetStoresFragment, the return type, and
     * TetStoresListBottomSheet further down gets its own separate injector.
     */
    @ContributesAndroidInjector
    abstract fun contributeMapsFragment(): TetStoresFragment

    @ContributesAndroidInjector
    abstract fun contributeMoreFragment(): MoreFragment

    @ContributesAndroidInjector
    abstract fun contributeCommunicationFragment(): CommunicationFragment

    /**
     * This binds MessageThemesBottomSheet, while ThemeSelectionFragment, in another package, has
     * its own method at the end of the module, so the two do not share an injector.
     */
    @ContributesAndroidInjector
    abstract fun contributeThemeSelectionSheet(): MessageThemesBottomSheet

    @ContributesAndroidInjector
    abstract fun contributeMessagingFragment(): MessagingFragment

    @ContributesAndroidInjector
    abstract fun contributeMessageDetailFragment(): MessageDetailFragment

    @ContributesAndroidInjector
    abstract fun contributeMessageNewFragment(): MessageNewFragment

    @ContributesAndroidInjector
    abstract fun contributeNoticeFragment(): NoticeFragment

    @ContributesAndroidInjector
    abstract fun contributeContentOffersFragment(): ContentOffersFragment

    @ContributesAndroidInjector
    abstract fun contributeTechOfferGiftDetailsBottomSheet(): TechOfferGiftDetailsBottomSheet

    @ContributesAndroidInjector
    abstract fun contributeCustomerSwitch(): CustomerSwitchBottomSheet

    @ContributesAndroidInjector
    abstract fun contributeCreditLimitBottomSheet(): CreditLimitBottomSheet

    @ContributesAndroidInjector
    abstract fun contributeNotificationFragment(): NotificationFragment

    @ContributesAndroidInjector
    abstract fun contributeNotificationListFragment(): NotificationListFragment

    @ContributesAndroidInjector
    abstract fun contributeMessagingService(): MansLtcFirebaseMessagingService

    @ContributesAndroidInjector
    abstract fun contributeBillListFragment(): BillListFragment

    @ContributesAndroidInjector
    abstract fun contributeBillDetailFragment(): BillDetailFragment

    /**
     * From here on the methods are internal, which only narrows Kotlin visibility; since nothing
     * calls these methods, the injected classes behave the same as the public entries above.
     */
    @ContributesAndroidInjector
    internal abstract fun contributeFAQDetailsFragment(): FAQDetailsFragment

    @ContributesAndroidInjector
    internal abstract fun contributeFAQFragment(): FAQFragment

    @ContributesAndroidInjector
    internal abstract fun contributeNetworksFragment(): NetworksFragment

    @ContributesAndroidInjector
    internal abstract fun contributeNetworkDetailFragment(): NetworkDetailFragment

    @ContributesAndroidInjector
    internal abstract fun contributeChangeTitleBottomSheet(): ChangeTitleBottomSheet

    @ContributesAndroidInjector
    internal abstract fun contributeTechOfferFragment(): TechOfferFragment

    @ContributesAndroidInjector
    internal abstract fun contributeChangePasswordBottomSheet(): ChangePasswordBottomSheet

    @ContributesAndroidInjector
    internal abstract fun contributeDisconnectWarningBottomSheet(): DisconnectWarningBottomSheet

    /**
     * ConsumptionBottomSheet from billdetails is a different class from
     * ConsumptionPeriodBottomSheet near the top, and each keeps its own injector despite the
     * similar names.
     */
    @ContributesAndroidInjector
    internal abstract fun contributeConsumptionBottomSheet(): ConsumptionBottomSheet

    @ContributesAndroidInjector
    internal abstract fun contributeServicesFragment(): ServicesFragment

    @ContributesAndroidInjector
    internal abstract fun contributeServicesDetailsFragment(): ServicesDetailsFragment

    @ContributesAndroidInjector
    internal abstract fun contributeServicesMacdBottomSheet(): ServicesMacdBottomSheet

    @ContributesAndroidInjector
    internal abstract fun contributeOsUpdateFragment(): OsUpdateFragment

    @ContributesAndroidInjector
    internal abstract fun contributeOsUpdateHowToFragment(): OsUpdateHowToFragment

    @ContributesAndroidInjector
    internal abstract fun contributeContractAmendmentsFragment(): ContractAmendmentsFragment

    @ContributesAndroidInjector
    internal abstract fun contributeNoElectricityFragment(): NoElectricityFragment

    @ContributesAndroidInjector
    internal abstract fun contributeConfirmationPageBottomSheet(): ConfirmationPageBottomSheet

    @ContributesAndroidInjector
    internal abstract fun contributeServiceInstallationStartFragment(): ServiceInstallationStartFragment

    @ContributesAndroidInjector
    internal abstract fun contributeServiceInstallationTimeSlotFragment(): ServiceInstallationTimeSlotFragment

    @ContributesAndroidInjector
    internal abstract fun contributeServiceInstallationOverviewFragment(): ServiceInstallationOverviewFragment

    @ContributesAndroidInjector
    internal abstract fun contributeElectricityWidgetOnboardMoreInfoBottomSheet(): ElectricityWidgetOnboardMoreInfoBottomSheet

    /**
     * ElectricityPricesAppWidget is keyed like every other entry, and its binding has effect only
     * if the widget class itself calls the injector when it runs.
     */
    @ContributesAndroidInjector
    internal abstract fun contributeElectricityPricesAppWidget(): ElectricityPricesAppWidget

    @ContributesAndroidInjector
    internal abstract fun contributeElectricityWidgetOnboardBottomSheet(): ElectricityWidgetOnboardBottomSheet

    @ContributesAndroidInjector
    internal abstract fun contributeSplitPaymentsFragment(): SplitPaymentsFragment

    @ContributesAndroidInjector
    internal abstract fun contributeTetStoresListBottomSheet(): TetStoresListBottomSheet

    @ContributesAndroidInjector
    internal abstract fun contributeThemeSelectionFragment(): ThemeSelectionFragment

    /**
     * Adding a new injected class means one more abstract method here returning it, plus an inject
     * call in that class, and no other line in this module changes.
     */
    @ContributesAndroidInjector
    internal abstract fun contributeTVChannelsFragment(): TVChannelsFragment
}
