/*
 * Wraps an APIService into the remote CommunicationDataSource through
 * RepositoryModule.provideCommunicationRemoteDataSource and rejects a null result.
 */
package lv.gardalix.manslattelecom.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.data.api.APIService;
import lv.gardalix.manslattelecom.data.repositories.communication.CommunicationDataSource;

/**
 * Builds the remote CommunicationDataSource over APIService through the module. Each get() pulls
 * APIService from apiServiceProvider again.
 */
public final class RepositoryModule_ProvideCommunicationRemoteDataSourceFactory implements Factory<CommunicationDataSource> {
  private final RepositoryModule module;

  /**
   * Not called by the constructor; the API service is first requested when get() runs.
   */
  private final Provider<APIService> apiServiceProvider;

  public RepositoryModule_ProvideCommunicationRemoteDataSourceFactory(RepositoryModule module,
      Provider<APIService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public CommunicationDataSource get() {
    // Each call resolves the API service again and asks the module for a data source; no result is
    // kept in this factory.
    return provideCommunicationRemoteDataSource(module, apiServiceProvider.get());
  }

  /**
   * Mirrors the constructor and calls no provider, so provider errors cannot surface here.
   */
  public static RepositoryModule_ProvideCommunicationRemoteDataSourceFactory create(
      RepositoryModule module, Provider<APIService> apiServiceProvider) {
    return new RepositoryModule_ProvideCommunicationRemoteDataSourceFactory(module, apiServiceProvider);
  }

  /**
   * Usable without a factory when an APIService instance already exists.
   */
  public static CommunicationDataSource provideCommunicationRemoteDataSource(
      RepositoryModule instance, APIService apiService) {
    // A null data source from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideCommunicationRemoteDataSource(apiService));
  }
}
