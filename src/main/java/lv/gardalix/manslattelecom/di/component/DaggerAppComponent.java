package lv.gardalix.manslattelecom.di.component;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;
import lv.gardalix.manslattelecom.base.fragment.BaseComposeBottomSheet_MembersInjector;
import lv.gardalix.manslattelecom.base.fragment.BaseComposeFragment_MembersInjector;
import lv.gardalix.manslattelecom.base.fragment.BaseCoroutineBottomSheetFragment_MembersInjector;
import lv.gardalix.manslattelecom.base.fragment.BaseCoroutineFragment_MembersInjector;
import lv.gardalix.manslattelecom.base.fragment.BaseFragment_MembersInjector;
import lv.gardalix.manslattelecom.di.module.ContributorModule_ContributeMapsFragment;
import lv.gardalix.manslattelecom.di.module.ContributorModule_ContributeServicesMacdBottomSheet$app_productionGmsRelease;
import lv.gardalix.manslattelecom.di.module.ContributorModule_ContributeSettingsFragment;
import lv.gardalix.manslattelecom.di.module.ContributorModule_ContributeSplitPaymentsFragment$app_productionGmsRelease;
import lv.gardalix.manslattelecom.di.module.ContributorModule_ContributeTVChannelsFragment$app_productionGmsRelease;
import lv.gardalix.manslattelecom.di.module.ContributorModule_ContributeTechOfferFragment$app_productionGmsRelease;
import lv.gardalix.manslattelecom.di.module.ContributorModule_ContributeTechOfferGiftDetailsBottomSheet;
import lv.gardalix.manslattelecom.di.module.ContributorModule_ContributeTestersFragment;
import lv.gardalix.manslattelecom.di.module.ContributorModule_ContributeTetStoresListBottomSheet$app_productionGmsRelease;
import lv.gardalix.manslattelecom.di.module.ContributorModule_ContributeThemeSelectionFragment$app_productionGmsRelease;
import lv.gardalix.manslattelecom.ui.serviceschannels.TVChannelsFragment;
import lv.gardalix.manslattelecom.ui.serviceschannels.TVChannelsFragment_MembersInjector;
import lv.gardalix.manslattelecom.ui.servicesmacd.ServicesMacdBottomSheet;
import lv.gardalix.manslattelecom.ui.servicesmacd.ServicesMacdBottomSheet_MembersInjector;
import lv.gardalix.manslattelecom.ui.settings.fragment.SettingsFragment;
import lv.gardalix.manslattelecom.ui.settings.fragment.SettingsFragment_MembersInjector;
import lv.gardalix.manslattelecom.ui.splitpayments.SplitPaymentsFragment;
import lv.gardalix.manslattelecom.ui.splitpayments.SplitPaymentsFragment_MembersInjector;
import lv.gardalix.manslattelecom.ui.techoffer.TechOfferFragment;
import lv.gardalix.manslattelecom.ui.techoffer.TechOfferFragment_MembersInjector;
import lv.gardalix.manslattelecom.ui.techoffer.gift.TechOfferGiftDetailsBottomSheet;
import lv.gardalix.manslattelecom.ui.testers.TestersFragment;
import lv.gardalix.manslattelecom.ui.testers.TestersFragment_MembersInjector;
import lv.gardalix.manslattelecom.ui.tetstores.bottomsheet.TetStoresListBottomSheet;
import lv.gardalix.manslattelecom.ui.tetstores.fragment.TetStoresFragment;
import lv.gardalix.manslattelecom.ui.tetstores.fragment.TetStoresFragment_MembersInjector;
import lv.gardalix.manslattelecom.ui.themes.ThemeSelectionFragment;
import lv.gardalix.manslattelecom.ui.themes.ThemeSelectionFragment_MembersInjector;

/**
 * Holds one subcomponent and factory pair per screen. Every pair draws its bindings from the
 * single AppComponentImpl passed in when it is built and never creates one of its own. Outside
 * code cannot reach any of these classes directly; the only way in is builder().
 */
public final class DaggerAppComponent {
  /**
   * Private so the class is never instantiated; it serves as a namespace for builder() and the
   * nested types.
   */
  private DaggerAppComponent() {
  }

  /**
   * Uses new on every call, so each caller gets its own builder and does not share state with a
   * builder handed out earlier.
   */
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Injector for ThemeSelectionFragment. The fragment passed to the constructor is not stored. The
   * same object has to be passed again to inject() for any field to be set.
   */
  private static final class ThemeSelectionFragmentSubcomponentImpl implements ContributorModule_ContributeThemeSelectionFragment$app_productionGmsRelease.ThemeSelectionFragmentSubcomponent {
    private final DaggerAppComponent.ThemeSelectionFragmentSubcomponentImpl themeSelectionFragmentSubcomponentImpl = this;

    private final DaggerAppComponent.AppComponentImpl appComponentImpl;

    private ThemeSelectionFragmentSubcomponentImpl(
        DaggerAppComponent.AppComponentImpl appComponentImpl, ThemeSelectionFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(ThemeSelectionFragment fragment) {
      injectThemeSelectionFragment(fragment);
    }

    /**
     * Order follows the class hierarchy: the DaggerFragment Android injector first, then the
     * analytics field from BaseComposeFragment, then the fragment's own view-model factory.
     * Base-class fields are therefore already set when the subclass field is assigned. Each call
     * asks the provider and daggerAwareViewModelFactory() again. Whether the same objects come
     * back depends on how those bindings are scoped.
     */
    private ThemeSelectionFragment injectThemeSelectionFragment(ThemeSelectionFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseComposeFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.provideFirebaseLogUtilsProvider.get());
      ThemeSelectionFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.daggerAwareViewModelFactory());
      return instance;
    }
  }

  /**
   * Holds only the parent component. Every create() builds a new subcomponent, so each fragment
   * instance gets its own injector rather than sharing one.
   */
  private static final class ThemeSelectionFragmentSubcomponentFactory implements ContributorModule_ContributeThemeSelectionFragment$app_productionGmsRelease.ThemeSelectionFragmentSubcomponent.Factory {
    private final DaggerAppComponent.AppComponentImpl appComponentImpl;

    private ThemeSelectionFragmentSubcomponentFactory(
        DaggerAppComponent.AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ContributorModule_ContributeThemeSelectionFragment$app_productionGmsRelease.ThemeSelectionFragmentSubcomponent create(
        ThemeSelectionFragment fragment) {
      // A null fragment throws NullPointerException here, before any subcomponent exists, instead
      // of failing later inside inject().
      Preconditions.checkNotNull(fragment);
      return new ThemeSelectionFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  /**
   * Injector for TetStoresListBottomSheet. Like the others, it keeps the parent component but not
   * the sheet it was created for.
   */
  private static final class TetStoresListBottomSheetSubcomponentImpl implements ContributorModule_ContributeTetStoresListBottomSheet$app_productionGmsRelease.TetStoresListBottomSheetSubcomponent {
    private final DaggerAppComponent.TetStoresListBottomSheetSubcomponentImpl tetStoresListBottomSheetSubcomponentImpl = this;

    private final DaggerAppComponent.AppComponentImpl appComponentImpl;

    private TetStoresListBottomSheetSubcomponentImpl(
        DaggerAppComponent.AppComponentImpl appComponentImpl, TetStoresListBottomSheet sheet) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * The body is empty. Injecting a TetStoresListBottomSheet sets no fields, yet its factory
     * still rejects a null sheet.
     */
    @Override
    public void inject(TetStoresListBottomSheet sheet) {
    }
  }

  private static final class TetStoresListBottomSheetSubcomponentFactory implements ContributorModule_ContributeTetStoresListBottomSheet$app_productionGmsRelease.TetStoresListBottomSheetSubcomponent.Factory {
    private final DaggerAppComponent.AppComponentImpl appComponentImpl;

    private TetStoresListBottomSheetSubcomponentFactory(
        DaggerAppComponent.AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ContributorModule_ContributeTetStoresListBottomSheet$app_productionGmsRelease.TetStoresListBottomSheetSubcomponent create(
        TetStoresListBottomSheet sheet) {
      Preconditions.checkNotNull(sheet);
      return new TetStoresListBottomSheetSubcomponentImpl(appComponentImpl, sheet);
    }
  }

  /**
   * The subcomponent type comes from ContributorModule_ContributeMapsFragment and not from a
   * module named after TetStoresFragment. Search for that name when tracing or changing this
   * binding.
   */
  private static final class TetStoresFragmentSubcomponentImpl implements ContributorModule_ContributeMapsFragment.TetStoresFragmentSubcomponent {
    private final DaggerAppComponent.TetStoresFragmentSubcomponentImpl tetStoresFragmentSubcomponentImpl = this;

    private final DaggerAppComponent.AppComponentImpl appComponentImpl;

    private TetStoresFragmentSubcomponentImpl(
        DaggerAppComponent.AppComponentImpl appComponentImpl, TetStoresFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(TetStoresFragment fragment) {
      injectTetStoresFragment(fragment);
    }

    /**
     * BaseFragment subclasses take the user repository and FirebaseLogUtils under BaseFragment's
     * own injector methods. The Compose and coroutine bases receive the same FirebaseLogUtils
     * provider as "analytics". Both base fields are set before the fragment's own factory.
     */
    private TetStoresFragment injectTetStoresFragment(TetStoresFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectUserRepository(instance, appComponentImpl.provideUserRepositoryProvider.get());
      BaseFragment_MembersInjector.injectFirebaseLogUtils(instance, appComponentImpl.provideFirebaseLogUtilsProvider.get());
      TetStoresFragment_MembersInjector.injectFactory(instance, appComponentImpl.daggerAwareViewModelFactory());
      return instance;
    }
  }

  private static final class TetStoresFragmentSubcomponentFactory implements ContributorModule_ContributeMapsFragment.TetStoresFragmentSubcomponent.Factory {
    private final DaggerAppComponent.AppComponentImpl appComponentImpl;

    private TetStoresFragmentSubcomponentFactory(
        DaggerAppComponent.AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ContributorModule_ContributeMapsFragment.TetStoresFragmentSubcomponent create(
        TetStoresFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new TetStoresFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  private static final class TestersFragmentSubcomponentImpl implements ContributorModule_ContributeTestersFragment.TestersFragmentSubcomponent {
    private final DaggerAppComponent.TestersFragmentSubcomponentImpl testersFragmentSubcomponentImpl = this;

    private final DaggerAppComponent.AppComponentImpl appComponentImpl;

    private TestersFragmentSubcomponentImpl(
        DaggerAppComponent.AppComponentImpl appComponentImpl, TestersFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(TestersFragment fragment) {
      injectTestersFragment(fragment);
    }

    /**
     * Same four steps and order as the other BaseFragment screens: Android injector, user
     * repository, FirebaseLogUtils, then the fragment's factory.
     */
    private TestersFragment injectTestersFragment(TestersFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectUserRepository(instance, appComponentImpl.provideUserRepositoryProvider.get());
      BaseFragment_MembersInjector.injectFirebaseLogUtils(instance, appComponentImpl.provideFirebaseLogUtilsProvider.get());
      TestersFragment_MembersInjector.injectFactory(instance, appComponentImpl.daggerAwareViewModelFactory());
      return instance;
    }
  }

  private static final class TestersFragmentSubcomponentFactory implements ContributorModule_ContributeTestersFragment.TestersFragmentSubcomponent.Factory {
    private final DaggerAppComponent.AppComponentImpl appComponentImpl;

    private TestersFragmentSubcomponentFactory(
        DaggerAppComponent.AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ContributorModule_ContributeTestersFragment.TestersFragmentSubcomponent create(
        TestersFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new TestersFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  /**
   * Injector for TechOfferGiftDetailsBottomSheet. Its interface comes from a module whose name
   * carries no build-variant suffix, unlike several of its neighbours.
   */
  private static final class TechOfferGiftDetailsBottomSheetSubcomponentImpl implements ContributorModule_ContributeTechOfferGiftDetailsBottomSheet.TechOfferGiftDetailsBottomSheetSubcomponent {
    private final DaggerAppComponent.TechOfferGiftDetailsBottomSheetSubcomponentImpl techOfferGiftDetailsBottomSheetSubcomponentImpl = this;

    private final DaggerAppComponent.AppComponentImpl appComponentImpl;

    private TechOfferGiftDetailsBottomSheetSubcomponentImpl(
        DaggerAppComponent.AppComponentImpl appComponentImpl,
        TechOfferGiftDetailsBottomSheet sheet) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(TechOfferGiftDetailsBottomSheet sheet) {
      injectTechOfferGiftDetailsBottomSheet(sheet);
    }

    /**
     * Only the analytics field from BaseCoroutineBottomSheetFragment is set. No Android injector
     * and no view-model factory reach this sheet, so any code in it that expects either one finds
     * it unassigned.
     */
    private TechOfferGiftDetailsBottomSheet injectTechOfferGiftDetailsBottomSheet(
        TechOfferGiftDetailsBottomSheet instance) {
      BaseCoroutineBottomSheetFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.provideFirebaseLogUtilsProvider.get());
      return instance;
    }
  }

  private static final class TechOfferGiftDetailsBottomSheetSubcomponentFactory implements ContributorModule_ContributeTechOfferGiftDetailsBottomSheet.TechOfferGiftDetailsBottomSheetSubcomponent.Factory {
    private final DaggerAppComponent.AppComponentImpl appComponentImpl;

    private TechOfferGiftDetailsBottomSheetSubcomponentFactory(
        DaggerAppComponent.AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ContributorModule_ContributeTechOfferGiftDetailsBottomSheet.TechOfferGiftDetailsBottomSheetSubcomponent create(
        TechOfferGiftDetailsBottomSheet sheet) {
      // Rejects a null sheet with NullPointerException before the subcomponent is constructed.
      Preconditions.checkNotNull(sheet);
      return new TechOfferGiftDetailsBottomSheetSubcomponentImpl(appComponentImpl, sheet);
    }
  }

  private static final class TechOfferFragmentSubcomponentImpl implements ContributorModule_ContributeTechOfferFragment$app_productionGmsRelease.TechOfferFragmentSubcomponent {
    private final DaggerAppComponent.TechOfferFragmentSubcomponentImpl techOfferFragmentSubcomponentImpl = this;

    private final DaggerAppComponent.AppComponentImpl appComponentImpl;

    private TechOfferFragmentSubcomponentImpl(
        DaggerAppComponent.AppComponentImpl appComponentImpl, TechOfferFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(TechOfferFragment fragment) {
      injectTechOfferFragment(fragment);
    }

    /**
     * The analytics field comes from BaseCoroutineFragment and not BaseComposeFragment. If the
     * fragment's base class changes, the injector method called here has to follow it.
     */
    private TechOfferFragment injectTechOfferFragment(TechOfferFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseCoroutineFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.provideFirebaseLogUtilsProvider.get());
      TechOfferFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.daggerAwareViewModelFactory());
      return instance;
    }
  }

  private static final class TechOfferFragmentSubcomponentFactory implements ContributorModule_ContributeTechOfferFragment$app_productionGmsRelease.TechOfferFragmentSubcomponent.Factory {
    private final DaggerAppComponent.AppComponentImpl appComponentImpl;

    private TechOfferFragmentSubcomponentFactory(
        DaggerAppComponent.AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ContributorModule_ContributeTechOfferFragment$app_productionGmsRelease.TechOfferFragmentSubcomponent create(
        TechOfferFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new TechOfferFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  private static final class TVChannelsFragmentSubcomponentImpl implements ContributorModule_ContributeTVChannelsFragment$app_productionGmsRelease.TVChannelsFragmentSubcomponent {
    private final DaggerAppComponent.TVChannelsFragmentSubcomponentImpl tVChannelsFragmentSubcomponentImpl = this;

    private final DaggerAppComponent.AppComponentImpl appComponentImpl;

    private TVChannelsFragmentSubcomponentImpl(
        DaggerAppComponent.AppComponentImpl appComponentImpl, TVChannelsFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(TVChannelsFragment fragment) {
      injectTVChannelsFragment(fragment);
    }

    /**
     * Same sequence as ThemeSelectionFragment: Android injector, then Compose base analytics, then
     * the fragment's view-model factory.
     */
    private TVChannelsFragment injectTVChannelsFragment(TVChannelsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseComposeFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.provideFirebaseLogUtilsProvider.get());
      TVChannelsFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.daggerAwareViewModelFactory());
      return instance;
    }
  }

  private static final class TVChannelsFragmentSubcomponentFactory implements ContributorModule_ContributeTVChannelsFragment$app_productionGmsRelease.TVChannelsFragmentSubcomponent.Factory {
    private final DaggerAppComponent.AppComponentImpl appComponentImpl;

    private TVChannelsFragmentSubcomponentFactory(
        DaggerAppComponent.AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ContributorModule_ContributeTVChannelsFragment$app_productionGmsRelease.TVChannelsFragmentSubcomponent create(
        TVChannelsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new TVChannelsFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  private static final class SplitPaymentsFragmentSubcomponentImpl implements ContributorModule_ContributeSplitPaymentsFragment$app_productionGmsRelease.SplitPaymentsFragmentSubcomponent {
    private final DaggerAppComponent.SplitPaymentsFragmentSubcomponentImpl splitPaymentsFragmentSubcomponentImpl = this;

    private final DaggerAppComponent.AppComponentImpl appComponentImpl;

    private SplitPaymentsFragmentSubcomponentImpl(
        DaggerAppComponent.AppComponentImpl appComponentImpl, SplitPaymentsFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(SplitPaymentsFragment fragment) {
      injectSplitPaymentsFragment(fragment);
    }

    /**
     * Same sequence as ThemeSelectionFragment. The analytics value comes from the same provider
     * that feeds every other screen in this file.
     */
    private SplitPaymentsFragment injectSplitPaymentsFragment(SplitPaymentsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseComposeFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.provideFirebaseLogUtilsProvider.get());
      SplitPaymentsFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.daggerAwareViewModelFactory());
      return instance;
    }
  }

  private static final class SplitPaymentsFragmentSubcomponentFactory implements ContributorModule_ContributeSplitPaymentsFragment$app_productionGmsRelease.SplitPaymentsFragmentSubcomponent.Factory {
    private final DaggerAppComponent.AppComponentImpl appComponentImpl;

    private SplitPaymentsFragmentSubcomponentFactory(
        DaggerAppComponent.AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ContributorModule_ContributeSplitPaymentsFragment$app_productionGmsRelease.SplitPaymentsFragmentSubcomponent create(
        SplitPaymentsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SplitPaymentsFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  /**
   * Injector for SettingsFragment. It is built on BaseFragment, so it receives the user repository
   * in addition to logging and the factory.
   */
  private static final class SettingsFragmentSubcomponentImpl implements ContributorModule_ContributeSettingsFragment.SettingsFragmentSubcomponent {
    private final DaggerAppComponent.SettingsFragmentSubcomponentImpl settingsFragmentSubcomponentImpl = this;

    private final DaggerAppComponent.AppComponentImpl appComponentImpl;

    private SettingsFragmentSubcomponentImpl(
        DaggerAppComponent.AppComponentImpl appComponentImpl, SettingsFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(SettingsFragment fragment) {
      injectSettingsFragment(fragment);
    }

    /**
     * The factory is set through SettingsFragment_MembersInjector.injectFactory, not
     * injectViewModelFactory. The two method names follow the field names in each fragment class.
     */
    private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectUserRepository(instance, appComponentImpl.provideUserRepositoryProvider.get());
      BaseFragment_MembersInjector.injectFirebaseLogUtils(instance, appComponentImpl.provideFirebaseLogUtilsProvider.get());
      SettingsFragment_MembersInjector.injectFactory(instance, appComponentImpl.daggerAwareViewModelFactory());
      return instance;
    }
  }

  private static final class SettingsFragmentSubcomponentFactory implements ContributorModule_ContributeSettingsFragment.SettingsFragmentSubcomponent.Factory {
    private final DaggerAppComponent.AppComponentImpl appComponentImpl;

    private SettingsFragmentSubcomponentFactory(
        DaggerAppComponent.AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ContributorModule_ContributeSettingsFragment.SettingsFragmentSubcomponent create(
        SettingsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SettingsFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  /**
   * Injector for ServicesMacdBottomSheet. The sheet passed to the constructor is dropped; inject()
   * receives it again.
   */
  private static final class ServicesMacdBottomSheetSubcomponentImpl implements ContributorModule_ContributeServicesMacdBottomSheet$app_productionGmsRelease.ServicesMacdBottomSheetSubcomponent {
    private final DaggerAppComponent.ServicesMacdBottomSheetSubcomponentImpl servicesMacdBottomSheetSubcomponentImpl = this;

    private final DaggerAppComponent.AppComponentImpl appComponentImpl;

    private ServicesMacdBottomSheetSubcomponentImpl(
        DaggerAppComponent.AppComponentImpl appComponentImpl, ServicesMacdBottomSheet sheet) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(ServicesMacdBottomSheet sheet) {
      injectServicesMacdBottomSheet(sheet);
    }

    /**
     * Unlike the fragments, this sheet gets no Android injector. It gets only the Compose
     * bottom-sheet analytics field and then its own view-model factory, in that order, so the base
     * field is set first.
     */
    private ServicesMacdBottomSheet injectServicesMacdBottomSheet(
        ServicesMacdBottomSheet instance) {
      BaseComposeBottomSheet_MembersInjector.injectAnalytics(instance, appComponentImpl.provideFirebaseLogUtilsProvider.get());
      ServicesMacdBottomSheet_MembersInjector.injectViewModelFactory(instance, appComponentImpl.daggerAwareViewModelFactory());
      return instance;
    }
  }

  private static final class ServicesMacdBottomSheetSubcomponentFactory implements ContributorModule_ContributeServicesMacdBottomSheet$app_productionGmsRelease.ServicesMacdBottomSheetSubcomponent.Factory {
    private final DaggerAppComponent.AppComponentImpl appComponentImpl;

    private ServicesMacdBottomSheetSubcomponentFactory(
        DaggerAppComponent.AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ContributorModule_ContributeServicesMacdBottomSheet$app_productionGmsRelease.ServicesMacdBottomSheetSubcomponent create(
        ServicesMacdBottomSheet sheet) {
      // A null sheet throws NullPointerException here. Only a non-null sheet ever reaches the
      // subcomponent constructor.
      Preconditions.checkNotNull(sheet);
      return new ServicesMacdBottomSheetSubcomponentImpl(appComponentImpl, sheet);
    }
  }
}
