package lv.gardalix.manslattelecom.activity;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.manager.config.LaunchConfigurationManager;
import lv.gardalix.manslattelecom.manager.config.RemoteConfigManager;
import lv.gardalix.manslattelecom.util.FirebaseLogUtils;

/**
 * Fills SplashActivity's injected fields: the inherited fragment injectors and firebaseLogUtils,
 * then launchConfigurationManager and remoteConfigManager.
 */
public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  private final Provider<FirebaseLogUtils> firebaseLogUtilsProvider;

  private final Provider<LaunchConfigurationManager> launchConfigurationManagerProvider;

  private final Provider<RemoteConfigManager> remoteConfigManagerProvider;

  public SplashActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<FirebaseLogUtils> firebaseLogUtilsProvider,
      Provider<LaunchConfigurationManager> launchConfigurationManagerProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.firebaseLogUtilsProvider = firebaseLogUtilsProvider;
    this.launchConfigurationManagerProvider = launchConfigurationManagerProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<FirebaseLogUtils> firebaseLogUtilsProvider,
      Provider<LaunchConfigurationManager> launchConfigurationManagerProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider) {
    return new SplashActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        firebaseLogUtilsProvider,
        launchConfigurationManagerProvider,
        remoteConfigManagerProvider);
  }

  /**
   * Inherited fields are set before SplashActivity's own ones, in the same order as the class
   * hierarchy. Each value comes from a fresh Provider.get() call.
   */
  @Override
  public void injectMembers(SplashActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectFirebaseLogUtils(
        instance, firebaseLogUtilsProvider.get());
    injectLaunchConfigurationManager(instance, launchConfigurationManagerProvider.get());
    injectRemoteConfigManager(instance, remoteConfigManagerProvider.get());
  }

  /**
   * Direct field assignment, so launchConfigurationManager in SplashActivity must stay non-private
   * and in this package. Adding an injected field there means adding a provider, a constructor and
   * create parameter, and a setter here.
   */
  public static void injectLaunchConfigurationManager(
      SplashActivity instance, LaunchConfigurationManager launchConfigurationManager) {
    instance.launchConfigurationManager = launchConfigurationManager;
  }

  public static void injectRemoteConfigManager(
      SplashActivity instance, RemoteConfigManager remoteConfigManager) {
    instance.remoteConfigManager = remoteConfigManager;
  }
}
