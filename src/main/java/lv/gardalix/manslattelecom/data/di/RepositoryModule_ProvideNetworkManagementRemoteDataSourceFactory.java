/*
 * Wraps an APIService into the remote NetworkManagementDataSource through
 * RepositoryModule.provideNetworkManagementRemoteDataSource, rejecting a null result.
 */
package lv.gardalix.manslattelecom.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.data.api.APIService;
import lv.gardalix.manslattelecom.data.repositories.networkmanagement.NetworkManagementDataSource;

/**
 * Builds the remote NetworkManagementDataSource over APIService through the module. Each get()
 * pulls APIService from apiServiceProvider again.
 */
public final class RepositoryModule_ProvideNetworkManagementRemoteDataSourceFactory implements Factory<NetworkManagementDataSource> {
  /**
   * Holds the module whose provide method builds the data source; it is stored without a null
   * check.
   */
  private final RepositoryModule module;

  /**
   * Resolved only when get() runs; the constructor stores it unchecked.
   */
  private final Provider<APIService> apiServiceProvider;

  public RepositoryModule_ProvideNetworkManagementRemoteDataSourceFactory(RepositoryModule module,
      Provider<APIService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public NetworkManagementDataSource get() {
    // Nothing is cached, so each call makes one request to the provider and one to the module.
    return provideNetworkManagementRemoteDataSource(module, apiServiceProvider.get());
  }

  public static RepositoryModule_ProvideNetworkManagementRemoteDataSourceFactory create(
      RepositoryModule module, Provider<APIService> apiServiceProvider) {
    return new RepositoryModule_ProvideNetworkManagementRemoteDataSourceFactory(module, apiServiceProvider);
  }

  /**
   * Lets callers that already have an APIService skip the provider while keeping the same null
   * check.
   */
  public static NetworkManagementDataSource provideNetworkManagementRemoteDataSource(
      RepositoryModule instance, APIService apiService) {
    // A null data source from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkManagementRemoteDataSource(apiService));
  }
}
