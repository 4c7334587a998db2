/*
 * Supplies ElectricityConsumptionDao for injection: get() chains dbProvider, the DatabaseModule
 * method and a null check, caching nothing, so every call repeats all three steps.
 */
package lv.gardalix.manslattelecom.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.data.database.TetDatabase;
import lv.gardalix.manslattelecom.data.database.electricity.ElectricityConsumptionDao;

/**
 * Obtains ElectricityConsumptionDao from TetDatabase through the module. Each get() requests the
 * database from dbProvider first.
 */
public final class DatabaseModule_ProvideElectricityConsumptionDaoFactory implements Factory<ElectricityConsumptionDao> {
  private final DatabaseModule module;

  /**
   * The database this yields is shared only if the component scopes the provider, because this
   * factory keeps no instance of its own.
   */
  private final Provider<TetDatabase> dbProvider;

  public DatabaseModule_ProvideElectricityConsumptionDaoFactory(DatabaseModule module,
      Provider<TetDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public ElectricityConsumptionDao get() {
    return provideElectricityConsumptionDao(module, dbProvider.get());
  }

  public static DatabaseModule_ProvideElectricityConsumptionDaoFactory create(DatabaseModule module,
      Provider<TetDatabase> dbProvider) {
    return new DatabaseModule_ProvideElectricityConsumptionDaoFactory(module, dbProvider);
  }

  /**
   * Throws NullPointerException when the module returns null, so an injected field never receives
   * a missing DAO.
   */
  public static ElectricityConsumptionDao provideElectricityConsumptionDao(DatabaseModule instance,
      TetDatabase db) {
    return Preconditions.checkNotNullFromProvides(instance.provideElectricityConsumptionDao(db));
  }
}
