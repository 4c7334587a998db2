/*
 * Hands ContractsDao to injection: each get() fetches a database, calls the DatabaseModule method
 * on it and null-checks the answer, keeping only its two final fields.
 */
package lv.gardalix.manslattelecom.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.data.database.TetDatabase;
import lv.gardalix.manslattelecom.data.database.contracts.ContractsDao;

/**
 * Obtains ContractsDao from TetDatabase through the module. Each get() requests the database from
 * dbProvider first.
 */
public final class DatabaseModule_ProvideContractsDaoFactory implements Factory<ContractsDao> {
  private final DatabaseModule module;

  private final Provider<TetDatabase> dbProvider;

  public DatabaseModule_ProvideContractsDaoFactory(DatabaseModule module,
      Provider<TetDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public ContractsDao get() {
    return provideContractsDao(module, dbProvider.get());
  }

  /**
   * Same as calling the constructor; it adds no caching, so every get() on the result still
   * reaches the module.
   */
  public static DatabaseModule_ProvideContractsDaoFactory create(DatabaseModule module,
      Provider<TetDatabase> dbProvider) {
    return new DatabaseModule_ProvideContractsDaoFactory(module, dbProvider);
  }

  /**
   * Static so a caller that already has a database can skip the provider; a null return throws
   * NullPointerException.
   */
  public static ContractsDao provideContractsDao(DatabaseModule instance, TetDatabase db) {
    return Preconditions.checkNotNullFromProvides(instance.provideContractsDao(db));
  }
}
