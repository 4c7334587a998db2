package lv.gardalix.manslattelecom.di.component;

import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;
import lv.gardalix.manslattelecom.base.fragment.BaseBottomDialogFragment_MembersInjector;
import lv.gardalix.manslattelecom.base.fragment.BaseComposeFragment_MembersInjector;
import lv.gardalix.manslattelecom.base.fragment.BaseCoroutineBottomSheetFragment_MembersInjector;
import lv.gardalix.manslattelecom.base.fragment.BaseDialogFragment_MembersInjector;
import lv.gardalix.manslattelecom.base.fragment.BaseFragment_MembersInjector;
import lv.gardalix.manslattelecom.di.module.ContributorModule_ContributeCommunicationFragment;
import lv.gardalix.manslattelecom.di.module.ContributorModule_ContributeConfirmationPageBottomSheet$app_productionGmsRelease;
import lv.gardalix.manslattelecom.di.module.ContributorModule_ContributeConsumptionBottomSheet$app_productionGmsRelease;
import lv.gardalix.manslattelecom.di.module.ContributorModule_ContributeContentOffersFragment;
import lv.gardalix.manslattelecom.di.module.ContributorModule_ContributeContractAmendmentsFragment$app_productionGmsRelease;
import lv.gardalix.manslattelecom.di.module.ContributorModule_ContributeContractsFragment;
import lv.gardalix.manslattelecom.di.module.ContributorModule_ContributeCreditLimitBottomSheet;
import lv.gardalix.manslattelecom.di.module.ContributorModule_ContributeCustomPeriodSheet;
import lv.gardalix.manslattelecom.di.module.ContributorModule_ContributeCustomerSwitch;
import lv.gardalix.manslattelecom.di.module.ContributorModule_ContributePeriodSheet;
import lv.gardalix.manslattelecom.ui.billdetails.ConsumptionBottomSheet;
import lv.gardalix.manslattelecom.ui.communication.CommunicationFragment;
import lv.gardalix.manslattelecom.ui.communication.CommunicationFragment_MembersInjector;
import lv.gardalix.manslattelecom.ui.confirmationpage.view.ConfirmationPageBottomSheet;
import lv.gardalix.manslattelecom.ui.contentoffers.ContentOffersFragment;
import lv.gardalix.manslattelecom.ui.contentoffers.ContentOffersFragment_MembersInjector;
import lv.gardalix.manslattelecom.ui.contract.ContractsFragment;
import lv.gardalix.manslattelecom.ui.contract.ContractsFragment_MembersInjector;
import lv.gardalix.manslattelecom.ui.contractamendments.ContractAmendmentsFragment;
import lv.gardalix.manslattelecom.ui.contractamendments.ContractAmendmentsFragment_MembersInjector;
import lv.gardalix.manslattelecom.ui.creditlimit.CreditLimitBottomSheet;
import lv.gardalix.manslattelecom.ui.creditlimit.CreditLimitBottomSheet_MembersInjector;
import lv.gardalix.manslattelecom.ui.customerswitch.CustomerSwitchBottomSheet;
import lv.gardalix.manslattelecom.ui.customerswitch.CustomerSwitchBottomSheet_MembersInjector;
import lv.gardalix.manslattelecom.ui.electricity.consumption.customperiodsheet.ConsumptionCustomPeriodBottomSheet;
import lv.gardalix.manslattelecom.ui.electricity.consumption.periodsheet.ConsumptionPeriodBottomSheet;

/**
 * Holds one factory and one subcomponent class per screen. Every factory keeps the same
 * AppComponentImpl and passes it on, so all of these screens draw their dependencies from one
 * shared application graph.
 */
public final class DaggerAppComponent {

  /**
   * Builds a ContractsFragment subcomponent on each create call, handing it the shared parent
   * graph.
   */
  private static final class ContractsFragmentSubcomponentFactory implements ContributorModule_ContributeContractsFragment.ContractsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ContractsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ContributorModule_ContributeContractsFragment.ContractsFragmentSubcomponent create(
        ContractsFragment instance) {
      // A null fragment is rejected here with a NullPointerException. The failure then comes when
      // the subcomponent is built, not partway through injection.
      Preconditions.checkNotNull(instance);
      return new ContractsFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Injects ContractsFragment from the parent graph. Only the reference to that graph is kept.
   */
  private static final class ContractsFragmentSubcomponentImpl implements ContributorModule_ContributeContractsFragment.ContractsFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final ContractsFragmentSubcomponentImpl contractsFragmentSubcomponentImpl = this;

    private ContractsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ContractsFragment contractsFragmentParam) {
      this.appComponentImpl = appComponentImpl;


    }

    @Override
    public void inject(ContractsFragment fragment) {
      injectContractsFragment(fragment);
    }

    /**
     * Returns the instance so the calls can chain. inject ignores the return value.
     */
    private ContractsFragment injectContractsFragment(ContractsFragment instance) {
      // The order follows the class hierarchy. The DaggerFragment field is set first, then the
      // BaseComposeFragment field, then the ContractsFragment field, so superclass members are in
      // place before subclass members.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // The same provideFirebaseLogUtilsProvider feeds every screen here. The compose base stores
      // it as analytics, while the other bases store it as firebaseLogUtils.
      BaseComposeFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.provideFirebaseLogUtilsProvider.get());
      // daggerAwareViewModelFactory() is called on each injection and is not held in this
      // subcomponent.
      ContractsFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.daggerAwareViewModelFactory());
      return instance;
    }
  }

  private static final class ContractAmendmentsFragmentSubcomponentFactory implements ContributorModule_ContributeContractAmendmentsFragment$app_productionGmsRelease.ContractAmendmentsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ContractAmendmentsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ContributorModule_ContributeContractAmendmentsFragment$app_productionGmsRelease.ContractAmendmentsFragmentSubcomponent create(
        ContractAmendmentsFragment instance) {
      // Same null check as the other factories: a null ContractAmendmentsFragment fails at create.
      Preconditions.checkNotNull(instance);
      return new ContractAmendmentsFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class ContractAmendmentsFragmentSubcomponentImpl implements ContributorModule_ContributeContractAmendmentsFragment$app_productionGmsRelease.ContractAmendmentsFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final ContractAmendmentsFragmentSubcomponentImpl contractAmendmentsFragmentSubcomponentImpl = this;

    private ContractAmendmentsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ContractAmendmentsFragment contractAmendmentsFragmentParam) {
      this.appComponentImpl = appComponentImpl;


    }

    @Override
    public void inject(ContractAmendmentsFragment fragment) {
      injectContractAmendmentsFragment(fragment);
    }

    private ContractAmendmentsFragment injectContractAmendmentsFragment(
        ContractAmendmentsFragment instance) {
      // Same order and the same three fields as ContractsFragment, since both go through the
      // BaseComposeFragment injector.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseComposeFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.provideFirebaseLogUtilsProvider.get());
      ContractAmendmentsFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.daggerAwareViewModelFactory());
      return instance;
    }
  }

  private static final class ContentOffersFragmentSubcomponentFactory implements ContributorModule_ContributeContentOffersFragment.ContentOffersFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ContentOffersFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ContributorModule_ContributeContentOffersFragment.ContentOffersFragmentSubcomponent create(
        ContentOffersFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ContentOffersFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class ContentOffersFragmentSubcomponentImpl implements ContributorModule_ContributeContentOffersFragment.ContentOffersFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final ContentOffersFragmentSubcomponentImpl contentOffersFragmentSubcomponentImpl = this;

    private ContentOffersFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ContentOffersFragment contentOffersFragmentParam) {
      this.appComponentImpl = appComponentImpl;


    }

    @Override
    public void inject(ContentOffersFragment fragment) {
      injectContentOffersFragment(fragment);
    }

    private ContentOffersFragment injectContentOffersFragment(ContentOffersFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // ContentOffersFragment goes through the BaseFragment injector rather than the compose one.
      // It therefore also receives the user repository, and it gets the log utils under
      // BaseFragment's field name.
      BaseFragment_MembersInjector.injectUserRepository(instance, appComponentImpl.provideUserRepositoryProvider.get());
      BaseFragment_MembersInjector.injectFirebaseLogUtils(instance, appComponentImpl.provideFirebaseLogUtilsProvider.get());
      // The subclass field is set last, after the BaseFragment fields.
      ContentOffersFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.daggerAwareViewModelFactory());
      return instance;
    }
  }

  /**
   * Factory for the consumption period sheet. It rejects a null sheet at create.
   */
  private static final class ConsumptionPeriodBottomSheetSubcomponentFactory implements ContributorModule_ContributePeriodSheet.ConsumptionPeriodBottomSheetSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ConsumptionPeriodBottomSheetSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ContributorModule_ContributePeriodSheet.ConsumptionPeriodBottomSheetSubcomponent create(
        ConsumptionPeriodBottomSheet instance) {
      Preconditions.checkNotNull(instance);
      return new ConsumptionPeriodBottomSheetSubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class ConsumptionPeriodBottomSheetSubcomponentImpl implements ContributorModule_ContributePeriodSheet.ConsumptionPeriodBottomSheetSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final ConsumptionPeriodBottomSheetSubcomponentImpl consumptionPeriodBottomSheetSubcomponentImpl = this;

    private ConsumptionPeriodBottomSheetSubcomponentImpl(AppComponentImpl appComponentImpl,
        ConsumptionPeriodBottomSheet consumptionPeriodBottomSheetParam) {
      this.appComponentImpl = appComponentImpl;


    }

    @Override
    public void inject(ConsumptionPeriodBottomSheet fragment) {
      injectConsumptionPeriodBottomSheet(fragment);
    }

    private ConsumptionPeriodBottomSheet injectConsumptionPeriodBottomSheet(
        ConsumptionPeriodBottomSheet instance) {
      // Only the log utils are set for this sheet. There is no android injector and no view model
      // factory, so anything it needs beyond logging has to come some other way.
      BaseBottomDialogFragment_MembersInjector.injectFirebaseLogUtils(instance, appComponentImpl.provideFirebaseLogUtilsProvider.get());
      return instance;
    }
  }

  private static final class ConsumptionCustomPeriodBottomSheetSubcomponentFactory implements ContributorModule_ContributeCustomPeriodSheet.ConsumptionCustomPeriodBottomSheetSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ConsumptionCustomPeriodBottomSheetSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ContributorModule_ContributeCustomPeriodSheet.ConsumptionCustomPeriodBottomSheetSubcomponent create(
        ConsumptionCustomPeriodBottomSheet instance) {
      Preconditions.checkNotNull(instance);
      return new ConsumptionCustomPeriodBottomSheetSubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class ConsumptionCustomPeriodBottomSheetSubcomponentImpl implements ContributorModule_ContributeCustomPeriodSheet.ConsumptionCustomPeriodBottomSheetSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final ConsumptionCustomPeriodBottomSheetSubcomponentImpl consumptionCustomPeriodBottomSheetSubcomponentImpl = this;

    private ConsumptionCustomPeriodBottomSheetSubcomponentImpl(AppComponentImpl appComponentImpl,
        ConsumptionCustomPeriodBottomSheet consumptionCustomPeriodBottomSheetParam) {
      this.appComponentImpl = appComponentImpl;


    }

    @Override
    public void inject(ConsumptionCustomPeriodBottomSheet fragment) {
      injectConsumptionCustomPeriodBottomSheet(fragment);
    }

    private ConsumptionCustomPeriodBottomSheet injectConsumptionCustomPeriodBottomSheet(
        ConsumptionCustomPeriodBottomSheet instance) {
      // Injects exactly the same single field as the period sheet, through
      // BaseBottomDialogFragment.
      BaseBottomDialogFragment_MembersInjector.injectFirebaseLogUtils(instance, appComponentImpl.provideFirebaseLogUtilsProvider.get());
      return instance;
    }
  }

  private static final class ConsumptionBottomSheetSubcomponentFactory implements ContributorModule_ContributeConsumptionBottomSheet$app_productionGmsRelease.ConsumptionBottomSheetSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ConsumptionBottomSheetSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ContributorModule_ContributeConsumptionBottomSheet$app_productionGmsRelease.ConsumptionBottomSheetSubcomponent create(
        ConsumptionBottomSheet instance) {
      Preconditions.checkNotNull(instance);
      return new ConsumptionBottomSheetSubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class ConsumptionBottomSheetSubcomponentImpl implements ContributorModule_ContributeConsumptionBottomSheet$app_productionGmsRelease.ConsumptionBottomSheetSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final ConsumptionBottomSheetSubcomponentImpl consumptionBottomSheetSubcomponentImpl = this;

    private ConsumptionBottomSheetSubcomponentImpl(AppComponentImpl appComponentImpl,
        ConsumptionBottomSheet consumptionBottomSheetParam) {
      this.appComponentImpl = appComponentImpl;


    }

    @Override
    public void inject(ConsumptionBottomSheet fragment) {
      injectConsumptionBottomSheet(fragment);
    }

    private ConsumptionBottomSheet injectConsumptionBottomSheet(ConsumptionBottomSheet instance) {
      // The dispatching injector goes in through DaggerAppCompatDialogFragment's injector, not
      // DaggerFragment's. This sheet therefore sits on the dialog-fragment hierarchy, and its log
      // utils come through BaseDialogFragment.
      DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // Set after the android injector, keeping the superclass-first order.
      BaseDialogFragment_MembersInjector.injectFirebaseLogUtils(instance, appComponentImpl.provideFirebaseLogUtilsProvider.get());
      return instance;
    }
  }

  private static final class ConfirmationPageBottomSheetSubcomponentFactory implements ContributorModule_ContributeConfirmationPageBottomSheet$app_productionGmsRelease.ConfirmationPageBottomSheetSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ConfirmationPageBottomSheetSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ContributorModule_ContributeConfirmationPageBottomSheet$app_productionGmsRelease.ConfirmationPageBottomSheetSubcomponent create(
        ConfirmationPageBottomSheet instance) {
      Preconditions.checkNotNull(instance);
      return new ConfirmationPageBottomSheetSubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class ConfirmationPageBottomSheetSubcomponentImpl implements ContributorModule_ContributeConfirmationPageBottomSheet$app_productionGmsRelease.ConfirmationPageBottomSheetSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final ConfirmationPageBottomSheetSubcomponentImpl confirmationPageBottomSheetSubcomponentImpl = this;

    private ConfirmationPageBottomSheetSubcomponentImpl(AppComponentImpl appComponentImpl,
        ConfirmationPageBottomSheet confirmationPageBottomSheetParam) {
      this.appComponentImpl = appComponentImpl;


    }

    @Override
    public void inject(ConfirmationPageBottomSheet fragment) {
      injectConfirmationPageBottomSheet(fragment);
    }

    private ConfirmationPageBottomSheet injectConfirmationPageBottomSheet(
        ConfirmationPageBottomSheet instance) {
      // The only injection is analytics, through BaseCoroutineBottomSheetFragment. The sheet gets
      // no view model factory and no android injector.
      BaseCoroutineBottomSheetFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.provideFirebaseLogUtilsProvider.get());
      return instance;
    }
  }

  private static final class CommunicationFragmentSubcomponentFactory implements ContributorModule_ContributeCommunicationFragment.CommunicationFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private CommunicationFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }
  }

  private static final class CommunicationFragmentSubcomponentImpl implements ContributorModule_ContributeCommunicationFragment.CommunicationFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final CommunicationFragmentSubcomponentImpl communicationFragmentSubcomponentImpl = this;

    private CommunicationFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        CommunicationFragment communicationFragmentParam) {
      this.appComponentImpl = appComponentImpl;


    }

    @Override
    public void inject(CommunicationFragment fragment) {
      injectCommunicationFragment(fragment);
    }

    private CommunicationFragment injectCommunicationFragment(CommunicationFragment instance) {
      // Same order as ContentOffersFragment: android injector, then the user repository and log
      // utils from BaseFragment, then the screen's own field.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectUserRepository(instance, appComponentImpl.provideUserRepositoryProvider.get());
      BaseFragment_MembersInjector.injectFirebaseLogUtils(instance, appComponentImpl.provideFirebaseLogUtilsProvider.get());
      // The view model factory lands in the field the CommunicationFragment injector names
      // factory, not viewModelFactory.
      CommunicationFragment_MembersInjector.injectFactory(instance, appComponentImpl.daggerAwareViewModelFactory());
      return instance;
    }
  }

  private static final class CreditLimitBottomSheetSubcomponentFactory implements ContributorModule_ContributeCreditLimitBottomSheet.CreditLimitBottomSheetSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private CreditLimitBottomSheetSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ContributorModule_ContributeCreditLimitBottomSheet.CreditLimitBottomSheetSubcomponent create(
        CreditLimitBottomSheet instance) {
      Preconditions.checkNotNull(instance);
      return new CreditLimitBottomSheetSubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class CreditLimitBottomSheetSubcomponentImpl implements ContributorModule_ContributeCreditLimitBottomSheet.CreditLimitBottomSheetSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final CreditLimitBottomSheetSubcomponentImpl creditLimitBottomSheetSubcomponentImpl = this;

    private CreditLimitBottomSheetSubcomponentImpl(AppComponentImpl appComponentImpl,
        CreditLimitBottomSheet creditLimitBottomSheetParam) {
      this.appComponentImpl = appComponentImpl;


    }

    @Override
    public void inject(CreditLimitBottomSheet fragment) {
      injectCreditLimitBottomSheet(fragment);
    }

    private CreditLimitBottomSheet injectCreditLimitBottomSheet(CreditLimitBottomSheet instance) {
      // The base log utils are set before the sheet's own factory field, matching the
      // superclass-before-subclass order.
      BaseBottomDialogFragment_MembersInjector.injectFirebaseLogUtils(instance, appComponentImpl.provideFirebaseLogUtilsProvider.get());
      // The view model factory is the only dependency this sheet gets beyond logging.
      CreditLimitBottomSheet_MembersInjector.injectFactory(instance, appComponentImpl.daggerAwareViewModelFactory());
      return instance;
    }
  }

  private static final class CustomerSwitchBottomSheetSubcomponentFactory implements ContributorModule_ContributeCustomerSwitch.CustomerSwitchBottomSheetSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private CustomerSwitchBottomSheetSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ContributorModule_ContributeCustomerSwitch.CustomerSwitchBottomSheetSubcomponent create(
        CustomerSwitchBottomSheet instance) {
      // A null CustomerSwitchBottomSheet fails here, before any field is injected.
      Preconditions.checkNotNull(instance);
      return new CustomerSwitchBottomSheetSubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class CustomerSwitchBottomSheetSubcomponentImpl implements ContributorModule_ContributeCustomerSwitch.CustomerSwitchBottomSheetSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private CustomerSwitchBottomSheetSubcomponentImpl(AppComponentImpl appComponentImpl,
        CustomerSwitchBottomSheet customerSwitchBottomSheetParam) {
      this.appComponentImpl = appComponentImpl;


    }

    @Override
    public void inject(CustomerSwitchBottomSheet fragment) {
      injectCustomerSwitchBottomSheet(fragment);
    }

    private CustomerSwitchBottomSheet injectCustomerSwitchBottomSheet(
        CustomerSwitchBottomSheet instance) {
      // Same two steps as CreditLimitBottomSheet: the log utils from BaseBottomDialogFragment
      // first, then the sheet's own factory field.
      BaseBottomDialogFragment_MembersInjector.injectFirebaseLogUtils(instance, appComponentImpl.provideFirebaseLogUtilsProvider.get());
      CustomerSwitchBottomSheet_MembersInjector.injectFactory(instance, appComponentImpl.daggerAwareViewModelFactory());
      return instance;
    }
  }
}
