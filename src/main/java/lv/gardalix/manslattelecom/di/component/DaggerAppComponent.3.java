package lv.gardalix.manslattelecom.di.component;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;
import lv.gardalix.manslattelecom.base.fragment.BaseComposeFragment_MembersInjector;
import lv.gardalix.manslattelecom.base.fragment.BaseCoroutineFragment_MembersInjector;
import lv.gardalix.manslattelecom.base.fragment.BaseFragment_MembersInjector;
import lv.gardalix.manslattelecom.di.module.ContributorModule_ContributeMessagingFragment;
import lv.gardalix.manslattelecom.di.module.ContributorModule_ContributeMoreFragment;
import lv.gardalix.manslattelecom.di.module.ContributorModule_ContributeNetworkDetailFragment$app_productionGmsRelease;
import lv.gardalix.manslattelecom.di.module.ContributorModule_ContributeNetworksFragment$app_productionGmsRelease;
import lv.gardalix.manslattelecom.di.module.ContributorModule_ContributeNoElectricityFragment$app_productionGmsRelease;
import lv.gardalix.manslattelecom.di.module.ContributorModule_ContributeNordPoolPricesFragment;
import lv.gardalix.manslattelecom.di.module.ContributorModule_ContributeNoticeFragment;
import lv.gardalix.manslattelecom.di.module.ContributorModule_ContributeNotificationFragment;
import lv.gardalix.manslattelecom.di.module.ContributorModule_ContributeNotificationListFragment;
import lv.gardalix.manslattelecom.di.module.ContributorModule_ContributeOsUpdateFragment$app_productionGmsRelease;
import lv.gardalix.manslattelecom.di.module.ContributorModule_ContributeThemeSelectionSheet;
import lv.gardalix.manslattelecom.ui.communicationmessages.list.MessagingFragment;
import lv.gardalix.manslattelecom.ui.communicationmessages.list.MessagingFragment_MembersInjector;
import lv.gardalix.manslattelecom.ui.communicationmessages.themes.MessageThemesBottomSheet;
import lv.gardalix.manslattelecom.ui.communicationnotification.NotificationFragment;
import lv.gardalix.manslattelecom.ui.communicationnotification.NotificationFragment_MembersInjector;
import lv.gardalix.manslattelecom.ui.communicationnotification.NotificationListFragment;
import lv.gardalix.manslattelecom.ui.communicationnotification.NotificationListFragment_MembersInjector;
import lv.gardalix.manslattelecom.ui.electricity.noelectricity.NoElectricityFragment;
import lv.gardalix.manslattelecom.ui.electricity.nordpool.NordPoolPricesFragment;
import lv.gardalix.manslattelecom.ui.electricity.nordpool.NordPoolPricesFragment_MembersInjector;
import lv.gardalix.manslattelecom.ui.more.MoreFragment;
import lv.gardalix.manslattelecom.ui.more.MoreFragment_MembersInjector;
import lv.gardalix.manslattelecom.ui.networkmanagement.detail.NetworkDetailFragment;
import lv.gardalix.manslattelecom.ui.networkmanagement.detail.NetworkDetailFragment_MembersInjector;
import lv.gardalix.manslattelecom.ui.networkmanagement.networks.NetworksFragment;
import lv.gardalix.manslattelecom.ui.networkmanagement.networks.NetworksFragment_MembersInjector;
import lv.gardalix.manslattelecom.ui.reusable.notice.NoticeFragment;
import lv.gardalix.manslattelecom.ui.update.OsUpdateFragment;

/*
 * Dagger component holding the subcomponent factories and implementations that build and
 * inject fragments and the message themes bottom sheet from the shared application component.
 */
public final class DaggerAppComponent {
  /**
   * Factory keyed to one fragment type. It holds only the app component, so every subcomponent it
   * creates draws from the same application-wide bindings. Each create call returns a new
   * subcomponent instance.
   */
  private static final class OsUpdateFragmentSubcomponentFactory implements ContributorModule_ContributeOsUpdateFragment$app_productionGmsRelease.OsUpdateFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private OsUpdateFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ContributorModule_ContributeOsUpdateFragment$app_productionGmsRelease.OsUpdateFragmentSubcomponent create(
        OsUpdateFragment fragment) {
      // Dagger's Preconditions.checkNotNull throws NullPointerException on a null fragment, so a
      // subcomponent is never built without a target.
      Preconditions.checkNotNull(fragment);
      return new OsUpdateFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  private static final class NotificationListFragmentSubcomponentFactory implements ContributorModule_ContributeNotificationListFragment.NotificationListFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private NotificationListFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ContributorModule_ContributeNotificationListFragment.NotificationListFragmentSubcomponent create(
        NotificationListFragment fragment) {
      // A null list fragment fails here with NullPointerException before any subcomponent exists.
      Preconditions.checkNotNull(fragment);
      return new NotificationListFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  private static final class NotificationListFragmentSubcomponentImpl implements ContributorModule_ContributeNotificationListFragment.NotificationListFragmentSubcomponent {
    private final NotificationListFragmentSubcomponentImpl notificationListFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private NotificationListFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        NotificationListFragment notificationListFragment) {
      // The fragment given at creation is not stored. Only the instance later passed to inject
      // receives fields, so nothing should rely on state captured from the create argument.
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(NotificationListFragment fragment) {
      // The injected instance returned by the helper is discarded; callers only rely on the side
      // effect on the fragment.
      injectNotificationListFragment(fragment);
    }

    private NotificationListFragment injectNotificationListFragment(
        NotificationListFragment instance) {
      // Members are set supertype first: the DaggerFragment injector, then the base fragment
      // fields, then this fragment's own view model factory. This follows Dagger's rule that
      // inherited members are injected before the subclass's, so reordering these calls would
      // break that contract.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // get() is called on every injection. Whether the same repository comes back each time
      // depends on the binding's scope in the app component, not on this class.
      BaseFragment_MembersInjector.injectUserRepository(instance, appComponentImpl.provideUserRepositoryProvider.get());
      BaseFragment_MembersInjector.injectFirebaseLogUtils(instance, appComponentImpl.provideFirebaseLogUtilsProvider.get());
      // This fragment's injector names the setter injectViewModelFactory, while several others use
      // injectFactory. Each call has to match the name in that fragment's own members injector.
      NotificationListFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.daggerAwareViewModelFactory());
      return instance;
    }
  }

  private static final class NotificationFragmentSubcomponentFactory implements ContributorModule_ContributeNotificationFragment.NotificationFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private NotificationFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ContributorModule_ContributeNotificationFragment.NotificationFragmentSubcomponent create(
        NotificationFragment fragment) {
      // Null check runs before construction, so a failed create leaves no partial subcomponent
      // behind.
      Preconditions.checkNotNull(fragment);
      return new NotificationFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  private static final class NotificationFragmentSubcomponentImpl implements ContributorModule_ContributeNotificationFragment.NotificationFragmentSubcomponent {
    private final NotificationFragmentSubcomponentImpl notificationFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private NotificationFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        NotificationFragment notificationFragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(NotificationFragment fragment) {
      injectNotificationFragment(fragment);
    }

    private NotificationFragment injectNotificationFragment(NotificationFragment instance) {
      // Same supertype-first order as the list fragment, ending with the view model factory under
      // this fragment's injectFactory name.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectUserRepository(instance, appComponentImpl.provideUserRepositoryProvider.get());
      BaseFragment_MembersInjector.injectFirebaseLogUtils(instance, appComponentImpl.provideFirebaseLogUtilsProvider.get());
      NotificationFragment_MembersInjector.injectFactory(instance, appComponentImpl.daggerAwareViewModelFactory());
      return instance;
    }
  }

  private static final class NoticeFragmentSubcomponentFactory implements ContributorModule_ContributeNoticeFragment.NoticeFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private NoticeFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ContributorModule_ContributeNoticeFragment.NoticeFragmentSubcomponent create(
        NoticeFragment fragment) {
      // Rejects a null notice fragment with NullPointerException.
      Preconditions.checkNotNull(fragment);
      return new NoticeFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  private static final class NoticeFragmentSubcomponentImpl implements ContributorModule_ContributeNoticeFragment.NoticeFragmentSubcomponent {
    private final NoticeFragmentSubcomponentImpl noticeFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private NoticeFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        NoticeFragment noticeFragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(NoticeFragment fragment) {
      injectNoticeFragment(fragment);
    }

    /**
     * Only the DaggerFragment and base fragment members are set; this fragment takes no view model
     * factory from the graph.
     */
    private NoticeFragment injectNoticeFragment(NoticeFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectUserRepository(instance, appComponentImpl.provideUserRepositoryProvider.get());
      BaseFragment_MembersInjector.injectFirebaseLogUtils(instance, appComponentImpl.provideFirebaseLogUtilsProvider.get());
      return instance;
    }
  }

  private static final class NordPoolPricesFragmentSubcomponentFactory implements ContributorModule_ContributeNordPoolPricesFragment.NordPoolPricesFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private NordPoolPricesFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ContributorModule_ContributeNordPoolPricesFragment.NordPoolPricesFragmentSubcomponent create(
        NordPoolPricesFragment fragment) {
      // Rejects a null prices fragment with NullPointerException.
      Preconditions.checkNotNull(fragment);
      return new NordPoolPricesFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  private static final class NordPoolPricesFragmentSubcomponentImpl implements ContributorModule_ContributeNordPoolPricesFragment.NordPoolPricesFragmentSubcomponent {
    private final NordPoolPricesFragmentSubcomponentImpl nordPoolPricesFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private NordPoolPricesFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        NordPoolPricesFragment nordPoolPricesFragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(NordPoolPricesFragment fragment) {
      injectNordPoolPricesFragment(fragment);
    }

    /**
     * Base members first, then the view model factory; the factory comes from the app component on
     * each injection.
     */
    private NordPoolPricesFragment injectNordPoolPricesFragment(NordPoolPricesFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectUserRepository(instance, appComponentImpl.provideUserRepositoryProvider.get());
      BaseFragment_MembersInjector.injectFirebaseLogUtils(instance, appComponentImpl.provideFirebaseLogUtilsProvider.get());
      NordPoolPricesFragment_MembersInjector.injectFactory(instance, appComponentImpl.daggerAwareViewModelFactory());
      return instance;
    }
  }

  private static final class NoElectricityFragmentSubcomponentFactory implements ContributorModule_ContributeNoElectricityFragment$app_productionGmsRelease.NoElectricityFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private NoElectricityFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ContributorModule_ContributeNoElectricityFragment$app_productionGmsRelease.NoElectricityFragmentSubcomponent create(
        NoElectricityFragment fragment) {
      // Rejects a null fragment with NullPointerException before building the subcomponent.
      Preconditions.checkNotNull(fragment);
      return new NoElectricityFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  private static final class NoElectricityFragmentSubcomponentImpl implements ContributorModule_ContributeNoElectricityFragment$app_productionGmsRelease.NoElectricityFragmentSubcomponent {
    private final NoElectricityFragmentSubcomponentImpl noElectricityFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private NoElectricityFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        NoElectricityFragment noElectricityFragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(NoElectricityFragment fragment) {
      injectNoElectricityFragment(fragment);
    }

    /**
     * Like the notice fragment, only the DaggerFragment and base fragment members are injected
     * here; no view model factory is supplied.
     */
    private NoElectricityFragment injectNoElectricityFragment(NoElectricityFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectUserRepository(instance, appComponentImpl.provideUserRepositoryProvider.get());
      BaseFragment_MembersInjector.injectFirebaseLogUtils(instance, appComponentImpl.provideFirebaseLogUtilsProvider.get());
      return instance;
    }
  }

  private static final class NetworksFragmentSubcomponentFactory implements ContributorModule_ContributeNetworksFragment$app_productionGmsRelease.NetworksFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private NetworksFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ContributorModule_ContributeNetworksFragment$app_productionGmsRelease.NetworksFragmentSubcomponent create(
        NetworksFragment fragment) {
      // Rejects a null networks fragment with NullPointerException.
      Preconditions.checkNotNull(fragment);
      return new NetworksFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  private static final class NetworksFragmentSubcomponentImpl implements ContributorModule_ContributeNetworksFragment$app_productionGmsRelease.NetworksFragmentSubcomponent {
    private final NetworksFragmentSubcomponentImpl networksFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private NetworksFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        NetworksFragment networksFragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(NetworksFragment fragment) {
      injectNetworksFragment(fragment);
    }

    /**
     * This fragment sits on the Compose base, which receives the log utils under the name
     * analytics and gets no user repository. Adding a repository call here would need a matching
     * member in that base injector.
     */
    private NetworksFragment injectNetworksFragment(NetworksFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseComposeFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.provideFirebaseLogUtilsProvider.get());
      NetworksFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.daggerAwareViewModelFactory());
      return instance;
    }
  }

  private static final class NetworkDetailFragmentSubcomponentFactory implements ContributorModule_ContributeNetworkDetailFragment$app_productionGmsRelease.NetworkDetailFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private NetworkDetailFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ContributorModule_ContributeNetworkDetailFragment$app_productionGmsRelease.NetworkDetailFragmentSubcomponent create(
        NetworkDetailFragment fragment) {
      // Rejects a null detail fragment with NullPointerException.
      Preconditions.checkNotNull(fragment);
      return new NetworkDetailFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  private static final class NetworkDetailFragmentSubcomponentImpl implements ContributorModule_ContributeNetworkDetailFragment$app_productionGmsRelease.NetworkDetailFragmentSubcomponent {
    private final NetworkDetailFragmentSubcomponentImpl networkDetailFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private NetworkDetailFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        NetworkDetailFragment networkDetailFragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(NetworkDetailFragment fragment) {
      injectNetworkDetailFragment(fragment);
    }

    /**
     * This fragment sits on the coroutine base, which, like the Compose base, takes the log utils
     * as analytics and no user repository.
     */
    private NetworkDetailFragment injectNetworkDetailFragment(NetworkDetailFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseCoroutineFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.provideFirebaseLogUtilsProvider.get());
      NetworkDetailFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.daggerAwareViewModelFactory());
      return instance;
    }
  }

  private static final class MoreFragmentSubcomponentFactory implements ContributorModule_ContributeMoreFragment.MoreFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private MoreFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ContributorModule_ContributeMoreFragment.MoreFragmentSubcomponent create(
        MoreFragment fragment) {
      // Rejects a null fragment with NullPointerException.
      Preconditions.checkNotNull(fragment);
      return new MoreFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  private static final class MoreFragmentSubcomponentImpl implements ContributorModule_ContributeMoreFragment.MoreFragmentSubcomponent {
    private final MoreFragmentSubcomponentImpl moreFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private MoreFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MoreFragment moreFragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(MoreFragment fragment) {
      injectMoreFragment(fragment);
    }

    /**
     * Standard base fragment chain followed by the view model factory set through injectFactory.
     */
    private MoreFragment injectMoreFragment(MoreFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectUserRepository(instance, appComponentImpl.provideUserRepositoryProvider.get());
      BaseFragment_MembersInjector.injectFirebaseLogUtils(instance, appComponentImpl.provideFirebaseLogUtilsProvider.get());
      MoreFragment_MembersInjector.injectFactory(instance, appComponentImpl.daggerAwareViewModelFactory());
      return instance;
    }
  }

  private static final class MessagingFragmentSubcomponentFactory implements ContributorModule_ContributeMessagingFragment.MessagingFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private MessagingFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ContributorModule_ContributeMessagingFragment.MessagingFragmentSubcomponent create(
        MessagingFragment fragment) {
      // Rejects a null messaging fragment with NullPointerException.
      Preconditions.checkNotNull(fragment);
      return new MessagingFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  private static final class MessagingFragmentSubcomponentImpl implements ContributorModule_ContributeMessagingFragment.MessagingFragmentSubcomponent {
    private final MessagingFragmentSubcomponentImpl messagingFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private MessagingFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MessagingFragment messagingFragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(MessagingFragment fragment) {
      injectMessagingFragment(fragment);
    }

    /**
     * Standard base fragment chain followed by the view model factory set through injectFactory.
     */
    private MessagingFragment injectMessagingFragment(MessagingFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectUserRepository(instance, appComponentImpl.provideUserRepositoryProvider.get());
      BaseFragment_MembersInjector.injectFirebaseLogUtils(instance, appComponentImpl.provideFirebaseLogUtilsProvider.get());
      MessagingFragment_MembersInjector.injectFactory(instance, appComponentImpl.daggerAwareViewModelFactory());
      return instance;
    }
  }

  /**
   * Subcomponent for the message themes bottom sheet. As with the fragment subcomponents, it keeps
   * only the app component and not the sheet passed at construction.
   */
  private static final class MessageThemesBottomSheetSubcomponentImpl implements ContributorModule_ContributeThemeSelectionSheet.MessageThemesBottomSheetSubcomponent {
    private final MessageThemesBottomSheetSubcomponentImpl messageThemesBottomSheetSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private MessageThemesBottomSheetSubcomponentImpl(AppComponentImpl appComponentImpl,
        MessageThemesBottomSheet messageThemesBottomSheet) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Members go onto the sheet passed here, not onto the one given when the subcomponent was
     * built.
     */
    @Override
    public void inject(MessageThemesBottomSheet sheet) {
      injectMessageThemesBottomSheet(sheet);
    }
  }
}
