/*
 * Builds an AuthConfigurationManager from a Context and an AuthTokenManager: get() pulls one value
 * from each provider and hands both to the module method, whose result is checked for null before
 * being returned. The class keeps no result, so each get() calls both providers and the module
 * method again.
 */
package lv.gardalix.manslattelecom.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.data.configuration.AuthConfigurationManager;
import lv.gardalix.manslattelecom.manager.AuthTokenManager;

public final class CoreModule_ProvideAuthConfigurationManagerFactory implements Factory<AuthConfigurationManager> {
  private final CoreModule module;

  private final Provider<Context> contextProvider;

  private final Provider<AuthTokenManager> authTokenManagerProvider;

  public CoreModule_ProvideAuthConfigurationManagerFactory(CoreModule module,
      Provider<Context> contextProvider, Provider<AuthTokenManager> authTokenManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.authTokenManagerProvider = authTokenManagerProvider;
  }

  @Override
  public AuthConfigurationManager get() {
    // Java evaluates arguments left to right, so the Context provider is called before the token
    // manager provider, and an exception from the first stops the second.
    return provideAuthConfigurationManager(module, contextProvider.get(), authTokenManagerProvider.get());
  }

  public static CoreModule_ProvideAuthConfigurationManagerFactory create(CoreModule module,
      Provider<Context> contextProvider, Provider<AuthTokenManager> authTokenManagerProvider) {
    return new CoreModule_ProvideAuthConfigurationManagerFactory(module, contextProvider, authTokenManagerProvider);
  }

  public static AuthConfigurationManager provideAuthConfigurationManager(CoreModule instance,
      Context context, AuthTokenManager authTokenManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideAuthConfigurationManager(context, authTokenManager));
  }
}
