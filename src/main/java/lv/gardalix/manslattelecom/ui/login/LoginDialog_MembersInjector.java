/*
 * Fills LoginDialog's injectable fields from five providers. injectMembers fetches a value from
 * each provider on every call. The Android injector and the logging utility go through the base
 * dialog classes' injectors, and the three managers are assigned through this class's public
 * static helpers. Those helpers let generated code set one field alone, and create simply wraps
 * the constructor.
 */
package lv.gardalix.manslattelecom.ui.login;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.fragment.BaseDialogFragment_MembersInjector;
import lv.gardalix.manslattelecom.manager.AuthTokenManager;
import lv.gardalix.manslattelecom.manager.auth_config.AuthConfigurationManager;
import lv.gardalix.manslattelecom.manager.config.RemoteConfigManager;
import lv.gardalix.manslattelecom.util.FirebaseLogUtils;

/**
 * Holds only the providers, never the resolved objects, so each injection fetches fresh values
 * according to each provider's own scoping.
 */
public final class LoginDialog_MembersInjector implements MembersInjector<LoginDialog> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<FirebaseLogUtils> firebaseLogUtilsProvider;

  private final Provider<AuthTokenManager> authTokenManagerProvider;

  private final Provider<AuthConfigurationManager> authConfigurationManagerProvider;

  private final Provider<RemoteConfigManager> remoteConfigManagerProvider;

  public LoginDialog_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FirebaseLogUtils> firebaseLogUtilsProvider,
      Provider<AuthTokenManager> authTokenManagerProvider,
      Provider<AuthConfigurationManager> authConfigurationManagerProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.firebaseLogUtilsProvider = firebaseLogUtilsProvider;
    this.authTokenManagerProvider = authTokenManagerProvider;
    this.authConfigurationManagerProvider = authConfigurationManagerProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
  }

  public static MembersInjector<LoginDialog> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FirebaseLogUtils> firebaseLogUtilsProvider,
      Provider<AuthTokenManager> authTokenManagerProvider,
      Provider<AuthConfigurationManager> authConfigurationManagerProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider) {
    return new LoginDialog_MembersInjector(androidInjectorProvider, firebaseLogUtilsProvider, authTokenManagerProvider, authConfigurationManagerProvider, remoteConfigManagerProvider);
  }

  @Override
  public void injectMembers(LoginDialog instance) {
    // Base-class fields are set before the dialog's own, following the class hierarchy from the
    // root down.
    DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseDialogFragment_MembersInjector.injectFirebaseLogUtils(instance, firebaseLogUtilsProvider.get());
    // The three manager assignments do not depend on each other, so their relative order carries
    // no meaning.
    injectAuthTokenManager(instance, authTokenManagerProvider.get());
    injectAuthConfigurationManager(instance, authConfigurationManagerProvider.get());
    injectRemoteConfigManager(instance, remoteConfigManagerProvider.get());
  }

  public static void injectAuthTokenManager(LoginDialog instance,
      AuthTokenManager authTokenManager) {
    // Direct assignment requires the dialog's authTokenManager field to be visible from this
    // package; a null value is stored as is.
    instance.authTokenManager = authTokenManager;
  }

  public static void injectAuthConfigurationManager(LoginDialog instance,
      AuthConfigurationManager authConfigurationManager) {
    // Same pattern as the token manager: plain assignment without checks.
    instance.authConfigurationManager = authConfigurationManager;
  }

  public static void injectRemoteConfigManager(LoginDialog instance,
      RemoteConfigManager remoteConfigManager) {
    // Same pattern again for the remote config manager.
    instance.remoteConfigManager = remoteConfigManager;
  }
}
