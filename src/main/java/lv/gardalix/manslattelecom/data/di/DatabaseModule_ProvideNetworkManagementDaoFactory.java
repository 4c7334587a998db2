/*
 * Turns a TetDatabase into NetworkManagementDao for injection: get() asks dbProvider, calls the
 * DatabaseModule method and null-checks the result, with no instance kept between calls.
 */
package lv.gardalix.manslattelecom.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.data.database.TetDatabase;
import lv.gardalix.manslattelecom.data.database.networkmanagement.NetworkManagementDao;

/**
 * Obtains NetworkManagementDao from TetDatabase through the module. Each get() requests the
 * database from dbProvider first.
 */
public final class DatabaseModule_ProvideNetworkManagementDaoFactory implements Factory<NetworkManagementDao> {
  private final DatabaseModule module;

  private final Provider<TetDatabase> dbProvider;

  /**
   * Stores the module and provider only; no database is requested until get() runs, so building
   * the factory opens nothing.
   */
  public DatabaseModule_ProvideNetworkManagementDaoFactory(DatabaseModule module,
      Provider<TetDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public NetworkManagementDao get() {
    return provideNetworkManagementDao(module, dbProvider.get());
  }

  public static DatabaseModule_ProvideNetworkManagementDaoFactory create(DatabaseModule module,
      Provider<TetDatabase> dbProvider) {
    return new DatabaseModule_ProvideNetworkManagementDaoFactory(module, dbProvider);
  }

  /**
   * The null check throws NullPointerException if the module returns null, so a missing DAO fails
   * here and not at first use.
   */
  public static NetworkManagementDao provideNetworkManagementDao(DatabaseModule instance,
      TetDatabase db) {
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkManagementDao(db));
  }
}
