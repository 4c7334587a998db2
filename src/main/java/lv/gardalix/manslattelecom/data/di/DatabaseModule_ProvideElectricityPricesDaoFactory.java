/*
 * Feeds ElectricityPricesDao into injection: get() pulls the database, lets the DatabaseModule
 * method derive the DAO and rejects a null, holding no result between calls.
 */
package lv.gardalix.manslattelecom.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.data.database.TetDatabase;
import lv.gardalix.manslattelecom.data.database.electricity.ElectricityPricesDao;

/**
 * Obtains ElectricityPricesDao from TetDatabase through the module. Each get() requests the
 * database from dbProvider first.
 */
public final class DatabaseModule_ProvideElectricityPricesDaoFactory implements Factory<ElectricityPricesDao> {
  private final DatabaseModule module;

  /**
   * Asked on every get(); the factory itself never keeps the database, so its lifetime is whatever
   * the component's provider gives.
   */
  private final Provider<TetDatabase> dbProvider;

  public DatabaseModule_ProvideElectricityPricesDaoFactory(DatabaseModule module,
      Provider<TetDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public ElectricityPricesDao get() {
    return provideElectricityPricesDao(module, dbProvider.get());
  }

  public static DatabaseModule_ProvideElectricityPricesDaoFactory create(DatabaseModule module,
      Provider<TetDatabase> dbProvider) {
    return new DatabaseModule_ProvideElectricityPricesDaoFactory(module, dbProvider);
  }

  /**
   * Static so the DAO can be made from a database already in hand; null from the module ends in
   * NullPointerException.
   */
  public static ElectricityPricesDao provideElectricityPricesDao(DatabaseModule instance,
      TetDatabase db) {
    return Preconditions.checkNotNullFromProvides(instance.provideElectricityPricesDao(db));
  }
}
