/*
 * Wraps a ContractsDao into the local ContractsDataSource through
 * RepositoryModule.provideContractsLocalDataSource and rejects a null result.
 */
package lv.gardalix.manslattelecom.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.data.database.contracts.ContractsDao;
import lv.gardalix.manslattelecom.data.repositories.contracts.ContractsDataSource;

/**
 * Builds the local ContractsDataSource over ContractsDao through the module. Each get() pulls
 * ContractsDao from contractsDaoProvider again.
 */
public final class RepositoryModule_ProvideContractsLocalDataSourceFactory implements Factory<ContractsDataSource> {
  /**
   * Receives every build request; a null module fails with a NullPointerException on the first
   * get().
   */
  private final RepositoryModule module;

  /**
   * Not called during construction, so creating the factory never requests a DAO.
   */
  private final Provider<ContractsDao> contractsDaoProvider;

  public RepositoryModule_ProvideContractsLocalDataSourceFactory(RepositoryModule module,
      Provider<ContractsDao> contractsDaoProvider) {
    this.module = module;
    this.contractsDaoProvider = contractsDaoProvider;
  }

  @Override
  public ContractsDataSource get() {
    // No copy of the DAO or the data source is kept; each call goes through the module again.
    return provideContractsLocalDataSource(module, contractsDaoProvider.get());
  }

  public static RepositoryModule_ProvideContractsLocalDataSourceFactory create(
      RepositoryModule module, Provider<ContractsDao> contractsDaoProvider) {
    return new RepositoryModule_ProvideContractsLocalDataSourceFactory(module, contractsDaoProvider);
  }

  /**
   * Static form for callers that already hold a ContractsDao; same module call and check as get().
   */
  public static ContractsDataSource provideContractsLocalDataSource(RepositoryModule instance,
      ContractsDao contractsDao) {
    // A null data source from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideContractsLocalDataSource(contractsDao));
  }
}
