/*
 * Builds the TV campaign ids repository from a single Store keyed by
 * TVCampaignIdsRequestParamsModel, with values wrapped in LocalResult. get() resolves the store
 * and hands it to RepositoryModule.provideTVCampaignIdsRepository, which must return non-null.
 * Unlike the services repository factory, it takes no separate data source.
 */
package lv.gardalix.manslattelecom.data.di;

import com.dropbox.android.external.store4.Store;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.data.database.LocalResult;
import lv.gardalix.manslattelecom.domain.models.tvcampaigns.TVCampaignIdsModel;
import lv.gardalix.manslattelecom.domain.models.tvcampaigns.TVCampaignIdsRequestParamsModel;
import lv.gardalix.manslattelecom.domain.repositories.tvcampaigns.TVCampaignIdsRepository;

/**
 * Assembles TVCampaignIdsRepository from tvCampaignIdsStore. All inputs are fetched again on every
 * get(); nothing is cached here.
 */
public final class RepositoryModule_ProvideTVCampaignIdsRepositoryFactory implements Factory<TVCampaignIdsRepository> {
  private final RepositoryModule module;

  /**
   * This Store type has to match what the TV campaign ids Store factory produces for the component
   * to connect them; a different key or value type would fail when Dagger generates the component.
   */
  private final Provider<Store<TVCampaignIdsRequestParamsModel, LocalResult<TVCampaignIdsModel>>> tvCampaignIdsStoreProvider;

  public RepositoryModule_ProvideTVCampaignIdsRepositoryFactory(RepositoryModule module,
      Provider<Store<TVCampaignIdsRequestParamsModel, LocalResult<TVCampaignIdsModel>>> tvCampaignIdsStoreProvider) {
    this.module = module;
    this.tvCampaignIdsStoreProvider = tvCampaignIdsStoreProvider;
  }

  @Override
  public TVCampaignIdsRepository get() {
    // One provider call per get(); if it throws, no repository is built.
    return provideTVCampaignIdsRepository(module, tvCampaignIdsStoreProvider.get());
  }

  public static RepositoryModule_ProvideTVCampaignIdsRepositoryFactory create(
      RepositoryModule module,
      Provider<Store<TVCampaignIdsRequestParamsModel, LocalResult<TVCampaignIdsModel>>> tvCampaignIdsStoreProvider) {
    return new RepositoryModule_ProvideTVCampaignIdsRepositoryFactory(module, tvCampaignIdsStoreProvider);
  }

  /**
   * Static form for callers that already hold the store; the store argument is not null-checked.
   */
  public static TVCampaignIdsRepository provideTVCampaignIdsRepository(RepositoryModule instance,
      Store<TVCampaignIdsRequestParamsModel, LocalResult<TVCampaignIdsModel>> tvCampaignIdsStore) {
    // A null repository from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideTVCampaignIdsRepository(tvCampaignIdsStore));
  }
}
