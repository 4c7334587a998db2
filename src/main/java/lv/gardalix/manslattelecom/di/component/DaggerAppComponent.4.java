package lv.gardalix.manslattelecom.di.component;

import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;
import lv.gardalix.manslattelecom.base.activity.BaseActivity_MembersInjector;
import lv.gardalix.manslattelecom.base.fragment.BaseBottomDialogFragment_MembersInjector;
import lv.gardalix.manslattelecom.base.fragment.BaseComposeFragment_MembersInjector;
import lv.gardalix.manslattelecom.base.fragment.BaseDialogFragment_MembersInjector;
import lv.gardalix.manslattelecom.base.fragment.BaseFragment_MembersInjector;
import lv.gardalix.manslattelecom.di.module.ContributorModule_ContributeElectricityWidgetOnboardMoreInfoBottomSheet$app_productionGmsRelease;
import lv.gardalix.manslattelecom.di.module.ContributorModule_ContributeFAQDetailsFragment$app_productionGmsRelease;
import lv.gardalix.manslattelecom.di.module.ContributorModule_ContributeFAQFragment$app_productionGmsRelease;
import lv.gardalix.manslattelecom.di.module.ContributorModule_ContributeHomeFragment;
import lv.gardalix.manslattelecom.di.module.ContributorModule_ContributeMainActivity;
import lv.gardalix.manslattelecom.di.module.ContributorModule_ContributeMeasuresBottomSheet;
import lv.gardalix.manslattelecom.di.module.ContributorModule_ContributeMessageDetailFragment;
import lv.gardalix.manslattelecom.di.module.ContributorModule_ContributeMessageNewFragment;
import lv.gardalix.manslattelecom.di.module.ContributorModule_ContributeMessagingService;
import lv.gardalix.manslattelecom.di.module.ContributorModule_ContributeThemeSelectionSheet;
import lv.gardalix.manslattelecom.service.notifications.MansLtcFirebaseMessagingService;
import lv.gardalix.manslattelecom.service.notifications.MansLtcFirebaseMessagingService_MembersInjector;
import lv.gardalix.manslattelecom.ui.communicationmessages.compose.MessageNewFragment;
import lv.gardalix.manslattelecom.ui.communicationmessages.compose.MessageNewFragment_MembersInjector;
import lv.gardalix.manslattelecom.ui.communicationmessages.detail.MessageDetailFragment;
import lv.gardalix.manslattelecom.ui.communicationmessages.detail.MessageDetailFragment_MembersInjector;
import lv.gardalix.manslattelecom.ui.communicationmessages.themes.MessageThemesBottomSheet;
import lv.gardalix.manslattelecom.ui.communicationmessages.themes.MessageThemesBottomSheet_MembersInjector;
import lv.gardalix.manslattelecom.ui.electricity.measures.bottomsheet.MeasuresBottomSheet;
import lv.gardalix.manslattelecom.ui.electricity.measures.bottomsheet.MeasuresBottomSheet_MembersInjector;
import lv.gardalix.manslattelecom.ui.faq.FAQFragment;
import lv.gardalix.manslattelecom.ui.faq.FAQFragment_MembersInjector;
import lv.gardalix.manslattelecom.ui.faqdetails.FAQDetailsFragment;
import lv.gardalix.manslattelecom.ui.faqdetails.FAQDetailsFragment_MembersInjector;
import lv.gardalix.manslattelecom.ui.home.HomeFragment;
import lv.gardalix.manslattelecom.ui.home.HomeFragment_MembersInjector;
import lv.gardalix.manslattelecom.ui.mainactivity.MainActivity;
import lv.gardalix.manslattelecom.ui.mainactivity.MainActivity_MembersInjector;
import lv.gardalix.manslattelecom.ui.onboard.moreinfo.ElectricityWidgetOnboardMoreInfoBottomSheet;

/*
 * Subcomponent implementations and factories that inject members into the app's
 * screens, sheets and services, using the shared application component:
 *
 *   private static final class AppComponentImpl implements AppComponent
 */
public final class DaggerAppComponent {

  /**
   * Injects members into a MessageThemesBottomSheet from the shared application component. The
   * constructor keeps only appComponentImpl; the sheet it receives is not stored, so the object
   * passed to inject is the one whose fields get set.
   */
  private static final class MessageThemesBottomSheetSubcomponentImpl implements ContributorModule_ContributeThemeSelectionSheet.MessageThemesBottomSheetSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private MessageThemesBottomSheetSubcomponentImpl(AppComponentImpl appComponentImpl,
        MessageThemesBottomSheet sheet) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(MessageThemesBottomSheet sheet) {
      injectMessageThemesBottomSheet(sheet);
    }

    /**
     * The base-class logging field is set before the sheet's own view model factory: base members
     * first, subclass members after. No AndroidInjector is assigned here, so this sheet gets no
     * dispatching injector from this path.
     */
    private MessageThemesBottomSheet injectMessageThemesBottomSheet(MessageThemesBottomSheet instance) {
      BaseBottomDialogFragment_MembersInjector.injectFirebaseLogUtils(instance, appComponentImpl.provideFirebaseLogUtilsProvider.get());
      MessageThemesBottomSheet_MembersInjector.injectFactory(instance, appComponentImpl.daggerAwareViewModelFactory());
      return instance;
    }
  }

  private static final class MessageThemesBottomSheetSubcomponentFactory implements ContributorModule_ContributeThemeSelectionSheet.MessageThemesBottomSheetSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private MessageThemesBottomSheetSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * A null sheet fails here with a NullPointerException before any subcomponent is built. A
     * non-null sheet is only checked, never kept.
     */
    @Override
    public ContributorModule_ContributeThemeSelectionSheet.MessageThemesBottomSheetSubcomponent create(
        MessageThemesBottomSheet sheet) {
      Preconditions.checkNotNull(sheet);
      return new MessageThemesBottomSheetSubcomponentImpl(appComponentImpl, sheet);
    }
  }

  /**
   * Injects a MessageNewFragment. Every value it sets is read from appComponentImpl, so the
   * fragment shares whatever instances those providers hand out.
   */
  private static final class MessageNewFragmentSubcomponentImpl implements ContributorModule_ContributeMessageNewFragment.MessageNewFragmentSubcomponent {
    private final MessageNewFragmentSubcomponentImpl messageNewFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    private MessageNewFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MessageNewFragment fragment) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(MessageNewFragment fragment) {
      injectMessageNewFragment(fragment);
    }

    /**
     * The order follows the class hierarchy from the top down. The DaggerFragment injector goes in
     * first, then the two BaseFragment fields, then the fragment's own view model factory. A new
     * supertype field belongs with its own class's group, not after the subclass fields.
     */
    private MessageNewFragment injectMessageNewFragment(MessageNewFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectUserRepository(instance, appComponentImpl.provideUserRepositoryProvider.get());
      BaseFragment_MembersInjector.injectFirebaseLogUtils(instance, appComponentImpl.provideFirebaseLogUtilsProvider.get());
      MessageNewFragment_MembersInjector.injectFactory(instance, appComponentImpl.daggerAwareViewModelFactory());
      return instance;
    }
  }

  private static final class MessageNewFragmentSubcomponentFactory implements ContributorModule_ContributeMessageNewFragment.MessageNewFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private MessageNewFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Rejects a null fragment with a NullPointerException. Each call builds a new subcomponent
     * over the same appComponentImpl.
     */
    @Override
    public ContributorModule_ContributeMessageNewFragment.MessageNewFragmentSubcomponent create(
        MessageNewFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new MessageNewFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  /**
   * Injects a MessageDetailFragment with the same set of members as MessageNewFragment, in the
   * same order.
   */
  private static final class MessageDetailFragmentSubcomponentImpl implements ContributorModule_ContributeMessageDetailFragment.MessageDetailFragmentSubcomponent {
    private final MessageDetailFragmentSubcomponentImpl messageDetailFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    private MessageDetailFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MessageDetailFragment fragment) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(MessageDetailFragment fragment) {
      injectMessageDetailFragment(fragment);
    }

    /**
     * Uses the same sequence as injectMessageNewFragment: the dispatching injector, user
     * repository and logging utility, then the view model factory.
     */
    private MessageDetailFragment injectMessageDetailFragment(MessageDetailFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectUserRepository(instance, appComponentImpl.provideUserRepositoryProvider.get());
      BaseFragment_MembersInjector.injectFirebaseLogUtils(instance, appComponentImpl.provideFirebaseLogUtilsProvider.get());
      MessageDetailFragment_MembersInjector.injectFactory(instance, appComponentImpl.daggerAwareViewModelFactory());
      return instance;
    }
  }

  private static final class MessageDetailFragmentSubcomponentFactory implements ContributorModule_ContributeMessageDetailFragment.MessageDetailFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private MessageDetailFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Rejects a null fragment before building the subcomponent.
     */
    @Override
    public ContributorModule_ContributeMessageDetailFragment.MessageDetailFragmentSubcomponent create(
        MessageDetailFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new MessageDetailFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  /**
   * Injects a MeasuresBottomSheet with the same two members as MessageThemesBottomSheet.
   */
  private static final class MeasuresBottomSheetSubcomponentImpl implements ContributorModule_ContributeMeasuresBottomSheet.MeasuresBottomSheetSubcomponent {
    private final MeasuresBottomSheetSubcomponentImpl measuresBottomSheetSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    private MeasuresBottomSheetSubcomponentImpl(AppComponentImpl appComponentImpl,
        MeasuresBottomSheet sheet) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(MeasuresBottomSheet sheet) {
      injectMeasuresBottomSheet(sheet);
    }

    /**
     * Sets only the logging utility and the view model factory. Like the themes sheet, it gets no
     * AndroidInjector.
     */
    private MeasuresBottomSheet injectMeasuresBottomSheet(MeasuresBottomSheet instance) {
      BaseBottomDialogFragment_MembersInjector.injectFirebaseLogUtils(instance, appComponentImpl.provideFirebaseLogUtilsProvider.get());
      MeasuresBottomSheet_MembersInjector.injectFactory(instance, appComponentImpl.daggerAwareViewModelFactory());
      return instance;
    }
  }

  private static final class MeasuresBottomSheetSubcomponentFactory implements ContributorModule_ContributeMeasuresBottomSheet.MeasuresBottomSheetSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private MeasuresBottomSheetSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * A null sheet throws here. Otherwise a subcomponent holding only appComponentImpl is
     * returned.
     */
    @Override
    public ContributorModule_ContributeMeasuresBottomSheet.MeasuresBottomSheetSubcomponent create(
        MeasuresBottomSheet sheet) {
      Preconditions.checkNotNull(sheet);
      return new MeasuresBottomSheetSubcomponentImpl(appComponentImpl, sheet);
    }
  }

  /**
   * Injects the messaging service. A service takes neither a view model factory nor a dispatching
   * injector from this class.
   */
  private static final class MansLtcFirebaseMessagingServiceSubcomponentImpl implements ContributorModule_ContributeMessagingService.MansLtcFirebaseMessagingServiceSubcomponent {
    private final MansLtcFirebaseMessagingServiceSubcomponentImpl mansLtcFirebaseMessagingServiceSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    private MansLtcFirebaseMessagingServiceSubcomponentImpl(AppComponentImpl appComponentImpl,
        MansLtcFirebaseMessagingService service) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(MansLtcFirebaseMessagingService service) {
      injectMansLtcFirebaseMessagingService(service);
    }

    /**
     * Sets exactly two members, remote config and the user repository. Each inject call reads them
     * through the providers' get(), so a newly created service receives whatever those providers
     * return at that moment.
     */
    private MansLtcFirebaseMessagingService injectMansLtcFirebaseMessagingService(
        MansLtcFirebaseMessagingService instance) {
      MansLtcFirebaseMessagingService_MembersInjector.injectRemoteConfigManager(instance, appComponentImpl.provideRemoteConfigManagerProvider.get());
      MansLtcFirebaseMessagingService_MembersInjector.injectUserRepository(instance, appComponentImpl.provideUserRepositoryProvider.get());
      return instance;
    }
  }

  private static final class MansLtcFirebaseMessagingServiceSubcomponentFactory implements ContributorModule_ContributeMessagingService.MansLtcFirebaseMessagingServiceSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private MansLtcFirebaseMessagingServiceSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * A null service fails fast with a NullPointerException.
     */
    @Override
    public ContributorModule_ContributeMessagingService.MansLtcFirebaseMessagingServiceSubcomponent create(
        MansLtcFirebaseMessagingService service) {
      Preconditions.checkNotNull(service);
      return new MansLtcFirebaseMessagingServiceSubcomponentImpl(appComponentImpl, service);
    }
  }

  /**
   * Injects MainActivity. Of all the types injected in this class, it takes the most members.
   */
  private static final class MainActivitySubcomponentImpl implements ContributorModule_ContributeMainActivity.MainActivitySubcomponent {
    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    private MainActivitySubcomponentImpl(AppComponentImpl appComponentImpl, MainActivity activity) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    /**
     * The activity-level injector comes first, then the BaseActivity logging field, then the five
     * MainActivity fields. The login tab value comes from provideLoginChromeTabManagerProvider.
     * The view model factory is set through injectViewModelFactory, not injectFactory.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectFirebaseLogUtils(instance, appComponentImpl.provideFirebaseLogUtilsProvider.get());
      MainActivity_MembersInjector.injectViewModelFactory(instance, appComponentImpl.daggerAwareViewModelFactory());
      MainActivity_MembersInjector.injectBottomTabsHelper(instance, appComponentImpl.provideBottomTabsHelperProvider.get());
      MainActivity_MembersInjector.injectUserRepository(instance, appComponentImpl.provideUserRepositoryProvider.get());
      MainActivity_MembersInjector.injectRemoteConfigManager(instance, appComponentImpl.provideRemoteConfigManagerProvider.get());
      MainActivity_MembersInjector.injectLoginTab(instance, appComponentImpl.provideLoginChromeTabManagerProvider.get());
      return instance;
    }
  }

  private static final class MainActivitySubcomponentFactory implements ContributorModule_ContributeMainActivity.MainActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private MainActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Rejects a null activity before building the subcomponent.
     */
    @Override
    public ContributorModule_ContributeMainActivity.MainActivitySubcomponent create(MainActivity activity) {
      Preconditions.checkNotNull(activity);
      return new MainActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }

  /**
   * Injects HomeFragment through the same BaseFragment path as the message fragments.
   */
  private static final class HomeFragmentSubcomponentImpl implements ContributorModule_ContributeHomeFragment.HomeFragmentSubcomponent {
    private final HomeFragmentSubcomponentImpl homeFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    private HomeFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, HomeFragment fragment) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(HomeFragment fragment) {
      injectHomeFragment(fragment);
    }

    /**
     * The members match the message fragments, but the factory goes in through
     * injectViewModelFactory. Each fragment class defines its own injector method name.
     */
    private HomeFragment injectHomeFragment(HomeFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectUserRepository(instance, appComponentImpl.provideUserRepositoryProvider.get());
      BaseFragment_MembersInjector.injectFirebaseLogUtils(instance, appComponentImpl.provideFirebaseLogUtilsProvider.get());
      HomeFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.daggerAwareViewModelFactory());
      return instance;
    }
  }

  private static final class HomeFragmentSubcomponentFactory implements ContributorModule_ContributeHomeFragment.HomeFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private HomeFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * A null fragment throws before the subcomponent exists.
     */
    @Override
    public ContributorModule_ContributeHomeFragment.HomeFragmentSubcomponent create(HomeFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new HomeFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  /**
   * Injects FAQFragment, whose base class is BaseComposeFragment, not BaseFragment.
   */
  private static final class FAQFragmentSubcomponentImpl implements ContributorModule_ContributeFAQFragment$app_productionGmsRelease.FAQFragmentSubcomponent {
    private final FAQFragmentSubcomponentImpl fAQFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    private FAQFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, FAQFragment fragment) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(FAQFragment fragment) {
      injectFAQFragment(fragment);
    }

    /**
     * On BaseComposeFragment the logging utility is stored as analytics, not firebaseLogUtils. No
     * user repository is set on this fragment, unlike the BaseFragment screens.
     */
    private FAQFragment injectFAQFragment(FAQFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseComposeFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.provideFirebaseLogUtilsProvider.get());
      FAQFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.daggerAwareViewModelFactory());
      return instance;
    }
  }

  private static final class FAQFragmentSubcomponentFactory implements ContributorModule_ContributeFAQFragment$app_productionGmsRelease.FAQFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private FAQFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Rejects a null fragment; the returned subcomponent holds only appComponentImpl.
     */
    @Override
    public ContributorModule_ContributeFAQFragment$app_productionGmsRelease.FAQFragmentSubcomponent create(
        FAQFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new FAQFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  /**
   * Injects FAQDetailsFragment with the same three members as FAQFragment.
   */
  private static final class FAQDetailsFragmentSubcomponentImpl implements ContributorModule_ContributeFAQDetailsFragment$app_productionGmsRelease.FAQDetailsFragmentSubcomponent {
    private final FAQDetailsFragmentSubcomponentImpl fAQDetailsFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    private FAQDetailsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        FAQDetailsFragment fragment) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(FAQDetailsFragment fragment) {
      injectFAQDetailsFragment(fragment);
    }

    /**
     * The order is the dispatching injector, then BaseComposeFragment analytics, then the view
     * model factory. The user repository is not set here either.
     */
    private FAQDetailsFragment injectFAQDetailsFragment(FAQDetailsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseComposeFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.provideFirebaseLogUtilsProvider.get());
      FAQDetailsFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.daggerAwareViewModelFactory());
      return instance;
    }
  }

  private static final class FAQDetailsFragmentSubcomponentFactory implements ContributorModule_ContributeFAQDetailsFragment$app_productionGmsRelease.FAQDetailsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private FAQDetailsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * A null fragment throws a NullPointerException here.
     */
    @Override
    public ContributorModule_ContributeFAQDetailsFragment$app_productionGmsRelease.FAQDetailsFragmentSubcomponent create(
        FAQDetailsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new FAQDetailsFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  /**
   * Injects the electricity widget onboarding sheet. This is a dialog fragment, not a bottom
   * dialog fragment, so it goes through the DaggerAppCompatDialogFragment and BaseDialogFragment
   * injectors.
   */
  private static final class ElectricityWidgetOnboardMoreInfoBottomSheetSubcomponentImpl implements ContributorModule_ContributeElectricityWidgetOnboardMoreInfoBottomSheet$app_productionGmsRelease.ElectricityWidgetOnboardMoreInfoBottomSheetSubcomponent {
    private final ElectricityWidgetOnboardMoreInfoBottomSheetSubcomponentImpl electricityWidgetOnboardMoreInfoBottomSheetSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    private ElectricityWidgetOnboardMoreInfoBottomSheetSubcomponentImpl(
        AppComponentImpl appComponentImpl, ElectricityWidgetOnboardMoreInfoBottomSheet sheet) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(ElectricityWidgetOnboardMoreInfoBottomSheet sheet) {
      injectElectricityWidgetOnboardMoreInfoBottomSheet(sheet);
    }

    /**
     * Only the dispatching injector and the logging utility are set. This sheet receives no view
     * model factory and no user repository.
     */
    private ElectricityWidgetOnboardMoreInfoBottomSheet injectElectricityWidgetOnboardMoreInfoBottomSheet(
        ElectricityWidgetOnboardMoreInfoBottomSheet instance) {
      DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseDialogFragment_MembersInjector.injectFirebaseLogUtils(instance, appComponentImpl.provideFirebaseLogUtilsProvider.get());
      return instance;
    }
  }
}
