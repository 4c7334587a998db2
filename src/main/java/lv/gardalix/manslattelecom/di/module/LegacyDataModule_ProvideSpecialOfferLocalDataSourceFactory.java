/*
 * Supplies the SpecialOfferLocalDataSource by passing the DAO from its provider to
 * LegacyDataModule.provideSpecialOfferLocalDataSource, through a static helper that code already
 * holding a DAO can call without a factory instance.
 */
package lv.gardalix.manslattelecom.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.data.database.specialoffers.SpecialOffersDao;
import lv.gardalix.manslattelecom.repository.offers.local.SpecialOfferLocalDataSource;

public final class LegacyDataModule_ProvideSpecialOfferLocalDataSourceFactory implements Factory<SpecialOfferLocalDataSource> {
  private final LegacyDataModule module;

  private final Provider<SpecialOffersDao> specialOffersDaoProvider;

  public LegacyDataModule_ProvideSpecialOfferLocalDataSourceFactory(LegacyDataModule module,
      Provider<SpecialOffersDao> specialOffersDaoProvider) {
    this.module = module;
    this.specialOffersDaoProvider = specialOffersDaoProvider;
  }

  @Override
  public SpecialOfferLocalDataSource get() {
    // The DAO is looked up only when get runs, not when the factory is built, and it is looked up
    // again on every call.
    return provideSpecialOfferLocalDataSource(module, specialOffersDaoProvider.get());
  }

  public static LegacyDataModule_ProvideSpecialOfferLocalDataSourceFactory create(
      LegacyDataModule module, Provider<SpecialOffersDao> specialOffersDaoProvider) {
    return new LegacyDataModule_ProvideSpecialOfferLocalDataSourceFactory(module, specialOffersDaoProvider);
  }

  public static SpecialOfferLocalDataSource provideSpecialOfferLocalDataSource(
      LegacyDataModule instance, SpecialOffersDao specialOffersDao) {
    // A null from the module surfaces as a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideSpecialOfferLocalDataSource(specialOffersDao));
  }
}
