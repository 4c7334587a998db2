/*
 * Gives SpecialOffersDao to injection: each get() asks dbProvider for a database, passes it to the
 * DatabaseModule method and null-checks the DAO, keeping no result.
 */
package lv.gardalix.manslattelecom.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.data.database.TetDatabase;
import lv.gardalix.manslattelecom.data.database.specialoffers.SpecialOffersDao;

/**
 * Obtains SpecialOffersDao from TetDatabase through the module. Each get() requests the database
 * from dbProvider first.
 */
public final class DatabaseModule_ProvideSpecialOffersDaoFactory implements Factory<SpecialOffersDao> {
  private final DatabaseModule module;

  private final Provider<TetDatabase> dbProvider;

  public DatabaseModule_ProvideSpecialOffersDaoFactory(DatabaseModule module,
      Provider<TetDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  /**
   * Repeats the provider lookup and module call every time; any reuse comes from the provider or
   * module, since nothing is stored here.
   */
  @Override
  public SpecialOffersDao get() {
    return provideSpecialOffersDao(module, dbProvider.get());
  }

  public static DatabaseModule_ProvideSpecialOffersDaoFactory create(DatabaseModule module,
      Provider<TetDatabase> dbProvider) {
    return new DatabaseModule_ProvideSpecialOffersDaoFactory(module, dbProvider);
  }

  /**
   * Throws NullPointerException when the module returns null, so a missing DAO stops here instead
   * of at an injection site.
   */
  public static SpecialOffersDao provideSpecialOffersDao(DatabaseModule instance, TetDatabase db) {
    return Preconditions.checkNotNullFromProvides(instance.provideSpecialOffersDao(db));
  }
}
