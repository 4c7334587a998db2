/*
 * Puts TranslationsDao into injection: get() fetches a database, calls the DatabaseModule method
 * on it and null-checks the DAO, with no result kept between calls.
 */
package lv.gardalix.manslattelecom.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.data.database.TetDatabase;
import lv.gardalix.manslattelecom.data.database.translations.TranslationsDao;

/**
 * Obtains TranslationsDao from TetDatabase through the module. Each get() requests the database
 * from dbProvider first.
 */
public final class DatabaseModule_ProvideTranslationsDaoFactory implements Factory<TranslationsDao> {
  private final DatabaseModule module;

  /**
   * Nothing is stored from it, so whether get() calls share a database is decided by how the
   * component scopes this provider.
   */
  private final Provider<TetDatabase> dbProvider;

  public DatabaseModule_ProvideTranslationsDaoFactory(DatabaseModule module,
      Provider<TetDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public TranslationsDao get() {
    return provideTranslationsDao(module, dbProvider.get());
  }

  public static DatabaseModule_ProvideTranslationsDaoFactory create(DatabaseModule module,
      Provider<TetDatabase> dbProvider) {
    return new DatabaseModule_ProvideTranslationsDaoFactory(module, dbProvider);
  }

  /**
   * A null from the module throws NullPointerException here rather than reaching the injected
   * field.
   */
  public static TranslationsDao provideTranslationsDao(DatabaseModule instance, TetDatabase db) {
    return Preconditions.checkNotNullFromProvides(instance.provideTranslationsDao(db));
  }
}
