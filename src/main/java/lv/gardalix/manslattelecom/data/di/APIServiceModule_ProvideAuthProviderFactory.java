/*
 * Builds the AuthProvider by calling APIServiceModule.provideAuthProvider on every get, with an
 * AuthConfigurationManager and a redirect string pulled fresh from their providers each time. The
 * static provideAuthProvider rejects a null result.
 */
package lv.gardalix.manslattelecom.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.data.api.APIServiceImplementation;
import lv.gardalix.manslattelecom.data.configuration.AuthConfigurationManager;

public final class APIServiceModule_ProvideAuthProviderFactory implements Factory<APIServiceImplementation.AuthProvider> {
  private final APIServiceModule module;

  private final Provider<AuthConfigurationManager> authConfigurationManagerProvider;

  /**
   * Supplies the redirect argument. Which String binding fills it is decided where create or the
   * constructor is called.
   */
  private final Provider<String> redirectProvider;

  public APIServiceModule_ProvideAuthProviderFactory(APIServiceModule module,
      Provider<AuthConfigurationManager> authConfigurationManagerProvider,
      Provider<String> redirectProvider) {
    this.module = module;
    this.authConfigurationManagerProvider = authConfigurationManagerProvider;
    this.redirectProvider = redirectProvider;
  }

  @Override
  public APIServiceImplementation.AuthProvider get() {
    return provideAuthProvider(module, authConfigurationManagerProvider.get(), redirectProvider.get());
  }

  public static APIServiceModule_ProvideAuthProviderFactory create(APIServiceModule module,
      Provider<AuthConfigurationManager> authConfigurationManagerProvider,
      Provider<String> redirectProvider) {
    return new APIServiceModule_ProvideAuthProviderFactory(module, authConfigurationManagerProvider, redirectProvider);
  }

  public static APIServiceImplementation.AuthProvider provideAuthProvider(APIServiceModule instance,
      AuthConfigurationManager authConfigurationManager, String redirect) {
    // Throws a NullPointerException rather than returning null when the module method yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthProvider(authConfigurationManager, redirect));
  }
}
