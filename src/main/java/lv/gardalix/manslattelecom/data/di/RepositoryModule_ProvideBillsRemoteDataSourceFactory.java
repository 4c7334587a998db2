/*
 * Turns an APIService into the remote BillsDataSource by delegating to
 * RepositoryModule.provideBillsRemoteDataSource and checking the result for null.
 */
package lv.gardalix.manslattelecom.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.data.api.APIService;
import lv.gardalix.manslattelecom.data.repositories.bills.BillsDataSource;

/**
 * Builds the remote BillsDataSource over APIService through the module. Each get() pulls APIService
 * from apiServiceProvider again.
 */
public final class RepositoryModule_ProvideBillsRemoteDataSourceFactory implements Factory<BillsDataSource> {
  private final RepositoryModule module;

  /**
   * Kept as a provider, so the API service is resolved at get() time, not when the factory is
   * built.
   */
  private final Provider<APIService> apiServiceProvider;

  public RepositoryModule_ProvideBillsRemoteDataSourceFactory(RepositoryModule module,
      Provider<APIService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public BillsDataSource get() {
    // No result is kept, so each call yields whatever the module returns for the APIService the
    // provider gives now.
    return provideBillsRemoteDataSource(module, apiServiceProvider.get());
  }

  public static RepositoryModule_ProvideBillsRemoteDataSourceFactory create(RepositoryModule module,
      Provider<APIService> apiServiceProvider) {
    return new RepositoryModule_ProvideBillsRemoteDataSourceFactory(module, apiServiceProvider);
  }

  /**
   * Same build step without a provider, for callers that already hold an APIService instance.
   */
  public static BillsDataSource provideBillsRemoteDataSource(RepositoryModule instance,
      APIService apiService) {
    // A null data source from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideBillsRemoteDataSource(apiService));
  }
}
