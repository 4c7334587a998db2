/*
 * Fills the injectable fields of an already created MainActivity, including the ones handled by
 * the DaggerAppCompatActivity and BaseActivity injectors. injectMembers resolves seven providers
 * and assigns each result, starting with the Android injector, then the logging utility, then five
 * fields of MainActivity itself. Each static inject method sets one field and can be called on its
 * own. No constructor is involved, so these fields hold their injected values only after
 * injectMembers has run on the activity.
 */
package lv.gardalix.manslattelecom.ui.mainactivity;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.base.activity.BaseActivity_MembersInjector;
import lv.gardalix.manslattelecom.domain.repositories.user.UserRepository;
import lv.gardalix.manslattelecom.manager.config.RemoteConfigManager;
import lv.gardalix.manslattelecom.manager.login.LoginChromeTabManager;
import lv.gardalix.manslattelecom.util.FirebaseLogUtils;

/**
 * The seven provider fields are stored once and never reassigned, so one injector can serve any
 * number of activity instances.
 */
@SuppressWarnings("ALL")
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<FirebaseLogUtils> firebaseLogUtilsProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<BottomTabsHelper> bottomTabsHelperProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<RemoteConfigManager> remoteConfigManagerProvider;

  private final Provider<LoginChromeTabManager> loginTabProvider;

  /**
   * Order of parameters matches create and the field list; only references are stored, so no
   * provider is resolved until injectMembers runs.
   */
  public MainActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FirebaseLogUtils> firebaseLogUtilsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<BottomTabsHelper> bottomTabsHelperProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider,
      Provider<LoginChromeTabManager> loginTabProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.firebaseLogUtilsProvider = firebaseLogUtilsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.bottomTabsHelperProvider = bottomTabsHelperProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.loginTabProvider = loginTabProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FirebaseLogUtils> firebaseLogUtilsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<BottomTabsHelper> bottomTabsHelperProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider,
      Provider<LoginChromeTabManager> loginTabProvider) {
    return new MainActivity_MembersInjector(androidInjectorProvider, firebaseLogUtilsProvider, viewModelFactoryProvider, bottomTabsHelperProvider, userRepositoryProvider, remoteConfigManagerProvider, loginTabProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Parent fields are set before this class's own, so the Android injector and logging utility
    // are in place first; each provider is resolved once per call, and a provider that throws
    // stops the remaining assignments, leaving later fields without injected values.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectFirebaseLogUtils(instance, firebaseLogUtilsProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectBottomTabsHelper(instance, bottomTabsHelperProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectRemoteConfigManager(instance, remoteConfigManagerProvider.get());
    injectLoginTab(instance, loginTabProvider.get());
  }

  public static void injectViewModelFactory(MainActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Each static setter writes its field directly, so the field must be visible from this
    // package, and a repeat call replaces the previous value.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectBottomTabsHelper(MainActivity instance,
      BottomTabsHelper bottomTabsHelper) {
    instance.bottomTabsHelper = bottomTabsHelper;
  }

  public static void injectUserRepository(MainActivity instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectRemoteConfigManager(MainActivity instance,
      RemoteConfigManager remoteConfigManager) {
    instance.remoteConfigManager = remoteConfigManager;
  }

  public static void injectLoginTab(MainActivity instance, LoginChromeTabManager loginTab) {
    instance.loginTab = loginTab;
  }
}
