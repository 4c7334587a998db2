/*
 * Yields ServicesDao for injection: get() fetches a database, calls the DatabaseModule method and
 * rejects a null, caching nothing between calls.
 */
package lv.gardalix.manslattelecom.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.data.database.TetDatabase;
import lv.gardalix.manslattelecom.data.database.services.ServicesDao;

/**
 * Obtains ServicesDao from TetDatabase through the module. Each get() requests the database from
 * dbProvider first.
 */
public final class DatabaseModule_ProvideServicesDaoFactory implements Factory<ServicesDao> {
  private final DatabaseModule module;

  /**
   * Queried on each get(); sharing one database across calls depends on the provider's scope, not
   * on this class.
   */
  private final Provider<TetDatabase> dbProvider;

  public DatabaseModule_ProvideServicesDaoFactory(DatabaseModule module,
      Provider<TetDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public ServicesDao get() {
    return provideServicesDao(module, dbProvider.get());
  }

  public static DatabaseModule_ProvideServicesDaoFactory create(DatabaseModule module,
      Provider<TetDatabase> dbProvider) {
    return new DatabaseModule_ProvideServicesDaoFactory(module, dbProvider);
  }

  /**
   * Static so a database already in hand can be used directly; a null from the module throws
   * NullPointerException.
   */
  public static ServicesDao provideServicesDao(DatabaseModule instance, TetDatabase db) {
    return Preconditions.checkNotNullFromProvides(instance.provideServicesDao(db));
  }
}
