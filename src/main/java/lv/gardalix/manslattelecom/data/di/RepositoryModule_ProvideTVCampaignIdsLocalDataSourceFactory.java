/*
 * Supplies the local TV campaign ids data source: get() resolves a TVCampaignIdsDao and passes it
 * to RepositoryModule.provideTVCampaignIdsLocalDataSource, returning the non-null result. The
 * remote variant produces the same TVCampaignIdsDataSource type, so the component decides which
 * one reaches the Store factory's local slot.
 */
package lv.gardalix.manslattelecom.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.data.database.tvcampaigns.TVCampaignIdsDao;
import lv.gardalix.manslattelecom.data.repositories.tvcampaigns.TVCampaignIdsDataSource;

/**
 * Builds the local TVCampaignIdsDataSource over TVCampaignIdsDao through the module. Each get()
 * pulls TVCampaignIdsDao from tvCampaignIdsDaoProvider again.
 */
public final class RepositoryModule_ProvideTVCampaignIdsLocalDataSourceFactory implements Factory<TVCampaignIdsDataSource> {
  private final RepositoryModule module;

  /**
   * Read on every get(); the DAO's lifetime is decided by this provider, not by the factory.
   */
  private final Provider<TVCampaignIdsDao> tvCampaignIdsDaoProvider;

  public RepositoryModule_ProvideTVCampaignIdsLocalDataSourceFactory(RepositoryModule module,
      Provider<TVCampaignIdsDao> tvCampaignIdsDaoProvider) {
    this.module = module;
    this.tvCampaignIdsDaoProvider = tvCampaignIdsDaoProvider;
  }

  @Override
  public TVCampaignIdsDataSource get() {
    return provideTVCampaignIdsLocalDataSource(module, tvCampaignIdsDaoProvider.get());
  }

  public static RepositoryModule_ProvideTVCampaignIdsLocalDataSourceFactory create(
      RepositoryModule module, Provider<TVCampaignIdsDao> tvCampaignIdsDaoProvider) {
    return new RepositoryModule_ProvideTVCampaignIdsLocalDataSourceFactory(module, tvCampaignIdsDaoProvider);
  }

  /**
   * Static path for a DAO already in hand; the DAO argument itself is forwarded without a null
   * check.
   */
  public static TVCampaignIdsDataSource provideTVCampaignIdsLocalDataSource(
      RepositoryModule instance, TVCampaignIdsDao tvCampaignIdsDao) {
    // A null data source from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideTVCampaignIdsLocalDataSource(tvCampaignIdsDao));
  }
}
