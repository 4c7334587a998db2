/*
 * Supplies BillsDao by passing a TetDatabase from a provider to DatabaseModule.provideBillsDao, so
 * requesting the DAO first resolves the database binding.
 */
package lv.gardalix.manslattelecom.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.data.database.TetDatabase;
import lv.gardalix.manslattelecom.data.database.bills.BillsDao;

public final class DatabaseModule_ProvideBillsDaoFactory implements Factory<BillsDao> {
  private final DatabaseModule module;

  private final Provider<TetDatabase> dbProvider;

  public DatabaseModule_ProvideBillsDaoFactory(DatabaseModule module,
      Provider<TetDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public BillsDao get() {
    // The database is looked up on each get, and the factory keeps no reference to it or to the
    // DAO.
    return provideBillsDao(module, dbProvider.get());
  }

  public static DatabaseModule_ProvideBillsDaoFactory create(DatabaseModule module,
      Provider<TetDatabase> dbProvider) {
    return new DatabaseModule_ProvideBillsDaoFactory(module, dbProvider);
  }

  public static BillsDao provideBillsDao(DatabaseModule instance, TetDatabase db) {
    // A null DAO from the module method throws NullPointerException here instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.provideBillsDao(db));
  }
}
