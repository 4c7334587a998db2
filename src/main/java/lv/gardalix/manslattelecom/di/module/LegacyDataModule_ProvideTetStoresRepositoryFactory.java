/*
 * Builds the TetStoresRepository by handing a remote and a local TetStoresDataSource to
 * LegacyDataModule.provideTetStoresRepository, with get resolving the remote provider first and
 * passing both through the static helper, which throws NullPointerException if the module returns
 * null.
 */
package lv.gardalix.manslattelecom.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.repository.stores.TetStoresDataSource;
import lv.gardalix.manslattelecom.repository.stores.TetStoresRepository;

public final class LegacyDataModule_ProvideTetStoresRepositoryFactory implements Factory<TetStoresRepository> {
  private final LegacyDataModule module;

  /**
   * Both providers share the type TetStoresDataSource, so their order in the constructor and in
   * create is the only thing marking which one is remote. Swapping them still compiles and hands
   * the module the two sources reversed.
   */
  private final Provider<TetStoresDataSource> remoteDataSourceProvider;

  private final Provider<TetStoresDataSource> localDataSourceProvider;

  public LegacyDataModule_ProvideTetStoresRepositoryFactory(LegacyDataModule module,
      Provider<TetStoresDataSource> remoteDataSourceProvider,
      Provider<TetStoresDataSource> localDataSourceProvider) {
    this.module = module;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public TetStoresRepository get() {
    return provideTetStoresRepository(module, remoteDataSourceProvider.get(), localDataSourceProvider.get());
  }

  public static LegacyDataModule_ProvideTetStoresRepositoryFactory create(LegacyDataModule module,
      Provider<TetStoresDataSource> remoteDataSourceProvider,
      Provider<TetStoresDataSource> localDataSourceProvider) {
    return new LegacyDataModule_ProvideTetStoresRepositoryFactory(module, remoteDataSourceProvider, localDataSourceProvider);
  }

  public static TetStoresRepository provideTetStoresRepository(LegacyDataModule instance,
      TetStoresDataSource remoteDataSource, TetStoresDataSource localDataSource) {
    // The positional order, remote then local, is carried unchanged into the module call.
    return Preconditions.checkNotNullFromProvides(instance.provideTetStoresRepository(remoteDataSource, localDataSource));
  }
}
