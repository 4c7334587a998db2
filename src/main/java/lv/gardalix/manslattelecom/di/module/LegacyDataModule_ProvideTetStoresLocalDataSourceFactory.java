/*
 * Supplies a TetStoresDataSource by passing a TetStoresDao to
 * LegacyDataModule.provideTetStoresLocalDataSource; its result has the same type as the one from
 * provideTetStoreRemoteDataSource, so the type alone does not keep the local and remote sources
 * apart.
 */
package lv.gardalix.manslattelecom.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.data.database.tetstores.TetStoresDao;
import lv.gardalix.manslattelecom.repository.stores.TetStoresDataSource;

public final class LegacyDataModule_ProvideTetStoresLocalDataSourceFactory implements Factory<TetStoresDataSource> {
  private final LegacyDataModule module;

  private final Provider<TetStoresDao> tetStoresDaoProvider;

  public LegacyDataModule_ProvideTetStoresLocalDataSourceFactory(LegacyDataModule module,
      Provider<TetStoresDao> tetStoresDaoProvider) {
    this.module = module;
    this.tetStoresDaoProvider = tetStoresDaoProvider;
  }

  @Override
  public TetStoresDataSource get() {
    // The DAO is fetched on each get, and the module is asked for a source each time; a null from
    // it is rejected with NullPointerException.
    return provideTetStoresLocalDataSource(module, tetStoresDaoProvider.get());
  }

  public static LegacyDataModule_ProvideTetStoresLocalDataSourceFactory create(
      LegacyDataModule module, Provider<TetStoresDao> tetStoresDaoProvider) {
    return new LegacyDataModule_ProvideTetStoresLocalDataSourceFactory(module, tetStoresDaoProvider);
  }

  public static TetStoresDataSource provideTetStoresLocalDataSource(LegacyDataModule instance,
      TetStoresDao tetStoresDao) {
    return Preconditions.checkNotNullFromProvides(instance.provideTetStoresLocalDataSource(tetStoresDao));
  }
}
