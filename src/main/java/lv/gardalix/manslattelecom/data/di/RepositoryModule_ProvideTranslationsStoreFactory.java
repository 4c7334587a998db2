/*
 * Adapts RepositoryModule.provideTranslationsStore to Dagger's Factory interface. The translations
 * store combines a remote and a local TranslationsDataSource, a memory cache policy and an
 * AssetManager. create() collects the four providers, and get() resolves all of them in parameter
 * order before delegating to the static provideTranslationsStore. The static method passes the
 * values on unchanged and only rejects a null store.
 */
package lv.gardalix.manslattelecom.data.di;

import com.dropbox.android.external.store4.MemoryPolicy;
import com.dropbox.android.external.store4.Store;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.data.database.LocalResult;
import lv.gardalix.manslattelecom.data.repositories.translations.TranslationsDataSource;
import lv.gardalix.manslattelecom.data.utils.AssetManager;
import lv.gardalix.manslattelecom.domain.models.translations.TranslationsModel;
import lv.gardalix.manslattelecom.domain.models.translations.TranslationsRequestParamsModel;

/**
 * Builds the translations Store from the remote and local data sources, the default memory policy
 * and the AssetManager. Each get() builds a new store, so sharing one instance is left to the
 * component.
 */
public final class RepositoryModule_ProvideTranslationsStoreFactory implements Factory<Store<TranslationsRequestParamsModel, LocalResult<TranslationsModel>>> {
  /**
   * Its provideTranslationsStore does the building.
   */
  private final RepositoryModule module;

  /**
   * Remote and local share the TranslationsDataSource type, so their argument position alone
   * decides which one the module receives as remote.
   */
  private final Provider<TranslationsDataSource> remoteDataSourceProvider;

  /**
   * Resolved anew on every get(), like the other providers.
   */
  private final Provider<TranslationsDataSource> localDataSourceProvider;

  /**
   * The Object-typed policy lets one binding serve stores of any key and value type.
   */
  private final Provider<MemoryPolicy<Object, Object>> defaultMemoryCachePolicyProvider;

  /**
   * Only this store of the ones shown takes an AssetManager.
   */
  private final Provider<AssetManager> assetManagerProvider;

  public RepositoryModule_ProvideTranslationsStoreFactory(RepositoryModule module,
      Provider<TranslationsDataSource> remoteDataSourceProvider,
      Provider<TranslationsDataSource> localDataSourceProvider,
      Provider<MemoryPolicy<Object, Object>> defaultMemoryCachePolicyProvider,
      Provider<AssetManager> assetManagerProvider) {
    this.module = module;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.defaultMemoryCachePolicyProvider = defaultMemoryCachePolicyProvider;
    this.assetManagerProvider = assetManagerProvider;
  }

  @Override
  public Store<TranslationsRequestParamsModel, LocalResult<TranslationsModel>> get() {
    // Argument order remote, local, policy, asset manager matches the module method; all four
    // providers are resolved even when the component already caches the store.
    return provideTranslationsStore(module, remoteDataSourceProvider.get(), localDataSourceProvider.get(), defaultMemoryCachePolicyProvider.get(), assetManagerProvider.get());
  }

  public static RepositoryModule_ProvideTranslationsStoreFactory create(RepositoryModule module,
      Provider<TranslationsDataSource> remoteDataSourceProvider,
      Provider<TranslationsDataSource> localDataSourceProvider,
      Provider<MemoryPolicy<Object, Object>> defaultMemoryCachePolicyProvider,
      Provider<AssetManager> assetManagerProvider) {
    // Same as the constructor.
    return new RepositoryModule_ProvideTranslationsStoreFactory(module, remoteDataSourceProvider, localDataSourceProvider, defaultMemoryCachePolicyProvider, assetManagerProvider);
  }

  /**
   * Lets the component build the store from values it already resolved.
   */
  public static Store<TranslationsRequestParamsModel, LocalResult<TranslationsModel>> provideTranslationsStore(
      RepositoryModule instance, TranslationsDataSource remoteDataSource,
      TranslationsDataSource localDataSource, MemoryPolicy<Object, Object> defaultMemoryCachePolicy,
      AssetManager assetManager) {
    // A null store from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideTranslationsStore(remoteDataSource, localDataSource, defaultMemoryCachePolicy, assetManager));
  }
}
