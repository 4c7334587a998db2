/*
 * Turns a BillsDao into the local BillsDataSource by delegating to
 * RepositoryModule.provideBillsLocalDataSource, with a null check on the result.
 */
package lv.gardalix.manslattelecom.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.data.database.bills.BillsDao;
import lv.gardalix.manslattelecom.data.repositories.bills.BillsDataSource;

/**
 * Builds the local BillsDataSource over BillsDao through the module. Each get() pulls BillsDao from
 * billsDaoProvider again.
 */
public final class RepositoryModule_ProvideBillsLocalDataSourceFactory implements Factory<BillsDataSource> {
  private final RepositoryModule module;

  /**
   * Held unresolved; the constructor does not call it, so the DAO is only obtained when get()
   * runs.
   */
  private final Provider<BillsDao> billsDaoProvider;

  public RepositoryModule_ProvideBillsLocalDataSourceFactory(RepositoryModule module,
      Provider<BillsDao> billsDaoProvider) {
    this.module = module;
    this.billsDaoProvider = billsDaoProvider;
  }

  @Override
  public BillsDataSource get() {
    // Whether repeated calls share one DAO depends on billsDaoProvider, since this factory keeps
    // no copy.
    return provideBillsLocalDataSource(module, billsDaoProvider.get());
  }

  public static RepositoryModule_ProvideBillsLocalDataSourceFactory create(RepositoryModule module,
      Provider<BillsDao> billsDaoProvider) {
    return new RepositoryModule_ProvideBillsLocalDataSourceFactory(module, billsDaoProvider);
  }

  /**
   * Static path for callers that already hold a DAO; it runs the same module method and check as
   * get().
   */
  public static BillsDataSource provideBillsLocalDataSource(RepositoryModule instance,
      BillsDao billsDao) {
    // A null data source from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideBillsLocalDataSource(billsDao));
  }
}
