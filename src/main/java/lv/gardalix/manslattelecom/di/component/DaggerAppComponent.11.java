package lv.gardalix.manslattelecom.di.component;
import androidx.lifecycle.ViewModel;
import com.google.common.collect.ImmutableMap;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;

import java.util.Map;

import javax.inject.Provider;
import lv.gardalix.manslattelecom.base.viewmodel.DaggerAwareViewModelFactory;
import lv.gardalix.manslattelecom.ui.billdetails.BillDetailViewModel;
import lv.gardalix.manslattelecom.ui.bills.BillListViewModel;
import lv.gardalix.manslattelecom.ui.communication.CommunicationFragmentViewModel;
import lv.gardalix.manslattelecom.ui.communicationmessages.compose.MessageNewViewModel;
import lv.gardalix.manslattelecom.ui.communicationmessages.detail.MessageDetailViewModel;
import lv.gardalix.manslattelecom.ui.communicationmessages.list.MessagingViewModel;
import lv.gardalix.manslattelecom.ui.communicationmessages.themes.MessageThemesViewModel;
import lv.gardalix.manslattelecom.ui.communicationnotification.NotificationListViewModel;
import lv.gardalix.manslattelecom.ui.communicationnotification.NotificationViewModel;
import lv.gardalix.manslattelecom.ui.contentoffers.ContentOffersViewModel;
import lv.gardalix.manslattelecom.ui.contract.ContractsViewModel;
import lv.gardalix.manslattelecom.ui.contractamendments.ContractAmendmentsViewModel;
import lv.gardalix.manslattelecom.ui.creditlimit.CreditLimitViewModel;
import lv.gardalix.manslattelecom.ui.customerswitch.CustomerSwitchViewModel;
import lv.gardalix.manslattelecom.ui.electricity.addressfilter.ElectricityAddressFilterViewModel;
import lv.gardalix.manslattelecom.ui.electricity.consumption.ElectricityConsumptionViewModel;
import lv.gardalix.manslattelecom.ui.electricity.container.ElectricityContainerViewModel;
import lv.gardalix.manslattelecom.ui.electricity.measures.ElectricityMeasuresViewModel;
import lv.gardalix.manslattelecom.ui.electricity.measures.bottomsheet.MeasuresBottomSheetViewModel;
import lv.gardalix.manslattelecom.ui.electricity.nordpool.NordPoolPricesViewModel;
import lv.gardalix.manslattelecom.ui.electricity.tariff.ElectricityTariffViewModel;
import lv.gardalix.manslattelecom.ui.faq.FAQViewModel;
import lv.gardalix.manslattelecom.ui.faqdetails.FAQDetailsViewModel;
import lv.gardalix.manslattelecom.ui.home.HomeViewModel;
import lv.gardalix.manslattelecom.ui.mainactivity.MainActivityViewModel;
import lv.gardalix.manslattelecom.ui.more.MoreViewModel;
import lv.gardalix.manslattelecom.ui.networkmanagement.changepassword.ChangePasswordViewModel;
import lv.gardalix.manslattelecom.ui.networkmanagement.changetitle.ChangeTitleViewModel;
import lv.gardalix.manslattelecom.ui.networkmanagement.detail.NetworkDetailViewModel;
import lv.gardalix.manslattelecom.ui.networkmanagement.networks.NetworksViewModel;
import lv.gardalix.manslattelecom.ui.onboard.ElectricityWidgetOnboardViewModel;
import lv.gardalix.manslattelecom.ui.payments.PaymentMethodsViewModel;
import lv.gardalix.manslattelecom.ui.serviceinstallation.shared.ServiceInstallationSharedViewModel;
import lv.gardalix.manslattelecom.ui.services.ServicesViewModel;
import lv.gardalix.manslattelecom.ui.serviceschannels.TVChannelsViewModel;
import lv.gardalix.manslattelecom.ui.servicesdetails.ServicesDetailsViewModel;
import lv.gardalix.manslattelecom.ui.servicesmacd.ServicesMacdViewModel;
import lv.gardalix.manslattelecom.ui.settings.SettingsViewModel;
import lv.gardalix.manslattelecom.ui.settingsprofile.ProfileViewModel;
import lv.gardalix.manslattelecom.ui.splitpayments.SplitPaymentsViewModel;
import lv.gardalix.manslattelecom.ui.techoffer.TechOfferViewModel;
import lv.gardalix.manslattelecom.ui.testers.TestersViewModel;
import lv.gardalix.manslattelecom.ui.tetstores.viewmodel.TetStoresViewModel;
import lv.gardalix.manslattelecom.ui.themes.ThemeSelectionViewModel;
import lv.gardalix.manslattelecom.ui.update.OsUpdateViewModel;

/**
 * Suppresses the unchecked warnings caused by the raw Provider casts used when filling the
 * ViewModel map.
 */
@SuppressWarnings("unchecked")
public final class DaggerAppComponent {

  /**
   * Holds one Provider field per ViewModel type, and these are exposed to the ViewModel factory as
   * a single class-keyed map. Adding a ViewModel means adding its field here, adding its put in
   * the map, and raising the map's size hint to the new entry count.
   */
  private static final class AppComponentImpl implements AppComponent {
    /**
     * These fields store Provider objects rather than ViewModel instances. This lets the map be
     * built without creating any ViewModel; one is created only when a provider's get() is called.
     */
    private Provider<BillDetailViewModel> billDetailViewModelProvider;

    private Provider<BillListViewModel> billListViewModelProvider;

    private Provider<ChangePasswordViewModel> changePasswordViewModelProvider;

    private Provider<ChangeTitleViewModel> changeTitleViewModelProvider;

    private Provider<CommunicationFragmentViewModel> communicationFragmentViewModelProvider;

    private Provider<ContentOffersViewModel> contentOffersViewModelProvider;

    private Provider<ContractAmendmentsViewModel> contractAmendmentsViewModelProvider;

    private Provider<ContractsViewModel> contractsViewModelProvider;

    private Provider<CreditLimitViewModel> creditLimitViewModelProvider;

    private Provider<CustomerSwitchViewModel> customerSwitchViewModelProvider;

    private Provider<ElectricityAddressFilterViewModel> electricityAddressFilterViewModelProvider;

    private Provider<ElectricityConsumptionViewModel> electricityConsumptionViewModelProvider;

    private Provider<ElectricityContainerViewModel> electricityContainerViewModelProvider;

    private Provider<ElectricityMeasuresViewModel> electricityMeasuresViewModelProvider;

    private Provider<ElectricityTariffViewModel> electricityTariffViewModelProvider;

    private Provider<ElectricityWidgetOnboardViewModel> electricityWidgetOnboardViewModelProvider;

    private Provider<FAQDetailsViewModel> fAQDetailsViewModelProvider;

    private Provider<FAQViewModel> fAQViewModelProvider;

    private Provider<HomeViewModel> homeViewModelProvider;

    private Provider<MainActivityViewModel> mainActivityViewModelProvider;

    private Provider<MeasuresBottomSheetViewModel> measuresBottomSheetViewModelProvider;

    private Provider<MessageDetailViewModel> messageDetailViewModelProvider;

    private Provider<MessageNewViewModel> messageNewViewModelProvider;

    private Provider<MessageThemesViewModel> messageThemesViewModelProvider;

    private Provider<MessagingViewModel> messagingViewModelProvider;

    private Provider<MoreViewModel> moreViewModelProvider;

    private Provider<NetworkDetailViewModel> networkDetailViewModelProvider;

    private Provider<NetworksViewModel> networksViewModelProvider;

    private Provider<NordPoolPricesViewModel> nordPoolPricesViewModelProvider;

    private Provider<NotificationListViewModel> notificationListViewModelProvider;

    private Provider<NotificationViewModel> notificationViewModelProvider;

    private Provider<OsUpdateViewModel> osUpdateViewModelProvider;

    private Provider<PaymentMethodsViewModel> paymentMethodsViewModelProvider;

    private Provider<ProfileViewModel> profileViewModelProvider;

    private Provider<ServiceInstallationSharedViewModel> serviceInstallationSharedViewModelProvider;

    private Provider<ServicesDetailsViewModel> servicesDetailsViewModelProvider;

    private Provider<ServicesMacdViewModel> servicesMacdViewModelProvider;

    private Provider<ServicesViewModel> servicesViewModelProvider;

    private Provider<SettingsViewModel> settingsViewModelProvider;

    private Provider<SplitPaymentsViewModel> splitPaymentsViewModelProvider;

    private Provider<TVChannelsViewModel> tVChannelsViewModelProvider;

    private Provider<TechOfferViewModel> techOfferViewModelProvider;

    private Provider<TestersViewModel> testersViewModelProvider;

    private Provider<TetStoresViewModel> tetStoresViewModelProvider;

    private Provider<ThemeSelectionViewModel> themeSelectionViewModelProvider;

    /**
     * The first map supplies injector factories keyed by class. The second map, which
     * dagger.android keys by class name, is passed empty, so only the class-keyed map contributes
     * factories.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    /**
     * Keys are ViewModel classes and values are their providers, 45 entries in all, matching the
     * size hint. ImmutableMap.Builder.build() throws IllegalArgumentException if the same class is
     * put twice, so each ViewModel may appear only once. A size hint that no longer matches the
     * entry count only affects presizing, not the map's contents.
     */
    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
      // Each (Provider) cast is a raw cast. Java generics are invariant, so a
      // Provider<HomeViewModel> cannot be passed directly where a Provider<ViewModel> is expected.
      // Because the cast is raw, the compiler cannot check that a provider matches its key. If a
      // class is paired with the wrong provider, the error appears only when the value is used as
      // the key's type, most likely as a ClassCastException.
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>builderWithExpectedSize(45).put(HomeViewModel.class, ((Provider) homeViewModelProvider)).put(TetStoresViewModel.class, ((Provider) tetStoresViewModelProvider)).put(CommunicationFragmentViewModel.class, ((Provider) communicationFragmentViewModelProvider)).put(MessagingViewModel.class, ((Provider) messagingViewModelProvider)).put(MainActivityViewModel.class, ((Provider) mainActivityViewModelProvider)).put(NotificationViewModel.class, ((Provider) notificationViewModelProvider)).put(MoreViewModel.class, ((Provider) moreViewModelProvider)).put(BillListViewModel.class, ((Provider) billListViewModelProvider)).put(ContractsViewModel.class, ((Provider) contractsViewModelProvider)).put(NotificationListViewModel.class, ((Provider) notificationListViewModelProvider)).put(TestersViewModel.class, ((Provider) testersViewModelProvider)).put(BillDetailViewModel.class, ((Provider) billDetailViewModelProvider)).put(ElectricityAddressFilterViewModel.class, ((Provider) electricityAddressFilterViewModelProvider)).put(ElectricityConsumptionViewModel.class, ((Provider) electricityConsumptionViewModelProvider)).put(NordPoolPricesViewModel.class, ((Provider) nordPoolPricesViewModelProvider)).put(ElectricityMeasuresViewModel.class, ((Provider) electricityMeasuresViewModelProvider)).put(MeasuresBottomSheetViewModel.class, ((Provider) measuresBottomSheetViewModelProvider)).put(ElectricityContainerViewModel.class, ((Provider) electricityContainerViewModelProvider)).put(PaymentMethodsViewModel.class, ((Provider) paymentMethodsViewModelProvider)).put(CustomerSwitchViewModel.class, ((Provider) customerSwitchViewModelProvider)).put(MessageThemesViewModel.class, ((Provider) messageThemesViewModelProvider)).put(MessageNewViewModel.class, ((Provider) messageNewViewModelProvider)).put(MessageDetailViewModel.class, ((Provider) messageDetailViewModelProvider)).put(SettingsViewModel.class, ((Provider) settingsViewModelProvider)).put(ThemeSelectionViewModel.class, ((Provider) themeSelectionViewModelProvider)).put(ProfileViewModel.class, ((Provider) profileViewModelProvider)).put(ContentOffersViewModel.class, ((Provider) contentOffersViewModelProvider)).put(CreditLimitViewModel.class, ((Provider) creditLimitViewModelProvider)).put(ElectricityTariffViewModel.class, ((Provider) electricityTariffViewModelProvider)).put(ServiceInstallationSharedViewModel.class, ((Provider) serviceInstallationSharedViewModelProvider)).put(OsUpdateViewModel.class, ((Provider) osUpdateViewModelProvider)).put(NetworkDetailViewModel.class, ((Provider) networkDetailViewModelProvider)).put(ChangeTitleViewModel.class, ((Provider) changeTitleViewModelProvider)).put(ChangePasswordViewModel.class, ((Provider) changePasswordViewModelProvider)).put(TechOfferViewModel.class, ((Provider) techOfferViewModelProvider)).put(ElectricityWidgetOnboardViewModel.class, ((Provider) electricityWidgetOnboardViewModelProvider)).put(ServicesViewModel.class, ((Provider) servicesViewModelProvider)).put(ServicesDetailsViewModel.class, ((Provider) servicesDetailsViewModelProvider)).put(ServicesMacdViewModel.class, ((Provider) servicesMacdViewModelProvider)).put(NetworksViewModel.class, ((Provider) networksViewModelProvider)).put(SplitPaymentsViewModel.class, ((Provider) splitPaymentsViewModelProvider)).put(TVChannelsViewModel.class, ((Provider) tVChannelsViewModelProvider)).put(FAQViewModel.class, ((Provider) fAQViewModelProvider)).put(FAQDetailsViewModel.class, ((Provider) fAQDetailsViewModelProvider)).put(ContractAmendmentsViewModel.class, ((Provider) contractAmendmentsViewModelProvider)).build();
    }

    /**
     * Each call builds a new map and a new factory. Their providers still come from the same
     * fields, so separate factories draw ViewModels from the same providers.
     */
    private DaggerAwareViewModelFactory daggerAwareViewModelFactory() {
      return new DaggerAwareViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }
  }
}
