/*
 * Puts CommunicationDao into injection: get() takes a database, passes it to the DatabaseModule
 * method and checks the result, keeping no state beyond its two final fields.
 */
package lv.gardalix.manslattelecom.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.data.database.TetDatabase;
import lv.gardalix.manslattelecom.data.database.communication.CommunicationDao;

/**
 * Obtains CommunicationDao from TetDatabase through the module. Each get() requests the database
 * from dbProvider first.
 */
public final class DatabaseModule_ProvideCommunicationDaoFactory implements Factory<CommunicationDao> {
  private final DatabaseModule module;

  /**
   * Nothing is cached here, so whether calls share one database depends on how the component
   * scopes this provider.
   */
  private final Provider<TetDatabase> dbProvider;

  public DatabaseModule_ProvideCommunicationDaoFactory(DatabaseModule module,
      Provider<TetDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public CommunicationDao get() {
    return provideCommunicationDao(module, dbProvider.get());
  }

  public static DatabaseModule_ProvideCommunicationDaoFactory create(DatabaseModule module,
      Provider<TetDatabase> dbProvider) {
    return new DatabaseModule_ProvideCommunicationDaoFactory(module, dbProvider);
  }

  /**
   * A null DAO from the module throws NullPointerException here rather than reaching an injection
   * site.
   */
  public static CommunicationDao provideCommunicationDao(DatabaseModule instance, TetDatabase db) {
    return Preconditions.checkNotNullFromProvides(instance.provideCommunicationDao(db));
  }
}
