package lv.gardalix.manslattelecom.di.component;

import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;
import lv.gardalix.manslattelecom.base.fragment.BaseBottomDialogFragment_MembersInjector;
import lv.gardalix.manslattelecom.base.fragment.BaseComposeFragment_MembersInjector;
import lv.gardalix.manslattelecom.base.fragment.BaseCoroutineFragment_MembersInjector;
import lv.gardalix.manslattelecom.base.fragment.BaseDialogFragment_MembersInjector;
import lv.gardalix.manslattelecom.base.fragment.BaseFragment_MembersInjector;
import lv.gardalix.manslattelecom.di.module.ContributorModule_ContributeOsUpdateFragment$app_productionGmsRelease;
import lv.gardalix.manslattelecom.di.module.ContributorModule_ContributeOsUpdateHowToFragment$app_productionGmsRelease;
import lv.gardalix.manslattelecom.di.module.ContributorModule_ContributePaymentMethodsFragment;
import lv.gardalix.manslattelecom.di.module.ContributorModule_ContributeProfileFragment;
import lv.gardalix.manslattelecom.di.module.ContributorModule_ContributeServiceInstallationOverviewFragment$app_productionGmsRelease;
import lv.gardalix.manslattelecom.di.module.ContributorModule_ContributeServiceInstallationStartFragment$app_productionGmsRelease;
import lv.gardalix.manslattelecom.di.module.ContributorModule_ContributeServiceInstallationTimeSlotFragment$app_productionGmsRelease;
import lv.gardalix.manslattelecom.di.module.ContributorModule_ContributeServicesDetailsFragment$app_productionGmsRelease;
import lv.gardalix.manslattelecom.di.module.ContributorModule_ContributeServicesFragment$app_productionGmsRelease;
import lv.gardalix.manslattelecom.di.module.ContributorModule_ContributeServicesMacdBottomSheet$app_productionGmsRelease;
import lv.gardalix.manslattelecom.ui.payments.PaymentMethodsFragment;
import lv.gardalix.manslattelecom.ui.payments.PaymentMethodsFragment_MembersInjector;
import lv.gardalix.manslattelecom.ui.serviceinstallation.fragments.overview.ServiceInstallationOverviewFragment;
import lv.gardalix.manslattelecom.ui.serviceinstallation.fragments.overview.ServiceInstallationOverviewFragment_MembersInjector;
import lv.gardalix.manslattelecom.ui.serviceinstallation.fragments.start.ServiceInstallationStartFragment;
import lv.gardalix.manslattelecom.ui.serviceinstallation.fragments.start.ServiceInstallationStartFragment_MembersInjector;
import lv.gardalix.manslattelecom.ui.serviceinstallation.fragments.timeslot.ServiceInstallationTimeSlotFragment;
import lv.gardalix.manslattelecom.ui.serviceinstallation.fragments.timeslot.ServiceInstallationTimeSlotFragment_MembersInjector;
import lv.gardalix.manslattelecom.ui.services.ServicesFragment;
import lv.gardalix.manslattelecom.ui.services.ServicesFragment_MembersInjector;
import lv.gardalix.manslattelecom.ui.servicesdetails.ServicesDetailsFragment;
import lv.gardalix.manslattelecom.ui.servicesdetails.ServicesDetailsFragment_MembersInjector;
import lv.gardalix.manslattelecom.ui.servicesmacd.ServicesMacdBottomSheet;
import lv.gardalix.manslattelecom.ui.settingsprofile.ProfileFragment;
import lv.gardalix.manslattelecom.ui.settingsprofile.ProfileFragment_MembersInjector;
import lv.gardalix.manslattelecom.ui.update.OsUpdateFragment;
import lv.gardalix.manslattelecom.ui.update.OsUpdateFragment_MembersInjector;
import lv.gardalix.manslattelecom.ui.update.OsUpdateHowToFragment;

/**
 * Holds the per-screen Dagger subcomponents that dagger.android uses to inject fragments. Each
 * factory and subcomponent keeps only a reference to the one AppComponentImpl and resolves every
 * binding through it, so none of them holds state of its own.
 */
public final class DaggerAppComponent {
  /**
   * Factory for the services bottom-sheet subcomponent. Like every factory here, it builds a new
   * subcomponent on each create call and caches nothing.
   */
  private static final class ServicesMacdBottomSheetSubcomponentFactory implements ContributorModule_ContributeServicesMacdBottomSheet$app_productionGmsRelease.ServicesMacdBottomSheetSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ServicesMacdBottomSheetSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ContributorModule_ContributeServicesMacdBottomSheet$app_productionGmsRelease.ServicesMacdBottomSheetSubcomponent create(
        ServicesMacdBottomSheet sheet) {
      // A null sheet fails here with a NullPointerException, before any subcomponent is built.
      Preconditions.checkNotNull(sheet);
      return new ServicesMacdBottomSheetSubcomponentImpl(appComponentImpl, sheet);
    }
  }

  /**
   * Factory for the ServicesFragment subcomponent. Each call returns a new subcomponent bound to
   * the shared app component.
   */
  private static final class ServicesFragmentSubcomponentFactory implements ContributorModule_ContributeServicesFragment$app_productionGmsRelease.ServicesFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ServicesFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ContributorModule_ContributeServicesFragment$app_productionGmsRelease.ServicesFragmentSubcomponent create(
        ServicesFragment fragment) {
      // A null fragment throws here, so the subcomponent is never built for a missing fragment.
      Preconditions.checkNotNull(fragment);
      return new ServicesFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  /**
   * Subcomponent that injects ServicesFragment. Every binding is read from the app component at
   * the time inject runs.
   */
  private static final class ServicesFragmentSubcomponentImpl implements ContributorModule_ContributeServicesFragment$app_productionGmsRelease.ServicesFragmentSubcomponent {
    private final ServicesFragmentSubcomponentImpl servicesFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private ServicesFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ServicesFragment fragment) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(ServicesFragment servicesFragment) {
      // The helper returns the same instance, and that value is dropped because inject sets fields
      // on the fragment in place.
      injectServicesFragment(servicesFragment);
    }

    private ServicesFragment injectServicesFragment(ServicesFragment instance) {
      // Fields are set in this order: AndroidInjector, then the base-class analytics field, then
      // the fragment's own view model factory. Dagger sets supertype members before subtype
      // members, so a new field should go where its declaring class sits in that order.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // The provider is asked again on every injection. Whether fragments share one logging helper
      // depends on how that binding is scoped in AppComponentImpl.
      BaseComposeFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.provideFirebaseLogUtilsProvider.get());
      ServicesFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.daggerAwareViewModelFactory());
      return instance;
    }
  }

  /**
   * Factory for the ServicesDetailsFragment subcomponent, built the same way as the services one.
   */
  private static final class ServicesDetailsFragmentSubcomponentFactory implements ContributorModule_ContributeServicesDetailsFragment$app_productionGmsRelease.ServicesDetailsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ServicesDetailsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ContributorModule_ContributeServicesDetailsFragment$app_productionGmsRelease.ServicesDetailsFragmentSubcomponent create(
        ServicesDetailsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ServicesDetailsFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  /**
   * Subcomponent that injects ServicesDetailsFragment. It uses the same three steps and the same
   * order as ServicesFragment.
   */
  private static final class ServicesDetailsFragmentSubcomponentImpl implements ContributorModule_ContributeServicesDetailsFragment$app_productionGmsRelease.ServicesDetailsFragmentSubcomponent {
    private final ServicesDetailsFragmentSubcomponentImpl servicesDetailsFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private ServicesDetailsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ServicesDetailsFragment fragment) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(ServicesDetailsFragment servicesDetailsFragment) {
      injectServicesDetailsFragment(servicesDetailsFragment);
    }

    private ServicesDetailsFragment injectServicesDetailsFragment(
        ServicesDetailsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // Analytics goes through the BaseComposeFragment setter, as it does for ServicesFragment.
      BaseComposeFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.provideFirebaseLogUtilsProvider.get());
      ServicesDetailsFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.daggerAwareViewModelFactory());
      return instance;
    }
  }

  /**
   * Factory for the time-slot screen of the service installation flow.
   */
  private static final class ServiceInstallationTimeSlotFragmentSubcomponentFactory implements ContributorModule_ContributeServiceInstallationTimeSlotFragment$app_productionGmsRelease.ServiceInstallationTimeSlotFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ServiceInstallationTimeSlotFragmentSubcomponentFactory(
        AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ContributorModule_ContributeServiceInstallationTimeSlotFragment$app_productionGmsRelease.ServiceInstallationTimeSlotFragmentSubcomponent create(
        ServiceInstallationTimeSlotFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ServiceInstallationTimeSlotFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  /**
   * Subcomponent that injects ServiceInstallationTimeSlotFragment.
   */
  private static final class ServiceInstallationTimeSlotFragmentSubcomponentImpl implements ContributorModule_ContributeServiceInstallationTimeSlotFragment$app_productionGmsRelease.ServiceInstallationTimeSlotFragmentSubcomponent {
    private final ServiceInstallationTimeSlotFragmentSubcomponentImpl serviceInstallationTimeSlotFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private ServiceInstallationTimeSlotFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ServiceInstallationTimeSlotFragment fragment) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(ServiceInstallationTimeSlotFragment serviceInstallationTimeSlotFragment) {
      injectServiceInstallationTimeSlotFragment(serviceInstallationTimeSlotFragment);
    }

    private ServiceInstallationTimeSlotFragment injectServiceInstallationTimeSlotFragment(
        ServiceInstallationTimeSlotFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // The service installation screens receive analytics through the BaseCoroutineFragment
      // setter, not the BaseComposeFragment one used by the services screens.
      BaseCoroutineFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.provideFirebaseLogUtilsProvider.get());
      ServiceInstallationTimeSlotFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.daggerAwareViewModelFactory());
      return instance;
    }
  }

  /**
   * Factory for the start screen of the service installation flow.
   */
  private static final class ServiceInstallationStartFragmentSubcomponentFactory implements ContributorModule_ContributeServiceInstallationStartFragment$app_productionGmsRelease.ServiceInstallationStartFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ServiceInstallationStartFragmentSubcomponentFactory(
        AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ContributorModule_ContributeServiceInstallationStartFragment$app_productionGmsRelease.ServiceInstallationStartFragmentSubcomponent create(
        ServiceInstallationStartFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ServiceInstallationStartFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  /**
   * Subcomponent that injects ServiceInstallationStartFragment. It uses the same steps and order
   * as the time-slot screen.
   */
  private static final class ServiceInstallationStartFragmentSubcomponentImpl implements ContributorModule_ContributeServiceInstallationStartFragment$app_productionGmsRelease.ServiceInstallationStartFragmentSubcomponent {
    private final ServiceInstallationStartFragmentSubcomponentImpl serviceInstallationStartFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private ServiceInstallationStartFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ServiceInstallationStartFragment fragment) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(ServiceInstallationStartFragment serviceInstallationStartFragment) {
      injectServiceInstallationStartFragment(serviceInstallationStartFragment);
    }

    private ServiceInstallationStartFragment injectServiceInstallationStartFragment(
        ServiceInstallationStartFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseCoroutineFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.provideFirebaseLogUtilsProvider.get());
      ServiceInstallationStartFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.daggerAwareViewModelFactory());
      return instance;
    }
  }

  /**
   * Factory for the overview screen of the service installation flow.
   */
  private static final class ServiceInstallationOverviewFragmentSubcomponentFactory implements ContributorModule_ContributeServiceInstallationOverviewFragment$app_productionGmsRelease.ServiceInstallationOverviewFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ServiceInstallationOverviewFragmentSubcomponentFactory(
        AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ContributorModule_ContributeServiceInstallationOverviewFragment$app_productionGmsRelease.ServiceInstallationOverviewFragmentSubcomponent create(
        ServiceInstallationOverviewFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ServiceInstallationOverviewFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  /**
   * Subcomponent that injects ServiceInstallationOverviewFragment. It uses the same steps and
   * order as the other installation screens.
   */
  private static final class ServiceInstallationOverviewFragmentSubcomponentImpl implements ContributorModule_ContributeServiceInstallationOverviewFragment$app_productionGmsRelease.ServiceInstallationOverviewFragmentSubcomponent {
    private final ServiceInstallationOverviewFragmentSubcomponentImpl serviceInstallationOverviewFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private ServiceInstallationOverviewFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ServiceInstallationOverviewFragment fragment) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(ServiceInstallationOverviewFragment serviceInstallationOverviewFragment) {
      injectServiceInstallationOverviewFragment(serviceInstallationOverviewFragment);
    }

    private ServiceInstallationOverviewFragment injectServiceInstallationOverviewFragment(
        ServiceInstallationOverviewFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseCoroutineFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.provideFirebaseLogUtilsProvider.get());
      ServiceInstallationOverviewFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.daggerAwareViewModelFactory());
      return instance;
    }
  }

  /**
   * Factory for the ProfileFragment subcomponent.
   */
  private static final class ProfileFragmentSubcomponentFactory implements ContributorModule_ContributeProfileFragment.ProfileFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ProfileFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ContributorModule_ContributeProfileFragment.ProfileFragmentSubcomponent create(
        ProfileFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ProfileFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  /**
   * Subcomponent that injects ProfileFragment through the BaseFragment setters.
   */
  private static final class ProfileFragmentSubcomponentImpl implements ContributorModule_ContributeProfileFragment.ProfileFragmentSubcomponent {
    private final ProfileFragmentSubcomponentImpl profileFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private ProfileFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, ProfileFragment fragment) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(ProfileFragment profileFragment) {
      injectProfileFragment(profileFragment);
    }

    private ProfileFragment injectProfileFragment(ProfileFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // Profile is the only screen here that also receives the user repository. Both the
      // repository and the logging helper are set through BaseFragment before the screen's own
      // factory.
      BaseFragment_MembersInjector.injectUserRepository(instance, appComponentImpl.provideUserRepositoryProvider.get());
      BaseFragment_MembersInjector.injectFirebaseLogUtils(instance, appComponentImpl.provideFirebaseLogUtilsProvider.get());
      // The view model factory is set through a setter named injectFactory, not
      // injectViewModelFactory, so this setter must match the name declared on ProfileFragment.
      ProfileFragment_MembersInjector.injectFactory(instance, appComponentImpl.daggerAwareViewModelFactory());
      return instance;
    }
  }

  /**
   * Factory for the PaymentMethodsFragment subcomponent.
   */
  private static final class PaymentMethodsFragmentSubcomponentFactory implements ContributorModule_ContributePaymentMethodsFragment.PaymentMethodsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private PaymentMethodsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ContributorModule_ContributePaymentMethodsFragment.PaymentMethodsFragmentSubcomponent create(
        PaymentMethodsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new PaymentMethodsFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  /**
   * Subcomponent that injects PaymentMethodsFragment.
   */
  private static final class PaymentMethodsFragmentSubcomponentImpl implements ContributorModule_ContributePaymentMethodsFragment.PaymentMethodsFragmentSubcomponent {
    private final PaymentMethodsFragmentSubcomponentImpl paymentMethodsFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private PaymentMethodsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        PaymentMethodsFragment fragment) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(PaymentMethodsFragment paymentMethodsFragment) {
      injectPaymentMethodsFragment(paymentMethodsFragment);
    }

    private PaymentMethodsFragment injectPaymentMethodsFragment(
        PaymentMethodsFragment instance) {
      // This screen takes its AndroidInjector through the AppCompat dialog-fragment setter rather
      // than the plain fragment one. After that, the logging helper comes from BaseDialogFragment.
      DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseDialogFragment_MembersInjector.injectFirebaseLogUtils(instance, appComponentImpl.provideFirebaseLogUtilsProvider.get());
      PaymentMethodsFragment_MembersInjector.injectFactory(instance, appComponentImpl.daggerAwareViewModelFactory());
      return instance;
    }
  }

  /**
   * Subcomponent that injects OsUpdateFragment through the BaseBottomDialogFragment setters.
   */
  private static final class OsUpdateFragmentSubcomponentImpl implements ContributorModule_ContributeOsUpdateFragment$app_productionGmsRelease.OsUpdateFragmentSubcomponent {
    private final OsUpdateFragmentSubcomponentImpl osUpdateFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private OsUpdateFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        OsUpdateFragment fragment) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(OsUpdateFragment osUpdateFragment) {
      injectOsUpdateFragment(osUpdateFragment);
    }

    private OsUpdateFragment injectOsUpdateFragment(OsUpdateFragment instance) {
      // No AndroidInjector is set for this screen. Injection covers only the logging helper and
      // the view model factory.
      BaseBottomDialogFragment_MembersInjector.injectFirebaseLogUtils(instance, appComponentImpl.provideFirebaseLogUtilsProvider.get());
      OsUpdateFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.daggerAwareViewModelFactory());
      return instance;
    }
  }

  /**
   * Factory for the OsUpdateHowToFragment subcomponent.
   */
  private static final class OsUpdateHowToFragmentSubcomponentFactory implements ContributorModule_ContributeOsUpdateHowToFragment$app_productionGmsRelease.OsUpdateHowToFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private OsUpdateHowToFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ContributorModule_ContributeOsUpdateHowToFragment$app_productionGmsRelease.OsUpdateHowToFragmentSubcomponent create(
        OsUpdateHowToFragment fragment) {
      // A null fragment throws here, as with the other factories.
      Preconditions.checkNotNull(fragment);
      return new OsUpdateHowToFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  /**
   * Subcomponent that injects OsUpdateHowToFragment.
   */
  private static final class OsUpdateHowToFragmentSubcomponentImpl implements ContributorModule_ContributeOsUpdateHowToFragment$app_productionGmsRelease.OsUpdateHowToFragmentSubcomponent {
    private final OsUpdateHowToFragmentSubcomponentImpl osUpdateHowToFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private OsUpdateHowToFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        OsUpdateHowToFragment fragment) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(OsUpdateHowToFragment osUpdateHowToFragment) {
      injectOsUpdateHowToFragment(osUpdateHowToFragment);
    }

    private OsUpdateHowToFragment injectOsUpdateHowToFragment(OsUpdateHowToFragment instance) {
      // Only the logging helper is injected. This screen receives neither an AndroidInjector nor a
      // view model factory, so anything it needs beyond logging has to come from somewhere other
      // than this subcomponent.
      BaseBottomDialogFragment_MembersInjector.injectFirebaseLogUtils(instance, appComponentImpl.provideFirebaseLogUtilsProvider.get());
      return instance;
    }
  }
}
