package lv.gardalix.manslattelecom.di.component;

import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.MansTetApplication;
import lv.gardalix.manslattelecom.base.fragment.BaseCoroutineBottomSheetFragment_MembersInjector;
import lv.gardalix.manslattelecom.base.fragment.BaseDialogFragment_MembersInjector;
import lv.gardalix.manslattelecom.base.fragment.BaseFragment_MembersInjector;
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
import lv.gardalix.manslattelecom.di.module.ContributorModule_ContributeFAQDetailsFragment$app_productionGmsRelease;
import lv.gardalix.manslattelecom.di.module.ContributorModule_ContributeFAQFragment$app_productionGmsRelease;
import lv.gardalix.manslattelecom.di.module.ContributorModule_ContributePeriodSheet;
import lv.gardalix.manslattelecom.di.module.CoreModule;
import lv.gardalix.manslattelecom.di.module.LegacyDataModule;
import lv.gardalix.manslattelecom.interactors.networkmanagement.ClearFlagsInteractor;
import lv.gardalix.manslattelecom.interactors.networkmanagement.EditDeviceDataInteractor;
import lv.gardalix.manslattelecom.ui.billdetails.BillDetailFragment;
import lv.gardalix.manslattelecom.ui.billdetails.BillDetailFragment_MembersInjector;
import lv.gardalix.manslattelecom.ui.billdetails.BillDetailViewModel;
import lv.gardalix.manslattelecom.ui.bills.BillListFragment;
import lv.gardalix.manslattelecom.ui.bills.BillListFragment_MembersInjector;
import lv.gardalix.manslattelecom.ui.bills.BillListViewModel;
import lv.gardalix.manslattelecom.ui.communication.CommunicationFragment;
import lv.gardalix.manslattelecom.ui.communication.CommunicationFragmentViewModel;
import lv.gardalix.manslattelecom.ui.contentoffers.ContentOffersViewModel;
import lv.gardalix.manslattelecom.ui.contract.ContractsViewModel;
import lv.gardalix.manslattelecom.ui.contractamendments.ContractAmendmentsViewModel;
import lv.gardalix.manslattelecom.ui.creditlimit.CreditLimitViewModel;
import lv.gardalix.manslattelecom.ui.customerswitch.CustomerSwitchViewModel;
import lv.gardalix.manslattelecom.ui.electricity.addressfilter.ElectricityAddressFilterViewModel;
import lv.gardalix.manslattelecom.ui.electricity.consumption.ElectricityConsumptionViewModel;
import lv.gardalix.manslattelecom.ui.electricity.container.ElectricityContainerViewModel;
import lv.gardalix.manslattelecom.ui.electricity.measures.ElectricityMeasuresViewModel;
import lv.gardalix.manslattelecom.ui.electricity.tariff.ElectricityTariffViewModel;
import lv.gardalix.manslattelecom.ui.faqdetails.FAQDetailsViewModel;
import lv.gardalix.manslattelecom.ui.networkmanagement.changepassword.ChangePasswordBottomSheet;
import lv.gardalix.manslattelecom.ui.networkmanagement.changepassword.ChangePasswordBottomSheet_MembersInjector;
import lv.gardalix.manslattelecom.ui.networkmanagement.changepassword.ChangePasswordViewModel;
import lv.gardalix.manslattelecom.ui.networkmanagement.changetitle.ChangeTitleBottomSheet;
import lv.gardalix.manslattelecom.ui.networkmanagement.changetitle.ChangeTitleBottomSheet_MembersInjector;
import lv.gardalix.manslattelecom.ui.networkmanagement.changetitle.ChangeTitleViewModel;
import lv.gardalix.manslattelecom.ui.onboard.ElectricityWidgetOnboardViewModel;

/**
 * Entry point for the app-wide object graph: a Builder that needs the application instance, plus
 * one subcomponent and factory per screen that injects a fragment or bottom sheet.
 */
public final class DaggerAppComponent {
  /**
   * Creates the subcomponent that injects a CommunicationFragment, tied to the single app
   * component.
   */
  private static final class CommunicationFragmentSubcomponentFactory implements ContributorModule_ContributeCommunicationFragment.CommunicationFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    @Override
    public ContributorModule_ContributeCommunicationFragment.CommunicationFragmentSubcomponent create(CommunicationFragment fragment) {
      // A null fragment fails fast with a NullPointerException before any subcomponent object
      // exists.
      Preconditions.checkNotNull(fragment);
      return new CommunicationFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  /**
   * Injects a ChangeTitleBottomSheet using dependencies held by the app component; it keeps no
   * per-sheet state of its own.
   */
  private static final class ChangeTitleBottomSheetSubcomponentImpl implements ContributorModule_ContributeChangeTitleBottomSheet$app_productionGmsRelease.ChangeTitleBottomSheetSubcomponent {
    private final ChangeTitleBottomSheetSubcomponentImpl changeTitleBottomSheetSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private ChangeTitleBottomSheetSubcomponentImpl(AppComponentImpl appComponentImpl,
        ChangeTitleBottomSheet sheet) {
      this.appComponentImpl = appComponentImpl;
    }


    @Override
    public void inject(ChangeTitleBottomSheet bottomSheet) {
      injectChangeTitleBottomSheet(bottomSheet);
    }

    private ChangeTitleBottomSheet injectChangeTitleBottomSheet(
        ChangeTitleBottomSheet instance) {
      // Base-class members are set before the sheet's own view model factory, matching the
      // superclass-to-subclass order used by every injector in this file.
      BaseCoroutineBottomSheetFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.provideFirebaseLogUtilsProvider.get());
      ChangeTitleBottomSheet_MembersInjector.injectViewModelFactory(instance, appComponentImpl.daggerAwareViewModelFactory());
      return instance;
    }
  }

  /**
   * Each create call returns a new subcomponent backed by the same app component.
   */
  private static final class ChangeTitleBottomSheetSubcomponentFactory implements ContributorModule_ContributeChangeTitleBottomSheet$app_productionGmsRelease.ChangeTitleBottomSheetSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ChangeTitleBottomSheetSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ContributorModule_ContributeChangeTitleBottomSheet$app_productionGmsRelease.ChangeTitleBottomSheetSubcomponent create(ChangeTitleBottomSheet sheet) {
      // A null sheet is rejected before the subcomponent is constructed.
      Preconditions.checkNotNull(sheet);
      return new ChangeTitleBottomSheetSubcomponentImpl(appComponentImpl, sheet);
    }
  }

  /**
   * Injects a ChangePasswordBottomSheet; it fills the same two members as ChangeTitleBottomSheet,
   * from the same app component.
   */
  private static final class ChangePasswordBottomSheetSubcomponentImpl implements ContributorModule_ContributeChangePasswordBottomSheet$app_productionGmsRelease.ChangePasswordBottomSheetSubcomponent {
    private final ChangePasswordBottomSheetSubcomponentImpl changePasswordBottomSheetSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private ChangePasswordBottomSheetSubcomponentImpl(AppComponentImpl appComponentImpl,
        ChangePasswordBottomSheet sheet) {
      this.appComponentImpl = appComponentImpl;
    }


    @Override
    public void inject(ChangePasswordBottomSheet bottomSheet) {
      injectChangePasswordBottomSheet(bottomSheet);
    }

    private ChangePasswordBottomSheet injectChangePasswordBottomSheet(
        ChangePasswordBottomSheet instance) {
      // The analytics member comes from BaseCoroutineBottomSheetFragment and is set before the
      // sheet's own view model factory.
      BaseCoroutineBottomSheetFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.provideFirebaseLogUtilsProvider.get());
      ChangePasswordBottomSheet_MembersInjector.injectViewModelFactory(instance, appComponentImpl.daggerAwareViewModelFactory());
      return instance;
    }
  }

  /**
   * Each create call returns a new subcomponent backed by the same app component.
   */
  private static final class ChangePasswordBottomSheetSubcomponentFactory implements ContributorModule_ContributeChangePasswordBottomSheet$app_productionGmsRelease.ChangePasswordBottomSheetSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ChangePasswordBottomSheetSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ContributorModule_ContributeChangePasswordBottomSheet$app_productionGmsRelease.ChangePasswordBottomSheetSubcomponent create(ChangePasswordBottomSheet sheet) {
      // A null sheet is rejected before the subcomponent is constructed.
      Preconditions.checkNotNull(sheet);
      return new ChangePasswordBottomSheetSubcomponentImpl(appComponentImpl, sheet);
    }
  }

  /**
   * Collects the one required input, the application instance, then builds the app component with
   * all of its modules.
   */
  private static final class Builder extends AppComponent.Builder {
    private MansTetApplication seedInstance;

    @Override
    public void seedInstance(MansTetApplication mansTetApplication) {
      // A null application is rejected here, at the point it is passed in, rather than later when
      // build() runs.
      this.seedInstance = Preconditions.checkNotNull(mansTetApplication);
    }

    @Override
    public AppComponent build() {
      // build() fails with an IllegalStateException when seedInstance was never called, so the
      // application instance must be supplied before any component is built.
      Preconditions.checkBuilderRequirement(seedInstance, MansTetApplication.class);
      // Every build() call creates fresh module instances, so two components built this way share
      // no module state; only the application instance is passed through.
      return new AppComponentImpl(new AppModule(), new LegacyDataModule(), new CoreModule(), new DataModule(), new APIServiceModule(), new DatabaseModule(), new RepositoryModule(), seedInstance);
    }
  }

  /**
   * Injects a BillListFragment, which extends BaseFragment and so also needs the Android injector,
   * user repository and logging members.
   */
  private static final class BillListFragmentSubcomponentImpl implements ContributorModule_ContributeBillListFragment.BillListFragmentSubcomponent {
    private final BillListFragmentSubcomponentImpl billListFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private BillListFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        BillListFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }


    @Override
    public void inject(BillListFragment fragment) {
      injectBillListFragment(fragment);
    }

    /**
     * Fills the members in base-to-subclass order and returns the same instance it was given.
     */
    private BillListFragment injectBillListFragment(BillListFragment instance) {
      // The Android injector is set first so that child fragments hosted by this fragment can be
      // injected through the same app-level injector.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // BaseFragment members (user repository, then logging) are filled before the
      // fragment-specific view model factory, so they are already set whenever the subclass's
      // field is.
      BaseFragment_MembersInjector.injectUserRepository(instance, appComponentImpl.provideUserRepositoryProvider.get());
      BaseFragment_MembersInjector.injectFirebaseLogUtils(instance, appComponentImpl.provideFirebaseLogUtilsProvider.get());
      BillListFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.daggerAwareViewModelFactory());
      return instance;
    }
  }

  /**
   * Each create call returns a new subcomponent backed by the same app component.
   */
  private static final class BillListFragmentSubcomponentFactory implements ContributorModule_ContributeBillListFragment.BillListFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private BillListFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ContributorModule_ContributeBillListFragment.BillListFragmentSubcomponent create(BillListFragment fragment) {
      // A null fragment is rejected before the subcomponent is constructed.
      Preconditions.checkNotNull(fragment);
      return new BillListFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  /**
   * Injects a BillDetailFragment, which extends the dialog-fragment base rather than BaseFragment.
   */
  private static final class BillDetailFragmentSubcomponentImpl implements ContributorModule_ContributeBillDetailFragment.BillDetailFragmentSubcomponent {
    private final BillDetailFragmentSubcomponentImpl billDetailFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private BillDetailFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        BillDetailFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }


    @Override
    public void inject(BillDetailFragment fragment) {
      injectBillDetailFragment(fragment);
    }

    private BillDetailFragment injectBillDetailFragment(BillDetailFragment instance) {
      // BillDetailFragment is a dialog fragment, so it takes the dialog-fragment injector and
      // BaseDialogFragment members; unlike BillListFragment it receives no user repository.
      DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseDialogFragment_MembersInjector.injectFirebaseLogUtils(instance, appComponentImpl.provideFirebaseLogUtilsProvider.get());
      // This fragment's view model factory member is called factory, not viewModelFactory as in
      // the other screens, so the injector method name differs.
      BillDetailFragment_MembersInjector.injectFactory(instance, appComponentImpl.daggerAwareViewModelFactory());
      return instance;
    }
  }

  /**
   * Each create call returns a new subcomponent backed by the same app component.
   */
  private static final class BillDetailFragmentSubcomponentFactory implements ContributorModule_ContributeBillDetailFragment.BillDetailFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private BillDetailFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ContributorModule_ContributeBillDetailFragment.BillDetailFragmentSubcomponent create(BillDetailFragment fragment) {
      // A null fragment is rejected before the subcomponent is constructed.
      Preconditions.checkNotNull(fragment);
      return new BillDetailFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  /**
   * Holds one provider per screen subcomponent factory and per view model, so each object is
   * obtained only when its provider's get() is called.
   */
  private static final class AppComponentImpl implements AppComponent {
    /**
     * Subcomponent factories are held behind providers so that the object for a screen is obtained
     * only when that screen is injected.
     */
    private Provider<ContributorModule_ContributeBillDetailFragment.BillDetailFragmentSubcomponent.Factory> billDetailFragmentSubcomponentFactoryProvider;

    private Provider<BillDetailViewModel> billDetailViewModelProvider;

    private Provider<ContributorModule_ContributeBillListFragment.BillListFragmentSubcomponent.Factory> billListFragmentSubcomponentFactoryProvider;

    private Provider<BillListViewModel> billListViewModelProvider;

    private Provider<ContributorModule_ContributeChangePasswordBottomSheet$app_productionGmsRelease.ChangePasswordBottomSheetSubcomponent.Factory> changePasswordBottomSheetSubcomponentFactoryProvider;

    private Provider<ChangePasswordViewModel> changePasswordViewModelProvider;

    private Provider<ContributorModule_ContributeChangeTitleBottomSheet$app_productionGmsRelease.ChangeTitleBottomSheetSubcomponent.Factory> changeTitleBottomSheetSubcomponentFactoryProvider;

    private Provider<ChangeTitleViewModel> changeTitleViewModelProvider;

    private Provider<ClearFlagsInteractor> clearFlagsInteractorProvider;

    private Provider<ContributorModule_ContributeCommunicationFragment.CommunicationFragmentSubcomponent.Factory> communicationFragmentSubcomponentFactoryProvider;

    private Provider<CommunicationFragmentViewModel> communicationFragmentViewModelProvider;

    private Provider<ContributorModule_ContributeConfirmationPageBottomSheet$app_productionGmsRelease.ConfirmationPageBottomSheetSubcomponent.Factory> confirmationPageBottomSheetSubcomponentFactoryProvider;

    private Provider<ContributorModule_ContributeConsumptionBottomSheet$app_productionGmsRelease.ConsumptionBottomSheetSubcomponent.Factory> consumptionBottomSheetSubcomponentFactoryProvider;

    private Provider<ContributorModule_ContributeCustomPeriodSheet.ConsumptionCustomPeriodBottomSheetSubcomponent.Factory> consumptionCustomPeriodBottomSheetSubcomponentFactoryProvider;

    private Provider<ContributorModule_ContributePeriodSheet.ConsumptionPeriodBottomSheetSubcomponent.Factory> consumptionPeriodBottomSheetSubcomponentFactoryProvider;

    private Provider<ContributorModule_ContributeContentOffersFragment.ContentOffersFragmentSubcomponent.Factory> contentOffersFragmentSubcomponentFactoryProvider;

    private Provider<ContentOffersViewModel> contentOffersViewModelProvider;

    private Provider<ContributorModule_ContributeContractAmendmentsFragment$app_productionGmsRelease.ContractAmendmentsFragmentSubcomponent.Factory> contractAmendmentsFragmentSubcomponentFactoryProvider;

    private Provider<ContractAmendmentsViewModel> contractAmendmentsViewModelProvider;

    private Provider<ContributorModule_ContributeContractsFragment.ContractsFragmentSubcomponent.Factory> contractsFragmentSubcomponentFactoryProvider;

    private Provider<ContractsViewModel> contractsViewModelProvider;

    private Provider<ContributorModule_ContributeCreditLimitBottomSheet.CreditLimitBottomSheetSubcomponent.Factory> creditLimitBottomSheetSubcomponentFactoryProvider;

    private Provider<CreditLimitViewModel> creditLimitViewModelProvider;

    private Provider<ContributorModule_ContributeCustomerSwitch.CustomerSwitchBottomSheetSubcomponent.Factory> customerSwitchBottomSheetSubcomponentFactoryProvider;

    private Provider<CustomerSwitchViewModel> customerSwitchViewModelProvider;

    private Provider<ContributorModule_ContributeDisconnectWarningBottomSheet$app_productionGmsRelease.DisconnectWarningBottomSheetSubcomponent.Factory> disconnectWarningBottomSheetSubcomponentFactoryProvider;

    private Provider<EditDeviceDataInteractor> editDeviceDataInteractorProvider;

    private Provider<ContributorModule_ContributeAddressFilter.ElectricityAddressFilterFragmentSubcomponent.Factory> electricityAddressFilterFragmentSubcomponentFactoryProvider;

    private Provider<ElectricityAddressFilterViewModel> electricityAddressFilterViewModelProvider;

    private Provider<ContributorModule_ContributeElectricityConsumption.ElectricityConsumptionFragmentSubcomponent.Factory> electricityConsumptionFragmentSubcomponentFactoryProvider;

    private Provider<ElectricityConsumptionViewModel> electricityConsumptionViewModelProvider;

    private Provider<ContributorModule_ContributeElectricityContainer.ElectricityContainerFragmentSubcomponent.Factory> electricityContainerFragmentSubcomponentFactoryProvider;

    private Provider<ElectricityContainerViewModel> electricityContainerViewModelProvider;

    private Provider<ContributorModule_ContributeElectricityMeasures.ElectricityMeasuresFragmentSubcomponent.Factory> electricityMeasuresFragmentSubcomponentFactoryProvider;

    private Provider<ElectricityMeasuresViewModel> electricityMeasuresViewModelProvider;

    private Provider<ContributorModule_ContributeElectricityPricesAppWidget$app_productionGmsRelease.ElectricityPricesAppWidgetSubcomponent.Factory> electricityPricesAppWidgetSubcomponentFactoryProvider;

    private Provider<ContributorModule_ContributeElectricityTariffFragment.ElectricityTariffFragmentSubcomponent.Factory> electricityTariffFragmentSubcomponentFactoryProvider;

    private Provider<ElectricityTariffViewModel> electricityTariffViewModelProvider;

    private Provider<ContributorModule_ContributeElectricityWidgetOnboardBottomSheet$app_productionGmsRelease.ElectricityWidgetOnboardBottomSheetSubcomponent.Factory> electricityWidgetOnboardBottomSheetSubcomponentFactoryProvider;

    private Provider<ContributorModule_ContributeElectricityWidgetOnboardMoreInfoBottomSheet$app_productionGmsRelease.ElectricityWidgetOnboardMoreInfoBottomSheetSubcomponent.Factory> electricityWidgetOnboardMoreInfoBottomSheetSubcomponentFactoryProvider;

    private Provider<ElectricityWidgetOnboardViewModel> electricityWidgetOnboardViewModelProvider;

    private Provider<ContributorModule_ContributeFAQDetailsFragment$app_productionGmsRelease.FAQDetailsFragmentSubcomponent.Factory> fAQDetailsFragmentSubcomponentFactoryProvider;

    private Provider<FAQDetailsViewModel> fAQDetailsViewModelProvider;

    private Provider<ContributorModule_ContributeFAQFragment$app_productionGmsRelease.FAQFragmentSubcomponent.Factory> fAQFragmentSubcomponentFactoryProvider;

  }
}
