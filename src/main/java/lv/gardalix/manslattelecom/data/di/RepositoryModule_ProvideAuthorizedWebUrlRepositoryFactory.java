/*
 * Builds an AuthorizedWebUrlRepository by pulling a Store, a String and an
 * AuthConfigurationManager from three providers and handing them to
 * RepositoryModule.provideAuthorizedWebUrlRepository. The instance path through get() and the
 * static entry points create() and provideAuthorizedWebUrlRepository end in the same module call,
 * so all of them share its null check.
 */
package lv.gardalix.manslattelecom.data.di;

import com.dropbox.android.external.store4.Store;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.data.configuration.AuthConfigurationManager;
import lv.gardalix.manslattelecom.domain.models.authorizedweburl.AuthorizedWebUrlModel;
import lv.gardalix.manslattelecom.domain.models.authorizedweburl.AuthorizedWebUrlRequestParamsModel;
import lv.gardalix.manslattelecom.domain.repositories.authorizedweburl.AuthorizedWebUrlRepository;

/**
 * Assembles AuthorizedWebUrlRepository from authorizedWebUrlStore, authorizedWebUrlPassword and
 * authConfigurationManager. All inputs are fetched again on every get(); nothing is cached here.
 */
public final class RepositoryModule_ProvideAuthorizedWebUrlRepositoryFactory implements Factory<AuthorizedWebUrlRepository> {
  /**
   * Module instance whose provide method does the actual construction; a null module only shows up
   * as a NullPointerException when get() runs.
   */
  private final RepositoryModule module;

  private final Provider<Store<AuthorizedWebUrlRequestParamsModel, AuthorizedWebUrlModel>> authorizedWebUrlStoreProvider;

  /**
   * Supplies the password string, which is passed unchanged as the second module argument; its
   * value is never inspected here.
   */
  private final Provider<String> authorizedWebUrlPasswordProvider;

  private final Provider<AuthConfigurationManager> authConfigurationManagerProvider;

  /**
   * Stores the providers without calling or checking them, so a null provider only fails later, at
   * the first get().
   */
  public RepositoryModule_ProvideAuthorizedWebUrlRepositoryFactory(RepositoryModule module,
      Provider<Store<AuthorizedWebUrlRequestParamsModel, AuthorizedWebUrlModel>> authorizedWebUrlStoreProvider,
      Provider<String> authorizedWebUrlPasswordProvider,
      Provider<AuthConfigurationManager> authConfigurationManagerProvider) {
    this.module = module;
    this.authorizedWebUrlStoreProvider = authorizedWebUrlStoreProvider;
    this.authorizedWebUrlPasswordProvider = authorizedWebUrlPasswordProvider;
    this.authConfigurationManagerProvider = authConfigurationManagerProvider;
  }

  @Override
  public AuthorizedWebUrlRepository get() {
    // Arguments are evaluated left to right, so the store is fetched before the password and the
    // configuration manager; if one provider throws, the later ones are not called.
    return provideAuthorizedWebUrlRepository(module, authorizedWebUrlStoreProvider.get(), authorizedWebUrlPasswordProvider.get(), authConfigurationManagerProvider.get());
  }

  public static RepositoryModule_ProvideAuthorizedWebUrlRepositoryFactory create(
      RepositoryModule module,
      Provider<Store<AuthorizedWebUrlRequestParamsModel, AuthorizedWebUrlModel>> authorizedWebUrlStoreProvider,
      Provider<String> authorizedWebUrlPasswordProvider,
      Provider<AuthConfigurationManager> authConfigurationManagerProvider) {
    return new RepositoryModule_ProvideAuthorizedWebUrlRepositoryFactory(module, authorizedWebUrlStoreProvider, authorizedWebUrlPasswordProvider, authConfigurationManagerProvider);
  }

  /**
   * Static form that needs no factory instance; its argument order matches the module method:
   * store, then password, then manager.
   */
  public static AuthorizedWebUrlRepository provideAuthorizedWebUrlRepository(
      RepositoryModule instance,
      Store<AuthorizedWebUrlRequestParamsModel, AuthorizedWebUrlModel> authorizedWebUrlStore,
      String authorizedWebUrlPassword, AuthConfigurationManager authConfigurationManager) {
    // A null repository from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthorizedWebUrlRepository(authorizedWebUrlStore, authorizedWebUrlPassword, authConfigurationManager));
  }
}
