/*
 * Supplies a TetStoresDataSource from LegacyDataModule.provideTetStoreRemoteDataSource, which
 * takes no inputs, so the factory keeps only the module.
 */
package lv.gardalix.manslattelecom.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import lv.gardalix.manslattelecom.repository.stores.TetStoresDataSource;

public final class LegacyDataModule_ProvideTetStoreRemoteDataSourceFactory implements Factory<TetStoresDataSource> {
  private final LegacyDataModule module;

  public LegacyDataModule_ProvideTetStoreRemoteDataSourceFactory(LegacyDataModule module) {
    this.module = module;
  }

  @Override
  public TetStoresDataSource get() {
    return provideTetStoreRemoteDataSource(module);
  }

  public static LegacyDataModule_ProvideTetStoreRemoteDataSourceFactory create(
      LegacyDataModule module) {
    return new LegacyDataModule_ProvideTetStoreRemoteDataSourceFactory(module);
  }

  public static TetStoresDataSource provideTetStoreRemoteDataSource(LegacyDataModule instance) {
    // The module is called anew on every get, and a null result is turned into a
    // NullPointerException rather than passed to the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideTetStoreRemoteDataSource());
  }
}
