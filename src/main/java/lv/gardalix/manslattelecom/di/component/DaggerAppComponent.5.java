package lv.gardalix.manslattelecom.di.component;

import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;
import lv.gardalix.manslattelecom.base.fragment.BaseCoroutineBottomSheetFragment_MembersInjector;
import lv.gardalix.manslattelecom.base.fragment.BaseDialogFragment_MembersInjector;
import lv.gardalix.manslattelecom.base.fragment.BaseFragment_MembersInjector;
import lv.gardalix.manslattelecom.di.module.ContributorModule_ContributeAddressFilter;
import lv.gardalix.manslattelecom.di.module.ContributorModule_ContributeCustomerSwitch;
import lv.gardalix.manslattelecom.di.module.ContributorModule_ContributeDisconnectWarningBottomSheet$app_productionGmsRelease;
import lv.gardalix.manslattelecom.di.module.ContributorModule_ContributeElectricityConsumption;
import lv.gardalix.manslattelecom.di.module.ContributorModule_ContributeElectricityContainer;
import lv.gardalix.manslattelecom.di.module.ContributorModule_ContributeElectricityMeasures;
import lv.gardalix.manslattelecom.di.module.ContributorModule_ContributeElectricityPricesAppWidget$app_productionGmsRelease;
import lv.gardalix.manslattelecom.di.module.ContributorModule_ContributeElectricityTariffFragment;
import lv.gardalix.manslattelecom.di.module.ContributorModule_ContributeElectricityWidgetOnboardBottomSheet$app_productionGmsRelease;
import lv.gardalix.manslattelecom.di.module.ContributorModule_ContributeElectricityWidgetOnboardMoreInfoBottomSheet$app_productionGmsRelease;
import lv.gardalix.manslattelecom.ui.appwidgets.ElectricityPricesAppWidget;
import lv.gardalix.manslattelecom.ui.appwidgets.ElectricityPricesAppWidget_MembersInjector;
import lv.gardalix.manslattelecom.ui.electricity.addressfilter.ElectricityAddressFilterFragment;
import lv.gardalix.manslattelecom.ui.electricity.addressfilter.ElectricityAddressFilterFragment_MembersInjector;
import lv.gardalix.manslattelecom.ui.electricity.consumption.ElectricityConsumptionFragment;
import lv.gardalix.manslattelecom.ui.electricity.consumption.ElectricityConsumptionFragment_MembersInjector;
import lv.gardalix.manslattelecom.ui.electricity.container.ElectricityContainerFragment;
import lv.gardalix.manslattelecom.ui.electricity.container.ElectricityContainerFragment_MembersInjector;
import lv.gardalix.manslattelecom.ui.electricity.measures.ElectricityMeasuresFragment;
import lv.gardalix.manslattelecom.ui.electricity.measures.ElectricityMeasuresFragment_MembersInjector;
import lv.gardalix.manslattelecom.ui.electricity.tariff.ElectricityTariffFragment;
import lv.gardalix.manslattelecom.ui.electricity.tariff.ElectricityTariffFragment_MembersInjector;
import lv.gardalix.manslattelecom.ui.networkmanagement.disconnectwarning.DisconnectWarningBottomSheet;
import lv.gardalix.manslattelecom.ui.onboard.mainview.ElectricityWidgetOnboardBottomSheet;
import lv.gardalix.manslattelecom.ui.onboard.mainview.ElectricityWidgetOnboardBottomSheet_MembersInjector;
import lv.gardalix.manslattelecom.ui.onboard.moreinfo.ElectricityWidgetOnboardMoreInfoBottomSheet;

/**
 * Holds the factories and subcomponents that set the members of screens, a home-screen widget and
 * bottom sheets. Every dependency is read from one shared AppComponentImpl, so these types never
 * own a binding of their own.
 */
public final class DaggerAppComponent {

  /**
   * Builds a subcomponent for each address filter fragment. A single instance of this factory
   * serves every request, and each create call yields a fresh subcomponent.
   */
  private static final class ElectricityAddressFilterFragmentSubcomponentFactory implements ContributorModule_ContributeAddressFilter.ElectricityAddressFilterFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ElectricityAddressFilterFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl=appComponentImpl;
    }

    @Override
    public ContributorModule_ContributeAddressFilter.ElectricityAddressFilterFragmentSubcomponent create(
        ElectricityAddressFilterFragment instance) {
      // A null instance throws a NullPointerException here, before any subcomponent is built, so
      // injection never starts without a target.
      Preconditions.checkNotNull(instance);
      // The instance is only checked and passed on. Each create call returns a new subcomponent
      // that shares the same parent component.
      return new ElectricityAddressFilterFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Sets the members of one address filter fragment from the parent's providers. It keeps nothing
   * but the parent, so it can be dropped once injection ends.
   */
  private static final class ElectricityAddressFilterFragmentSubcomponentImpl implements ContributorModule_ContributeAddressFilter.ElectricityAddressFilterFragmentSubcomponent {
    private final ElectricityAddressFilterFragmentSubcomponentImpl electricityAddressFilterFragmentSubcomponentImpl =this;

    private final AppComponentImpl appComponentImpl;

    /**
     * The instance argument is not stored. Members go to whatever instance is later handed to
     * inject, which need not be the one given to create.
     */
    private ElectricityAddressFilterFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ElectricityAddressFilterFragment instance) {
      this.appComponentImpl=appComponentImpl;
    }

    @Override
    public void inject(ElectricityAddressFilterFragment instance) {
      // The helper returns the instance for chaining, but inject ignores that value. The caller's
      // object is changed in place.
      injectElectricityAddressFilterFragment(instance);
    }

    /**
     * Members are set superclass first: the Android injector from DaggerFragment, then the
     * BaseFragment fields, then the fragment's own view model factory. New fields should follow
     * this order, so that base-class code never sees a later field set before its own.
     */
    private ElectricityAddressFilterFragment injectElectricityAddressFilterFragment(
        ElectricityAddressFilterFragment instance) {
      // DaggerFragment serves this injector to fragments nested inside it. Child screens are
      // injected through it, so it has to be in place before they attach.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // get() is called on every injection. Whether the same repository object comes back each
      // time depends on how the parent binds it.
      BaseFragment_MembersInjector.injectUserRepository(instance, appComponentImpl.provideUserRepositoryProvider.get());
      BaseFragment_MembersInjector.injectFirebaseLogUtils(instance, appComponentImpl.provideFirebaseLogUtilsProvider.get());
      // The factory is obtained from the parent through a method call for every injection, not
      // through a stored field here.
      ElectricityAddressFilterFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.daggerAwareViewModelFactory());
      return instance;
    }
  }

  /**
   * Builds a subcomponent per measures fragment. The null check and parent sharing follow the same
   * rules as the address filter factory.
   */
  private static final class ElectricityMeasuresFragmentSubcomponentFactory implements ContributorModule_ContributeElectricityMeasures.ElectricityMeasuresFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ElectricityMeasuresFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl=appComponentImpl;
    }

    @Override
    public ContributorModule_ContributeElectricityMeasures.ElectricityMeasuresFragmentSubcomponent create(
        ElectricityMeasuresFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ElectricityMeasuresFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Sets the members of a measures fragment in the same superclass-first order as the other
   * BaseFragment screens.
   */
  private static final class ElectricityMeasuresFragmentSubcomponentImpl implements ContributorModule_ContributeElectricityMeasures.ElectricityMeasuresFragmentSubcomponent {
    private final ElectricityMeasuresFragmentSubcomponentImpl electricityMeasuresFragmentSubcomponentImpl =this;

    private final AppComponentImpl appComponentImpl;

    private ElectricityMeasuresFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ElectricityMeasuresFragment instance) {
      this.appComponentImpl=appComponentImpl;
    }

    @Override
    public void inject(ElectricityMeasuresFragment instance) {
      injectElectricityMeasuresFragment(instance);
    }

    private ElectricityMeasuresFragment injectElectricityMeasuresFragment(
        ElectricityMeasuresFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectUserRepository(instance, appComponentImpl.provideUserRepositoryProvider.get());
      BaseFragment_MembersInjector.injectFirebaseLogUtils(instance, appComponentImpl.provideFirebaseLogUtilsProvider.get());
      // This fragment's setter is named injectFactory rather than injectViewModelFactory. It
      // receives the same factory as the other screens.
      ElectricityMeasuresFragment_MembersInjector.injectFactory(instance, appComponentImpl.daggerAwareViewModelFactory());
      return instance;
    }
  }

  /**
   * Builds a subcomponent per container fragment. A null instance is rejected before anything is
   * built.
   */
  private static final class ElectricityContainerFragmentSubcomponentFactory implements ContributorModule_ContributeElectricityContainer.ElectricityContainerFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ElectricityContainerFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl=appComponentImpl;
    }

    @Override
    public ContributorModule_ContributeElectricityContainer.ElectricityContainerFragmentSubcomponent create(
        ElectricityContainerFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ElectricityContainerFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Sets the members of a container fragment: Android injector, base fields, then view model
   * factory.
   */
  private static final class ElectricityContainerFragmentSubcomponentImpl implements ContributorModule_ContributeElectricityContainer.ElectricityContainerFragmentSubcomponent {
    private final ElectricityContainerFragmentSubcomponentImpl electricityContainerFragmentSubcomponentImpl =this;

    private final AppComponentImpl appComponentImpl;

    private ElectricityContainerFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ElectricityContainerFragment instance) {
      this.appComponentImpl=appComponentImpl;
    }

    @Override
    public void inject(ElectricityContainerFragment instance) {
      injectElectricityContainerFragment(instance);
    }

    private ElectricityContainerFragment injectElectricityContainerFragment(
        ElectricityContainerFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectUserRepository(instance, appComponentImpl.provideUserRepositoryProvider.get());
      BaseFragment_MembersInjector.injectFirebaseLogUtils(instance, appComponentImpl.provideFirebaseLogUtilsProvider.get());
      ElectricityContainerFragment_MembersInjector.injectFactory(instance, appComponentImpl.daggerAwareViewModelFactory());
      return instance;
    }
  }

  /**
   * Builds a subcomponent per consumption fragment, under the same rules as the factories above.
   */
  private static final class ElectricityConsumptionFragmentSubcomponentFactory implements ContributorModule_ContributeElectricityConsumption.ElectricityConsumptionFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ElectricityConsumptionFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl=appComponentImpl;
    }

    @Override
    public ContributorModule_ContributeElectricityConsumption.ElectricityConsumptionFragmentSubcomponent create(
        ElectricityConsumptionFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ElectricityConsumptionFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Sets the members of a consumption fragment in the same order as the other electricity screens.
   */
  private static final class ElectricityConsumptionFragmentSubcomponentImpl implements ContributorModule_ContributeElectricityConsumption.ElectricityConsumptionFragmentSubcomponent {
    private final ElectricityConsumptionFragmentSubcomponentImpl electricityConsumptionFragmentSubcomponentImpl =this;

    private final AppComponentImpl appComponentImpl;

    private ElectricityConsumptionFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ElectricityConsumptionFragment instance) {
      this.appComponentImpl=appComponentImpl;
    }

    @Override
    public void inject(ElectricityConsumptionFragment instance) {
      injectElectricityConsumptionFragment(instance);
    }

    private ElectricityConsumptionFragment injectElectricityConsumptionFragment(
        ElectricityConsumptionFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectUserRepository(instance, appComponentImpl.provideUserRepositoryProvider.get());
      BaseFragment_MembersInjector.injectFirebaseLogUtils(instance, appComponentImpl.provideFirebaseLogUtilsProvider.get());
      ElectricityConsumptionFragment_MembersInjector.injectFactory(instance, appComponentImpl.daggerAwareViewModelFactory());
      return instance;
    }
  }

  /**
   * Builds a subcomponent per tariff fragment. A null instance throws before the subcomponent is
   * built.
   */
  private static final class ElectricityTariffFragmentSubcomponentFactory implements ContributorModule_ContributeElectricityTariffFragment.ElectricityTariffFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ElectricityTariffFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl=appComponentImpl;
    }

    @Override
    public ContributorModule_ContributeElectricityTariffFragment.ElectricityTariffFragmentSubcomponent create(
        ElectricityTariffFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ElectricityTariffFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Sets the members of a tariff fragment. Its view model factory setter shares its name with the
   * address filter's.
   */
  private static final class ElectricityTariffFragmentSubcomponentImpl implements ContributorModule_ContributeElectricityTariffFragment.ElectricityTariffFragmentSubcomponent {
    private final ElectricityTariffFragmentSubcomponentImpl electricityTariffFragmentSubcomponentImpl =this;

    private final AppComponentImpl appComponentImpl;

    private ElectricityTariffFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ElectricityTariffFragment instance) {
      this.appComponentImpl=appComponentImpl;
    }

    @Override
    public void inject(ElectricityTariffFragment instance) {
      injectElectricityTariffFragment(instance);
    }

    private ElectricityTariffFragment injectElectricityTariffFragment(
        ElectricityTariffFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectUserRepository(instance, appComponentImpl.provideUserRepositoryProvider.get());
      BaseFragment_MembersInjector.injectFirebaseLogUtils(instance, appComponentImpl.provideFirebaseLogUtilsProvider.get());
      ElectricityTariffFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.daggerAwareViewModelFactory());
      return instance;
    }
  }

  /**
   * Builds a subcomponent for the prices widget. The same null rule applies even though the target
   * is not a fragment.
   */
  private static final class ElectricityPricesAppWidgetSubcomponentFactory implements ContributorModule_ContributeElectricityPricesAppWidget$app_productionGmsRelease.ElectricityPricesAppWidgetSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ElectricityPricesAppWidgetSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl=appComponentImpl;
    }

    @Override
    public ContributorModule_ContributeElectricityPricesAppWidget$app_productionGmsRelease.ElectricityPricesAppWidgetSubcomponent create(
        ElectricityPricesAppWidget instance) {
      Preconditions.checkNotNull(instance);
      return new ElectricityPricesAppWidgetSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Sets the widget's members through its own injector, including the electricity repository that
   * the fragments here do not receive.
   */
  private static final class ElectricityPricesAppWidgetSubcomponentImpl implements ContributorModule_ContributeElectricityPricesAppWidget$app_productionGmsRelease.ElectricityPricesAppWidgetSubcomponent {
    private final ElectricityPricesAppWidgetSubcomponentImpl electricityPricesAppWidgetSubcomponentImpl =this;

    private final AppComponentImpl appComponentImpl;

    private ElectricityPricesAppWidgetSubcomponentImpl(AppComponentImpl appComponentImpl,
        ElectricityPricesAppWidget instance) {
      this.appComponentImpl=appComponentImpl;
    }

    @Override
    public void inject(ElectricityPricesAppWidget instance) {
      injectElectricityPricesAppWidget(instance);
    }

    /**
     * The widget is not a fragment, so all four fields are set through its own members injector,
     * with no base-class step. Analytics receives the same log-utils binding that fragments
     * receive as FirebaseLogUtils.
     */
    private ElectricityPricesAppWidget injectElectricityPricesAppWidget(
        ElectricityPricesAppWidget instance) {
      ElectricityPricesAppWidget_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      ElectricityPricesAppWidget_MembersInjector.injectUserRepository(instance, appComponentImpl.provideUserRepositoryProvider.get());
      // Of the targets in this class, only the widget is given the electricity repository.
      ElectricityPricesAppWidget_MembersInjector.injectElectricityRepository(instance, appComponentImpl.provideElectricityRepositoryProvider.get());
      ElectricityPricesAppWidget_MembersInjector.injectAnalytics(instance, appComponentImpl.provideFirebaseLogUtilsProvider.get());
      return instance;
    }
  }

  /**
   * Builds a subcomponent for the widget onboarding sheet. A null instance is rejected here.
   */
  private static final class ElectricityWidgetOnboardBottomSheetSubcomponentFactory implements ContributorModule_ContributeElectricityWidgetOnboardBottomSheet$app_productionGmsRelease.ElectricityWidgetOnboardBottomSheetSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ElectricityWidgetOnboardBottomSheetSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl=appComponentImpl;
    }

    @Override
    public ContributorModule_ContributeElectricityWidgetOnboardBottomSheet$app_productionGmsRelease.ElectricityWidgetOnboardBottomSheetSubcomponent create(
        ElectricityWidgetOnboardBottomSheet instance) {
      Preconditions.checkNotNull(instance);
      return new ElectricityWidgetOnboardBottomSheetSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Sets the members of the onboarding sheet through the dialog-fragment chain rather than
   * BaseFragment.
   */
  private static final class ElectricityWidgetOnboardBottomSheetSubcomponentImpl implements ContributorModule_ContributeElectricityWidgetOnboardBottomSheet$app_productionGmsRelease.ElectricityWidgetOnboardBottomSheetSubcomponent {
    private final ElectricityWidgetOnboardBottomSheetSubcomponentImpl electricityWidgetOnboardBottomSheetSubcomponentImpl =this;

    private final AppComponentImpl appComponentImpl;

    private ElectricityWidgetOnboardBottomSheetSubcomponentImpl(AppComponentImpl appComponentImpl,
        ElectricityWidgetOnboardBottomSheet instance) {
      this.appComponentImpl=appComponentImpl;
    }

    @Override
    public void inject(ElectricityWidgetOnboardBottomSheet instance) {
      injectElectricityWidgetOnboardBottomSheet(instance);
    }

    /**
     * This dialog-based sheet gets its injector from DaggerAppCompatDialogFragment, then the
     * BaseDialogFragment log utils, then its view model factory. No user repository is set, unlike
     * the BaseFragment screens.
     */
    private ElectricityWidgetOnboardBottomSheet injectElectricityWidgetOnboardBottomSheet(
        ElectricityWidgetOnboardBottomSheet instance) {
      DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseDialogFragment_MembersInjector.injectFirebaseLogUtils(instance, appComponentImpl.provideFirebaseLogUtilsProvider.get());
      ElectricityWidgetOnboardBottomSheet_MembersInjector.injectViewModelFactory(instance, appComponentImpl.daggerAwareViewModelFactory());
      return instance;
    }
  }

  /**
   * Builds a subcomponent for the onboarding more-info sheet and rejects a null instance first.
   */
  private static final class ElectricityWidgetOnboardMoreInfoBottomSheetSubcomponentFactory implements ContributorModule_ContributeElectricityWidgetOnboardMoreInfoBottomSheet$app_productionGmsRelease.ElectricityWidgetOnboardMoreInfoBottomSheetSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ElectricityWidgetOnboardMoreInfoBottomSheetSubcomponentFactory(
        AppComponentImpl appComponentImpl) {
      this.appComponentImpl=appComponentImpl;
    }

    @Override
    public ContributorModule_ContributeElectricityWidgetOnboardMoreInfoBottomSheet$app_productionGmsRelease.ElectricityWidgetOnboardMoreInfoBottomSheetSubcomponent create(
        ElectricityWidgetOnboardMoreInfoBottomSheet instance) {
      Preconditions.checkNotNull(instance);
      return new ElectricityWidgetOnboardMoreInfoBottomSheetSubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class CustomerSwitchBottomSheetSubcomponentImpl implements ContributorModule_ContributeCustomerSwitch.CustomerSwitchBottomSheetSubcomponent {
    private final CustomerSwitchBottomSheetSubcomponentImpl customerSwitchBottomSheetSubcomponentImpl =this;

    private final AppComponentImpl appComponentImpl;
  }

  /**
   * Builds a subcomponent for the disconnect warning sheet, under the same null rule.
   */
  private static final class DisconnectWarningBottomSheetSubcomponentFactory implements ContributorModule_ContributeDisconnectWarningBottomSheet$app_productionGmsRelease.DisconnectWarningBottomSheetSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private DisconnectWarningBottomSheetSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl=appComponentImpl;
    }

    @Override
    public ContributorModule_ContributeDisconnectWarningBottomSheet$app_productionGmsRelease.DisconnectWarningBottomSheetSubcomponent create(
        DisconnectWarningBottomSheet instance) {
      Preconditions.checkNotNull(instance);
      return new DisconnectWarningBottomSheetSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Sets only the analytics member of the disconnect warning sheet.
   */
  private static final class DisconnectWarningBottomSheetSubcomponentImpl implements ContributorModule_ContributeDisconnectWarningBottomSheet$app_productionGmsRelease.DisconnectWarningBottomSheetSubcomponent {
    private final DisconnectWarningBottomSheetSubcomponentImpl disconnectWarningBottomSheetSubcomponentImpl =this;

    private final AppComponentImpl appComponentImpl;

    private DisconnectWarningBottomSheetSubcomponentImpl(AppComponentImpl appComponentImpl,
        DisconnectWarningBottomSheet instance) {
      this.appComponentImpl=appComponentImpl;
    }

    @Override
    public void inject(DisconnectWarningBottomSheet instance) {
      injectDisconnectWarningBottomSheet(instance);
    }

    /**
     * Only the analytics field is set. This sheet receives no Android injector, user repository or
     * view model factory, so it cannot rely on any of them.
     */
    private DisconnectWarningBottomSheet injectDisconnectWarningBottomSheet(
        DisconnectWarningBottomSheet instance) {
      BaseCoroutineBottomSheetFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.provideFirebaseLogUtilsProvider.get());
      return instance;
    }
  }
}
