/*
 * Adapts RepositoryModule.provideTranslationsLocalDataSource to Dagger's Factory interface. The
 * component supplies the module and a DAO provider through create(), and get() hands the resolved
 * DAO to the static method, which calls the module and checks the result. Whether the DAO or the
 * data source is shared depends on the component's scoping, not on this class.
 */
package lv.gardalix.manslattelecom.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.data.database.translations.TranslationsDao;
import lv.gardalix.manslattelecom.data.repositories.translations.TranslationsDataSource;

/**
 * Builds the local TranslationsDataSource over TranslationsDao through the module. Each get() pulls
 * TranslationsDao from translationsDaoProvider again.
 */
public final class RepositoryModule_ProvideTranslationsLocalDataSourceFactory implements Factory<TranslationsDataSource> {
  /**
   * Its provideTranslationsLocalDataSource does the building.
   */
  private final RepositoryModule module;

  private final Provider<TranslationsDao> translationsDaoProvider;

  public RepositoryModule_ProvideTranslationsLocalDataSourceFactory(RepositoryModule module,
      Provider<TranslationsDao> translationsDaoProvider) {
    this.module = module;
    this.translationsDaoProvider = translationsDaoProvider;
  }

  @Override
  public TranslationsDataSource get() {
    // A new data source is requested from the module on each call; nothing is stored in the
    // factory.
    return provideTranslationsLocalDataSource(module, translationsDaoProvider.get());
  }

  public static RepositoryModule_ProvideTranslationsLocalDataSourceFactory create(
      RepositoryModule module, Provider<TranslationsDao> translationsDaoProvider) {
    // Same as the constructor.
    return new RepositoryModule_ProvideTranslationsLocalDataSourceFactory(module, translationsDaoProvider);
  }

  /**
   * Lets the component build the data source from an already resolved DAO.
   */
  public static TranslationsDataSource provideTranslationsLocalDataSource(RepositoryModule instance,
      TranslationsDao translationsDao) {
    // A null data source from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideTranslationsLocalDataSource(translationsDao));
  }
}
