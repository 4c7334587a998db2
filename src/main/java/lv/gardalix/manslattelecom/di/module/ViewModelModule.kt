/*
 * Registers the app's view models with Dagger so each can be looked up by its class. Each @Binds
 * @IntoMap method adds one entry to a map multibinding: the key is the class named in
 * @ViewModelKey, and the value is the view model Dagger builds from the method's parameter type.
 * Dagger generates all the code behind these abstract methods, so none has a body. One plain
 * @Binds also maps ViewModelProvider.Factory to DaggerAwareViewModelFactory, so any code that asks
 * for the platform factory type gets that implementation. The order of the declarations has no
 * effect on the bindings that result.
 */
package lv.gardalix.manslattelecom.di.module

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import lv.gardalix.manslattelecom.viewmodel.DaggerAwareViewModelFactory
import lv.gardalix.manslattelecom.di.annotation.ViewModelKey
import lv.gardalix.manslattelecom.ui.billdetails.BillDetailViewModel
import lv.gardalix.manslattelecom.ui.bills.BillListViewModel
import lv.gardalix.manslattelecom.ui.communication.CommunicationFragmentViewModel
import lv.gardalix.manslattelecom.ui.communicationmessages.compose.MessageNewViewModel
import lv.gardalix.manslattelecom.ui.communicationmessages.detail.MessageDetailViewModel
import lv.gardalix.manslattelecom.ui.communicationmessages.list.MessagingViewModel
import lv.gardalix.manslattelecom.ui.communicationmessages.themes.MessageThemesViewModel
import lv.gardalix.manslattelecom.ui.communicationnotification.NotificationListViewModel
import lv.gardalix.manslattelecom.ui.communicationnotification.NotificationViewModel
import lv.gardalix.manslattelecom.ui.contentoffers.ContentOffersViewModel
import lv.gardalix.manslattelecom.ui.contract.ContractsViewModel
import lv.gardalix.manslattelecom.ui.contractamendments.ContractAmendmentsViewModel
import lv.gardalix.manslattelecom.ui.creditlimit.CreditLimitViewModel
import lv.gardalix.manslattelecom.ui.customerswitch.CustomerSwitchViewModel
import lv.gardalix.manslattelecom.ui.electricity.addressfilter.ElectricityAddressFilterViewModel
import lv.gardalix.manslattelecom.ui.electricity.consumption.ElectricityConsumptionViewModel
import lv.gardalix.manslattelecom.ui.electricity.container.ElectricityContainerViewModel
import lv.gardalix.manslattelecom.ui.electricity.measures.ElectricityMeasuresViewModel
import lv.gardalix.manslattelecom.ui.electricity.measures.bottomsheet.MeasuresBottomSheetViewModel
import lv.gardalix.manslattelecom.ui.electricity.nordpool.NordPoolPricesViewModel
import lv.gardalix.manslattelecom.ui.electricity.tariff.ElectricityTariffViewModel
import lv.gardalix.manslattelecom.ui.faq.FAQViewModel
import lv.gardalix.manslattelecom.ui.faqdetails.FAQDetailsViewModel
import lv.gardalix.manslattelecom.ui.home.HomeViewModel
import lv.gardalix.manslattelecom.ui.mainactivity.MainActivityViewModel
import lv.gardalix.manslattelecom.ui.more.MoreViewModel
import lv.gardalix.manslattelecom.ui.networkmanagement.changepassword.ChangePasswordViewModel
import lv.gardalix.manslattelecom.ui.networkmanagement.changetitle.ChangeTitleViewModel
import lv.gardalix.manslattelecom.ui.networkmanagement.detail.NetworkDetailViewModel
import lv.gardalix.manslattelecom.ui.networkmanagement.networks.NetworksViewModel
import lv.gardalix.manslattelecom.ui.onboard.ElectricityWidgetOnboardViewModel
import lv.gardalix.manslattelecom.ui.payments.PaymentMethodsViewModel
import lv.gardalix.manslattelecom.ui.serviceinstallation.shared.ServiceInstallationSharedViewModel
import lv.gardalix.manslattelecom.ui.services.ServicesViewModel
import lv.gardalix.manslattelecom.ui.serviceschannels.TVChannelsViewModel
import lv.gardalix.manslattelecom.ui.servicesdetails.ServicesDetailsViewModel
import lv.gardalix.manslattelecom.ui.servicesmacd.ServicesMacdViewModel
import lv.gardalix.manslattelecom.ui.settings.SettingsViewModel
import lv.gardalix.manslattelecom.ui.settingsprofile.ProfileViewModel
import lv.gardalix.manslattelecom.ui.splitpayments.SplitPaymentsViewModel
import lv.gardalix.manslattelecom.ui.techoffer.TechOfferViewModel
import lv.gardalix.manslattelecom.ui.testers.TestersViewModel
import lv.gardalix.manslattelecom.ui.tetstores.viewmodel.TetStoresViewModel
import lv.gardalix.manslattelecom.ui.themes.ThemeSelectionViewModel
import lv.gardalix.manslattelecom.ui.update.OsUpdateViewModel

/**
 * This module binds view models to their keys it goes to.
 * When using injection for view model, we support multiple keys. This module provides those keys to dagger and it can do mapping.
 * In case you add a new view model, bind it here also.
 */
@Module
abstract class ViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(MeasuresBottomSheetViewModel::class)
    abstract fun bindElectricityMeasuresBottomViewModel(viewModel: MeasuresBottomSheetViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(HomeViewModel::class)
    abstract fun bindHomeViewModel(viewModel: HomeViewModel): ViewModel

    /**
     * Key and parameter name the same class here, as they do in every entry of this module. If
     * they did not match, the map would hand back an object of a different class under the
     * requested key.
     */
    @Binds
    @IntoMap
    @ViewModelKey(MainActivityViewModel::class)
    abstract fun bindMainActivityBaseViewModel(viewModel: MainActivityViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ElectricityTariffViewModel::class)
    abstract fun bindElectricityTariffViewModel(viewModel: ElectricityTariffViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(NordPoolPricesViewModel::class)
    abstract fun bindNordPoolViewModel(viewModel: NordPoolPricesViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ElectricityMeasuresViewModel::class)
    abstract fun bindElectricityMeasuresViewModel(viewModel: ElectricityMeasuresViewModel): ViewModel

    /**
     * Dagger can inject this map with ViewModel values or with Provider<ViewModel> values. In the
     * Provider form, a view model is created only when its provider is called, not when the map is
     * built.
     */
    @Binds
    @IntoMap
    @ViewModelKey(MoreViewModel::class)
    abstract fun bindMoreFragmentViewModel(viewModel: MoreViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ProfileViewModel::class)
    abstract fun bindProfileViewModel(viewModel: ProfileViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SettingsViewModel::class)
    abstract fun bindSettingsViewModel(viewModel: SettingsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ContractsViewModel::class)
    abstract fun bindContractsViewModel(viewModel: ContractsViewModel): ViewModel

    /**
     * Each messaging-related view model here (list, detail, new, themes) needs its own entry,
     * because a map key matches exactly one class and never its subclasses or related types.
     */
    @Binds
    @IntoMap
    @ViewModelKey(MessagingViewModel::class)
    abstract fun bindMessagingViewModel(viewModel: MessagingViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(BillDetailViewModel::class)
    abstract fun bindBillDetailViewModel(viewModel: BillDetailViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(BillListViewModel::class)
    abstract fun bindBillListViewModel(viewModel: BillListViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MessageDetailViewModel::class)
    abstract fun bindMessageDetailViewModel(viewModel: MessageDetailViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MessageNewViewModel::class)
    abstract fun bindMessageNewViewModel(viewModel: MessageNewViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MessageThemesViewModel::class)
    abstract fun bindMessageThemesViewModel(viewModel: MessageThemesViewModel): ViewModel

    /**
     * The internal modifier limits only Kotlin visibility. Dagger still reads the annotations, so
     * this entry joins the same map as the public ones.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ElectricityWidgetOnboardViewModel::class)
    internal abstract fun bindElectricityWidgetOnboardViewModel(viewModel: ElectricityWidgetOnboardViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CommunicationFragmentViewModel::class)
    abstract fun bindCommunicationFragmentViewModel(viewModel: CommunicationFragmentViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(OsUpdateViewModel::class)
    internal abstract fun bindOsUpdateViewModel(viewModel: OsUpdateViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(TetStoresViewModel::class)
    abstract fun bindMapsViewModel(fragmentViewModel: TetStoresViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(NetworkDetailViewModel::class)
    internal abstract fun bindNetworkDetailViewModel(viewModel: NetworkDetailViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(NetworksViewModel::class)
    internal abstract fun bindNetworksViewModel(viewModel: NetworksViewModel): ViewModel

    /**
     * If ServicesViewModel needs something the graph cannot supply, the error appears when the
     * component is compiled, not when this entry is first used.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ServicesViewModel::class)
    internal abstract fun bindServicesViewModel(viewModel: ServicesViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ServicesDetailsViewModel::class)
    internal abstract fun bindServicesDetailsViewModel(viewModel: ServicesDetailsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ChangePasswordViewModel::class)
    internal abstract fun bindChangePasswordViewModel(viewModel: ChangePasswordViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ChangeTitleViewModel::class)
    internal abstract fun bindChangeTitleViewModel(viewModel: ChangeTitleViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(TVChannelsViewModel::class)
    internal abstract fun bindTVChannelsViewModel(viewModel: TVChannelsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ServicesMacdViewModel::class)
    internal abstract fun bindServicesMacdViewModel(viewModel: ServicesMacdViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(TechOfferViewModel::class)
    internal abstract fun bindTechOfferViewModel(viewModel: TechOfferViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ServiceInstallationSharedViewModel::class)
    internal abstract fun bindServiceInstallationSharedViewModel(viewModel: ServiceInstallationSharedViewModel): ViewModel

    /**
     * NotificationViewModel and NotificationListViewModel are separate keys with separate entries.
     * Requesting one never yields the other.
     */
    @Binds
    @IntoMap
    @ViewModelKey(NotificationViewModel::class)
    abstract fun bindNotificationViewModel(viewModel: NotificationViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(NotificationListViewModel::class)
    abstract fun bindNotificationListViewModel(viewModel: NotificationListViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ContentOffersViewModel::class)
    abstract fun bindContentOffersViewModel(viewModel: ContentOffersViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(FAQViewModel::class)
    internal abstract fun bindFAQViewModel(viewModel: FAQViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(FAQDetailsViewModel::class)
    internal abstract fun bindFAQDetailsViewModel(viewModel: FAQDetailsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ThemeSelectionViewModel::class)
    abstract fun bindThemeSelectionViewModel(viewModel: ThemeSelectionViewModel): ViewModel

    /**
     * Like every entry here, this one is part of the graph in every build that includes this
     * module; no condition in this module leaves it out.
     */
    @Binds
    @IntoMap
    @ViewModelKey(TestersViewModel::class)
    abstract fun bindTestersViewModel(viewModel: TestersViewModel): ViewModel

    @Binds
    internal abstract fun bindViewModelFactory(factory: DaggerAwareViewModelFactory): ViewModelProvider.Factory

    @Binds
    @IntoMap
    @ViewModelKey(ElectricityContainerViewModel::class)
    abstract fun bindElectricityContainerViewmodel(viewModel: ElectricityContainerViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ElectricityAddressFilterViewModel::class)
    abstract fun bindAddressFilterViewModel(viewModel: ElectricityAddressFilterViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CustomerSwitchViewModel::class)
    abstract fun bindCustomerSwitchViewModel(viewModel: CustomerSwitchViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ElectricityConsumptionViewModel::class)
    abstract fun bindConsumptionViewModel(viewModel: ElectricityConsumptionViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PaymentMethodsViewModel::class)
    abstract fun bindPaymentMethodsViewModel(viewModel: PaymentMethodsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ContractAmendmentsViewModel::class)
    internal abstract fun bindContractAmendmentsViewModel(viewModel: ContractAmendmentsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SplitPaymentsViewModel::class)
    internal abstract fun bindSplitPaymentsViewModel(viewModel: SplitPaymentsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CreditLimitViewModel::class)
    abstract fun bindCreditLimitViewModel(viewModel: CreditLimitViewModel): ViewModel
}
