/*
 * Sets the injected fields of a SplashActivity from four providers and fetches each value only
 * when injection runs. injectMembers first fills the inherited android injector and
 * firebaseLogUtils through the supertype injectors. It then sets the launch and remote
 * configuration managers through its own static methods, which can also be called alone to set one
 * field.
 */
package lv.gardalix.manslattelecom.activity;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.manager.config.LaunchConfigurationManager;
import lv.gardalix.manslattelecom.manager.config.RemoteConfigManager;
import lv.gardalix.manslattelecom.util.FirebaseLogUtils;

/**
 * Fills SplashActivity's injected fields: the inherited android injector and firebaseLogUtils,
 * then launchConfigurationManager and remoteConfigManager.
 */
public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  /**
   * Providers are kept instead of values, so each injectMembers call gets the binding's current
   * result.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<FirebaseLogUtils> firebaseLogUtilsProvider;

  private final Provider<LaunchConfigurationManager> launchConfigurationManagerProvider;

  private final Provider<RemoteConfigManager> remoteConfigManagerProvider;

  public SplashActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FirebaseLogUtils> firebaseLogUtilsProvider,
      Provider<LaunchConfigurationManager> launchConfigurationManagerProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.firebaseLogUtilsProvider = firebaseLogUtilsProvider;
    this.launchConfigurationManagerProvider = launchConfigurationManagerProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
  }

  /**
   * Static factory that passes the four providers, in the same order, to the constructor.
   */
  public static MembersInjector<SplashActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FirebaseLogUtils> firebaseLogUtilsProvider,
      Provider<LaunchConfigurationManager> launchConfigurationManagerProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider) {
    return new SplashActivity_MembersInjector(
        androidInjectorProvider,
        firebaseLogUtilsProvider,
        launchConfigurationManagerProvider,
        remoteConfigManagerProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // Inherited fields are set before SplashActivity's own, going down the class hierarchy from
    // the top.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
        instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectFirebaseLogUtils(
        instance, firebaseLogUtilsProvider.get());
    injectLaunchConfigurationManager(instance, launchConfigurationManagerProvider.get());
    injectRemoteConfigManager(instance, remoteConfigManagerProvider.get());
  }

  /**
   * Direct field write with no null check. The field must not be private, or this injector in the
   * same package could not reach it.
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
