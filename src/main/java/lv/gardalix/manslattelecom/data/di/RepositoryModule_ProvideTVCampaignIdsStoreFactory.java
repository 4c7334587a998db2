/*
 * Supplies the TV campaign ids Store: get() resolves remote and local TVCampaignIdsDataSource
 * instances plus the memory policy and returns the non-null result of
 * RepositoryModule.provideTVCampaignIdsStore. Keys are TVCampaignIdsRequestParamsModel and values
 * come wrapped in LocalResult. This is the same Store type the TV campaign ids repository factory
 * consumes.
 */
package lv.gardalix.manslattelecom.data.di;

import com.dropbox.android.external.store4.MemoryPolicy;
import com.dropbox.android.external.store4.Store;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.data.database.LocalResult;
import lv.gardalix.manslattelecom.data.repositories.tvcampaigns.TVCampaignIdsDataSource;
import lv.gardalix.manslattelecom.domain.models.tvcampaigns.TVCampaignIdsModel;
import lv.gardalix.manslattelecom.domain.models.tvcampaigns.TVCampaignIdsRequestParamsModel;

/**
 * Builds the TV campaign ids Store from the remote and local data sources and the default memory
 * policy. Each get() builds a new store, so sharing one instance is left to the component.
 */
public final class RepositoryModule_ProvideTVCampaignIdsStoreFactory implements Factory<Store<TVCampaignIdsRequestParamsModel, LocalResult<TVCampaignIdsModel>>> {
  private final RepositoryModule module;

  /**
   * Shares its type with localDataSourceProvider, so only constructor position distinguishes
   * remote from local; passing them crossed in create() would compile without error.
   */
  private final Provider<TVCampaignIdsDataSource> remoteDataSourceProvider;

  private final Provider<TVCampaignIdsDataSource> localDataSourceProvider;

  /**
   * MemoryPolicy<Object, Object>, identical to the type the services and split payments Store
   * factories take, so one binding can serve all three.
   */
  private final Provider<MemoryPolicy<Object, Object>> defaultMemoryCachePolicyProvider;

  public RepositoryModule_ProvideTVCampaignIdsStoreFactory(RepositoryModule module,
      Provider<TVCampaignIdsDataSource> remoteDataSourceProvider,
      Provider<TVCampaignIdsDataSource> localDataSourceProvider,
      Provider<MemoryPolicy<Object, Object>> defaultMemoryCachePolicyProvider) {
    this.module = module;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.defaultMemoryCachePolicyProvider = defaultMemoryCachePolicyProvider;
  }

  @Override
  public Store<TVCampaignIdsRequestParamsModel, LocalResult<TVCampaignIdsModel>> get() {
    // Arguments are resolved left to right: remote, local, then the policy; a provider that throws
    // leaves the later ones unread and the module uncalled.
    return provideTVCampaignIdsStore(module, remoteDataSourceProvider.get(), localDataSourceProvider.get(), defaultMemoryCachePolicyProvider.get());
  }

  public static RepositoryModule_ProvideTVCampaignIdsStoreFactory create(RepositoryModule module,
      Provider<TVCampaignIdsDataSource> remoteDataSourceProvider,
      Provider<TVCampaignIdsDataSource> localDataSourceProvider,
      Provider<MemoryPolicy<Object, Object>> defaultMemoryCachePolicyProvider) {
    return new RepositoryModule_ProvideTVCampaignIdsStoreFactory(module, remoteDataSourceProvider, localDataSourceProvider, defaultMemoryCachePolicyProvider);
  }

  /**
   * Static form for callers with resolved values; remote and local are passed by position, and
   * none of the three inputs is null-checked.
   */
  public static Store<TVCampaignIdsRequestParamsModel, LocalResult<TVCampaignIdsModel>> provideTVCampaignIdsStore(
      RepositoryModule instance, TVCampaignIdsDataSource remoteDataSource,
      TVCampaignIdsDataSource localDataSource,
      MemoryPolicy<Object, Object> defaultMemoryCachePolicy) {
    // A null store from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideTVCampaignIdsStore(remoteDataSource, localDataSource, defaultMemoryCachePolicy));
  }
}
