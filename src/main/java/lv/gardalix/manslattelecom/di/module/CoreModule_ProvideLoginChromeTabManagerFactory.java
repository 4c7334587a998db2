/*
 * Supplies a LoginChromeTabManager that CoreModule builds from an AuthTokenManager, an
 * AuthConfigurationManager and a RemoteConfigManager. get() resolves the three providers and
 * forwards their values to the static provideLoginChromeTabManager, which calls the module and
 * throws if it returns null. No instance is kept, so whether repeated calls share one manager
 * depends on how this factory is wrapped.
 */
package lv.gardalix.manslattelecom.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.data.configuration.AuthConfigurationManager;
import lv.gardalix.manslattelecom.manager.AuthTokenManager;
import lv.gardalix.manslattelecom.manager.config.RemoteConfigManager;
import lv.gardalix.manslattelecom.manager.login.LoginChromeTabManager;

public final class CoreModule_ProvideLoginChromeTabManagerFactory implements Factory<LoginChromeTabManager> {
  private final CoreModule module;

  private final Provider<AuthTokenManager> authTokenManagerProvider;

  private final Provider<AuthConfigurationManager> authConfigurationManagerProvider;

  private final Provider<RemoteConfigManager> remoteConfigManagerProvider;

  /**
   * The three providers are kept unresolved, so a provider that fails does so only when get() is
   * called.
   */
  public CoreModule_ProvideLoginChromeTabManagerFactory(CoreModule module,
      Provider<AuthTokenManager> authTokenManagerProvider,
      Provider<AuthConfigurationManager> authConfigurationManagerProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider) {
    this.module = module;
    this.authTokenManagerProvider = authTokenManagerProvider;
    this.authConfigurationManagerProvider = authConfigurationManagerProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
  }

  @Override
  public LoginChromeTabManager get() {
    // Arguments are evaluated left to right, so the token manager is obtained first, then the auth
    // configuration manager, then the remote config manager.
    return provideLoginChromeTabManager(module, authTokenManagerProvider.get(), authConfigurationManagerProvider.get(), remoteConfigManagerProvider.get());
  }

  public static CoreModule_ProvideLoginChromeTabManagerFactory create(CoreModule module,
      Provider<AuthTokenManager> authTokenManagerProvider,
      Provider<AuthConfigurationManager> authConfigurationManagerProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider) {
    return new CoreModule_ProvideLoginChromeTabManagerFactory(module, authTokenManagerProvider, authConfigurationManagerProvider, remoteConfigManagerProvider);
  }

  /**
   * Static so that a caller already holding the three dependencies can build the manager without
   * wrapping them in providers.
   */
  public static LoginChromeTabManager provideLoginChromeTabManager(CoreModule instance,
      AuthTokenManager authTokenManager, AuthConfigurationManager authConfigurationManager,
      RemoteConfigManager remoteConfigManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideLoginChromeTabManager(authTokenManager, authConfigurationManager, remoteConfigManager));
  }
}
