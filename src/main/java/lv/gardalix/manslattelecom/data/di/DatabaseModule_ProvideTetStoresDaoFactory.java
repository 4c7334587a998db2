/*
 * Supplies TetStoresDao for injection: get() obtains a database, passes it to the DatabaseModule
 * method and null-checks what comes back, caching nothing.
 */
package lv.gardalix.manslattelecom.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.data.database.TetDatabase;
import lv.gardalix.manslattelecom.data.database.tetstores.TetStoresDao;

/**
 * Obtains TetStoresDao from TetDatabase through the module. Each get() requests the database from
 * dbProvider first.
 */
public final class DatabaseModule_ProvideTetStoresDaoFactory implements Factory<TetStoresDao> {
  private final DatabaseModule module;

  private final Provider<TetDatabase> dbProvider;

  public DatabaseModule_ProvideTetStoresDaoFactory(DatabaseModule module,
      Provider<TetDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public TetStoresDao get() {
    return provideTetStoresDao(module, dbProvider.get());
  }

  /**
   * Equivalent to the constructor; the result still calls the provider and module again on every
   * get().
   */
  public static DatabaseModule_ProvideTetStoresDaoFactory create(DatabaseModule module,
      Provider<TetDatabase> dbProvider) {
    return new DatabaseModule_ProvideTetStoresDaoFactory(module, dbProvider);
  }

  /**
   * Static so a caller with a database can build the DAO directly; a null return throws
   * NullPointerException.
   */
  public static TetStoresDao provideTetStoresDao(DatabaseModule instance, TetDatabase db) {
    return Preconditions.checkNotNullFromProvides(instance.provideTetStoresDao(db));
  }
}
