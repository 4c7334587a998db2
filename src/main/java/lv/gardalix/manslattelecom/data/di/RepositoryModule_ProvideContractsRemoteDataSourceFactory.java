/*
 * Wraps an APIService into the remote ContractsDataSource through
 * RepositoryModule.provideContractsRemoteDataSource, checking the module's result for null.
 */
package lv.gardalix.manslattelecom.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.data.api.APIService;
import lv.gardalix.manslattelecom.data.repositories.contracts.ContractsDataSource;

/**
 * Builds the remote ContractsDataSource over APIService through the module. Each get() pulls
 * APIService from apiServiceProvider again.
 */
public final class RepositoryModule_ProvideContractsRemoteDataSourceFactory implements Factory<ContractsDataSource> {
  private final RepositoryModule module;

  /**
   * Resolved only inside get(); the constructor just stores it.
   */
  private final Provider<APIService> apiServiceProvider;

  public RepositoryModule_ProvideContractsRemoteDataSourceFactory(RepositoryModule module,
      Provider<APIService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ContractsDataSource get() {
    // Each call obtains the API service again and asks the module for a data source; whether
    // instances are shared is decided by scoping outside this class.
    return provideContractsRemoteDataSource(module, apiServiceProvider.get());
  }

  /**
   * Equivalent to the constructor; no provider is resolved here.
   */
  public static RepositoryModule_ProvideContractsRemoteDataSourceFactory create(
      RepositoryModule module, Provider<APIService> apiServiceProvider) {
    return new RepositoryModule_ProvideContractsRemoteDataSourceFactory(module, apiServiceProvider);
  }

  /**
   * Skips the provider for callers that already have an APIService.
   */
  public static ContractsDataSource provideContractsRemoteDataSource(RepositoryModule instance,
      APIService apiService) {
    // A null data source from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideContractsRemoteDataSource(apiService));
  }
}
