/*
 * Supplies the remote TV campaign ids data source: get() resolves an APIService and forwards it to
 * RepositoryModule.provideTVCampaignIdsRemoteDataSource, returning the non-null result. The
 * payments, services and MACD remote factories also take this APIService type.
 */
package lv.gardalix.manslattelecom.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.data.api.APIService;
import lv.gardalix.manslattelecom.data.repositories.tvcampaigns.TVCampaignIdsDataSource;

/**
 * Builds the remote TVCampaignIdsDataSource over APIService through the module. Each get() pulls
 * APIService from apiServiceProvider again.
 */
public final class RepositoryModule_ProvideTVCampaignIdsRemoteDataSourceFactory implements Factory<TVCampaignIdsDataSource> {
  private final RepositoryModule module;

  /**
   * Queried on each get(); this class keeps only the provider, never an APIService reference.
   */
  private final Provider<APIService> apiServiceProvider;

  public RepositoryModule_ProvideTVCampaignIdsRemoteDataSourceFactory(RepositoryModule module,
      Provider<APIService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public TVCampaignIdsDataSource get() {
    // One provider call per get(); if it throws, the module method is never reached.
    return provideTVCampaignIdsRemoteDataSource(module, apiServiceProvider.get());
  }

  public static RepositoryModule_ProvideTVCampaignIdsRemoteDataSourceFactory create(
      RepositoryModule module, Provider<APIService> apiServiceProvider) {
    return new RepositoryModule_ProvideTVCampaignIdsRemoteDataSourceFactory(module, apiServiceProvider);
  }

  /**
   * Static form for an APIService that is already resolved; only the result is null-checked.
   */
  public static TVCampaignIdsDataSource provideTVCampaignIdsRemoteDataSource(
      RepositoryModule instance, APIService apiService) {
    // A null data source from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideTVCampaignIdsRemoteDataSource(apiService));
  }
}
