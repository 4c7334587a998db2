/*
 * Dagger factory for the remote authorized-web-url data source: the component obtains it through
 * create(), and each get() looks up APIService and passes it to the static provide method, which
 * calls the module and checks the result.
 */
package lv.gardalix.manslattelecom.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.data.api.APIService;
import lv.gardalix.manslattelecom.data.repositories.authorizedweburl.AuthorizedWebUrlDataSource;

/**
 * Builds the remote AuthorizedWebUrlDataSource over APIService through the module. Each get() pulls
 * APIService from apiServiceProvider again.
 */
public final class RepositoryModule_ProvideAuthorizedWebUrlRemoteDataSourceFactory implements Factory<AuthorizedWebUrlDataSource> {
  private final RepositoryModule module;

  /**
   * Asked on every get(), so whether one APIService is shared depends on how this provider is
   * bound.
   */
  private final Provider<APIService> apiServiceProvider;

  public RepositoryModule_ProvideAuthorizedWebUrlRemoteDataSourceFactory(RepositoryModule module,
      Provider<APIService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public AuthorizedWebUrlDataSource get() {
    return provideAuthorizedWebUrlRemoteDataSource(module, apiServiceProvider.get());
  }

  /**
   * Only stores both arguments; nothing is built until get() is called.
   */
  public static RepositoryModule_ProvideAuthorizedWebUrlRemoteDataSourceFactory create(
      RepositoryModule module, Provider<APIService> apiServiceProvider) {
    return new RepositoryModule_ProvideAuthorizedWebUrlRemoteDataSourceFactory(module, apiServiceProvider);
  }

  /**
   * Static, so a caller that already holds an APIService can get the data source without a
   * provider.
   */
  public static AuthorizedWebUrlDataSource provideAuthorizedWebUrlRemoteDataSource(
      RepositoryModule instance, APIService apiService) {
    // A null data source from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthorizedWebUrlRemoteDataSource(apiService));
  }
}
