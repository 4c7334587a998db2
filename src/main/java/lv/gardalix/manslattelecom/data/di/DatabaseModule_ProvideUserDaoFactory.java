/*
 * Hands UserDao to injection: get() pulls a database, lets the DatabaseModule method derive the
 * DAO and rejects a null, caching nothing.
 */
package lv.gardalix.manslattelecom.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.data.database.TetDatabase;
import lv.gardalix.manslattelecom.data.database.user.UserDao;

/**
 * Obtains UserDao from TetDatabase through the module. Each get() requests the database from
 * dbProvider first.
 */
public final class DatabaseModule_ProvideUserDaoFactory implements Factory<UserDao> {
  private final DatabaseModule module;

  private final Provider<TetDatabase> dbProvider;

  /**
   * Keeps the module and provider only; no database is requested until get() is called.
   */
  public DatabaseModule_ProvideUserDaoFactory(DatabaseModule module,
      Provider<TetDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public UserDao get() {
    return provideUserDao(module, dbProvider.get());
  }

  public static DatabaseModule_ProvideUserDaoFactory create(DatabaseModule module,
      Provider<TetDatabase> dbProvider) {
    return new DatabaseModule_ProvideUserDaoFactory(module, dbProvider);
  }

  /**
   * Static so an in-hand database can be used directly; a null from the module throws
   * NullPointerException.
   */
  public static UserDao provideUserDao(DatabaseModule instance, TetDatabase db) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserDao(db));
  }
}
