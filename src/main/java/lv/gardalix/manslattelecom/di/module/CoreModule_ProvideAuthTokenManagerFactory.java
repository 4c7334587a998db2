/*
 * Produces an AuthTokenManager from a RemoteConfigManager: get() fetches the config manager from
 * its provider and passes it, with the held CoreModule, to the static provideAuthTokenManager,
 * which calls the module method and rejects a null result.
 */
package lv.gardalix.manslattelecom.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.manager.AuthTokenManager;
import lv.gardalix.manslattelecom.manager.config.RemoteConfigManager;

public final class CoreModule_ProvideAuthTokenManagerFactory implements Factory<AuthTokenManager> {
  private final CoreModule module;

  private final Provider<RemoteConfigManager> remoteConfigManagerProvider;

  public CoreModule_ProvideAuthTokenManagerFactory(CoreModule module,
      Provider<RemoteConfigManager> remoteConfigManagerProvider) {
    this.module = module;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
  }

  @Override
  public AuthTokenManager get() {
    // The RemoteConfigManager is obtained on each call and not at construction, so building this
    // factory does not require the config manager to exist yet.
    return provideAuthTokenManager(module, remoteConfigManagerProvider.get());
  }

  public static CoreModule_ProvideAuthTokenManagerFactory create(CoreModule module,
      Provider<RemoteConfigManager> remoteConfigManagerProvider) {
    return new CoreModule_ProvideAuthTokenManagerFactory(module, remoteConfigManagerProvider);
  }

  public static AuthTokenManager provideAuthTokenManager(CoreModule instance,
      RemoteConfigManager remoteConfigManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideAuthTokenManager(remoteConfigManager));
  }
}
