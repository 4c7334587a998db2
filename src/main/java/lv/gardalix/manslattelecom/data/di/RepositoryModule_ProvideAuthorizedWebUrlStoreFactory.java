/*
 * Supplies a Store keyed by AuthorizedWebUrlRequestParamsModel that yields AuthorizedWebUrlModel,
 * by passing the AuthorizedWebUrlDataSource from its provider to
 * RepositoryModule.provideAuthorizedWebUrlStore.
 */
package lv.gardalix.manslattelecom.data.di;

import com.dropbox.android.external.store4.Store;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.data.repositories.authorizedweburl.AuthorizedWebUrlDataSource;
import lv.gardalix.manslattelecom.domain.models.authorizedweburl.AuthorizedWebUrlModel;
import lv.gardalix.manslattelecom.domain.models.authorizedweburl.AuthorizedWebUrlRequestParamsModel;

/**
 * Builds the authorized web URL Store from the remote data source alone. Each get() builds a new
 * store, so sharing one instance is left to the component.
 */
public final class RepositoryModule_ProvideAuthorizedWebUrlStoreFactory implements Factory<Store<AuthorizedWebUrlRequestParamsModel, AuthorizedWebUrlModel>> {
  private final RepositoryModule module;

  /**
   * Only dependency of the store; get() asks it for a data source before the module is called, so
   * a failure there stops the store from being built.
   */
  private final Provider<AuthorizedWebUrlDataSource> remoteDataSourceProvider;

  public RepositoryModule_ProvideAuthorizedWebUrlStoreFactory(RepositoryModule module,
      Provider<AuthorizedWebUrlDataSource> remoteDataSourceProvider) {
    this.module = module;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public Store<AuthorizedWebUrlRequestParamsModel, AuthorizedWebUrlModel> get() {
    // Returns whatever the module builds, after the non-null check in the static method below.
    return provideAuthorizedWebUrlStore(module, remoteDataSourceProvider.get());
  }

  /**
   * Equivalent to the constructor; no provider is called until get().
   */
  public static RepositoryModule_ProvideAuthorizedWebUrlStoreFactory create(RepositoryModule module,
      Provider<AuthorizedWebUrlDataSource> remoteDataSourceProvider) {
    return new RepositoryModule_ProvideAuthorizedWebUrlStoreFactory(module, remoteDataSourceProvider);
  }

  /**
   * Callable directly with a ready data source, skipping the provider; the result is still checked
   * for null.
   */
  public static Store<AuthorizedWebUrlRequestParamsModel, AuthorizedWebUrlModel> provideAuthorizedWebUrlStore(
      RepositoryModule instance, AuthorizedWebUrlDataSource remoteDataSource) {
    // A null store from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthorizedWebUrlStore(remoteDataSource));
  }
}
