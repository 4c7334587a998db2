/*
 * Supplies the services Store keyed by Long: get() resolves a remote and a local
 * ServicesDataSource plus a MemoryPolicy and forwards them to
 * RepositoryModule.provideServicesStore, returning the non-null store. The services repository
 * factory and the StoreManager factory both accept this Store type as an input.
 */
package lv.gardalix.manslattelecom.data.di;

import com.dropbox.android.external.store4.MemoryPolicy;
import com.dropbox.android.external.store4.Store;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.data.database.LocalResult;
import lv.gardalix.manslattelecom.data.repositories.services.ServicesDataSource;
import lv.gardalix.manslattelecom.domain.models.services.ServicesModel;

/**
 * Builds the services Store from the remote and local data sources and the default memory policy.
 * Each get() builds a new store, so sharing one instance is left to the component.
 */
public final class RepositoryModule_ProvideServicesStoreFactory implements Factory<Store<Long, LocalResult<ServicesModel>>> {
  private final RepositoryModule module;

  /**
   * Same declared type as localDataSourceProvider; only constructor position separates remote from
   * local, so passing the two crossed in create() would compile and silently invert them.
   */
  private final Provider<ServicesDataSource> remoteDataSourceProvider;

  private final Provider<ServicesDataSource> localDataSourceProvider;

  /**
   * Typed MemoryPolicy<Object, Object>, the same type the split payments and TV campaign ids Store
   * factories take, so a single binding can serve all three.
   */
  private final Provider<MemoryPolicy<Object, Object>> defaultMemoryCachePolicyProvider;

  public RepositoryModule_ProvideServicesStoreFactory(RepositoryModule module,
      Provider<ServicesDataSource> remoteDataSourceProvider,
      Provider<ServicesDataSource> localDataSourceProvider,
      Provider<MemoryPolicy<Object, Object>> defaultMemoryCachePolicyProvider) {
    this.module = module;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.defaultMemoryCachePolicyProvider = defaultMemoryCachePolicyProvider;
  }

  @Override
  public Store<Long, LocalResult<ServicesModel>> get() {
    // Providers are read left to right: remote, local, then the policy; a failure in one leaves
    // the later ones unread.
    return provideServicesStore(module, remoteDataSourceProvider.get(), localDataSourceProvider.get(), defaultMemoryCachePolicyProvider.get());
  }

  public static RepositoryModule_ProvideServicesStoreFactory create(RepositoryModule module,
      Provider<ServicesDataSource> remoteDataSourceProvider,
      Provider<ServicesDataSource> localDataSourceProvider,
      Provider<MemoryPolicy<Object, Object>> defaultMemoryCachePolicyProvider) {
    return new RepositoryModule_ProvideServicesStoreFactory(module, remoteDataSourceProvider, localDataSourceProvider, defaultMemoryCachePolicyProvider);
  }

  /**
   * Static form for values that are already resolved; remote and local are passed by position, so
   * the caller's order decides which is which.
   */
  public static Store<Long, LocalResult<ServicesModel>> provideServicesStore(
      RepositoryModule instance, ServicesDataSource remoteDataSource,
      ServicesDataSource localDataSource, MemoryPolicy<Object, Object> defaultMemoryCachePolicy) {
    // A null store from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideServicesStore(remoteDataSource, localDataSource, defaultMemoryCachePolicy));
  }
}
