/*
 * Supplies an ElectricityDataSource built from the prices, objects and consumption DAOs. get pulls
 * one value from each DAO provider and passes them to
 * LegacyDataModule.provideElectricityLocalDataSource through the static helper. Nothing is kept
 * between calls, so every get reaches the module again.
 */
package lv.gardalix.manslattelecom.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.data.database.electricity.ElectricityConsumptionDao;
import lv.gardalix.manslattelecom.data.database.electricity.ElectricityObjectsDao;
import lv.gardalix.manslattelecom.data.database.electricity.ElectricityPricesDao;
import lv.gardalix.manslattelecom.repository.electricity.ElectricityDataSource;

public final class LegacyDataModule_ProvideElectricityLocalDataSourceFactory implements Factory<ElectricityDataSource> {
  private final LegacyDataModule module;

  private final Provider<ElectricityPricesDao> pricesDaoProvider;

  private final Provider<ElectricityObjectsDao> objectsDaoProvider;

  private final Provider<ElectricityConsumptionDao> consumptionDaoProvider;

  public LegacyDataModule_ProvideElectricityLocalDataSourceFactory(LegacyDataModule module,
      Provider<ElectricityPricesDao> pricesDaoProvider,
      Provider<ElectricityObjectsDao> objectsDaoProvider,
      Provider<ElectricityConsumptionDao> consumptionDaoProvider) {
    this.module = module;
    this.pricesDaoProvider = pricesDaoProvider;
    this.objectsDaoProvider = objectsDaoProvider;
    this.consumptionDaoProvider = consumptionDaoProvider;
  }

  @Override
  public ElectricityDataSource get() {
    // Java evaluates arguments left to right, so the prices DAO is fetched first. If any provider
    // throws, the later providers are not read and the module is not called.
    return provideElectricityLocalDataSource(module, pricesDaoProvider.get(), objectsDaoProvider.get(), consumptionDaoProvider.get());
  }

  public static LegacyDataModule_ProvideElectricityLocalDataSourceFactory create(
      LegacyDataModule module, Provider<ElectricityPricesDao> pricesDaoProvider,
      Provider<ElectricityObjectsDao> objectsDaoProvider,
      Provider<ElectricityConsumptionDao> consumptionDaoProvider) {
    return new LegacyDataModule_ProvideElectricityLocalDataSourceFactory(module, pricesDaoProvider, objectsDaoProvider, consumptionDaoProvider);
  }

  public static ElectricityDataSource provideElectricityLocalDataSource(LegacyDataModule instance,
      ElectricityPricesDao pricesDao, ElectricityObjectsDao objectsDao,
      ElectricityConsumptionDao consumptionDao) {
    // checkNotNullFromProvides turns a null return from the module into a NullPointerException
    // here, so get and this helper either return an object or throw.
    return Preconditions.checkNotNullFromProvides(instance.provideElectricityLocalDataSource(pricesDao, objectsDao, consumptionDao));
  }
}
