/*
 * Provides ElectricityObjectsDao: get() obtains a database from the provider and passes it, with
 * the module, to the static method, which null-checks what DatabaseModule returns.
 */
package lv.gardalix.manslattelecom.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.data.database.TetDatabase;
import lv.gardalix.manslattelecom.data.database.electricity.ElectricityObjectsDao;

/**
 * Obtains ElectricityObjectsDao from TetDatabase through the module. Each get() requests the
 * database from dbProvider first.
 */
public final class DatabaseModule_ProvideElectricityObjectsDaoFactory implements Factory<ElectricityObjectsDao> {
  private final DatabaseModule module;

  private final Provider<TetDatabase> dbProvider;

  public DatabaseModule_ProvideElectricityObjectsDaoFactory(DatabaseModule module,
      Provider<TetDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  /**
   * Each call asks dbProvider again and stores nothing, so any reuse of a database or DAO comes
   * from the provider or the module, not from this class.
   */
  @Override
  public ElectricityObjectsDao get() {
    return provideElectricityObjectsDao(module, dbProvider.get());
  }

  public static DatabaseModule_ProvideElectricityObjectsDaoFactory create(DatabaseModule module,
      Provider<TetDatabase> dbProvider) {
    return new DatabaseModule_ProvideElectricityObjectsDaoFactory(module, dbProvider);
  }

  /**
   * A null from provideElectricityObjectsDao throws NullPointerException here.
   */
  public static ElectricityObjectsDao provideElectricityObjectsDao(DatabaseModule instance,
      TetDatabase db) {
    return Preconditions.checkNotNullFromProvides(instance.provideElectricityObjectsDao(db));
  }
}
