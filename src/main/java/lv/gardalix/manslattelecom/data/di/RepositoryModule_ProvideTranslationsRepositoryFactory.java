/*
 * Adapts RepositoryModule.provideTranslationsRepository to Dagger's Factory interface. It wraps a
 * translations Store keyed by TranslationsRequestParamsModel that yields
 * LocalResult<TranslationsModel>. That Store type must match what the translations store factory
 * produces, or the component cannot connect the two bindings. get() resolves the store and
 * delegates to the static method, which calls the module and checks that the result is not null.
 */
package lv.gardalix.manslattelecom.data.di;

import com.dropbox.android.external.store4.Store;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.data.database.LocalResult;
import lv.gardalix.manslattelecom.domain.models.translations.TranslationsModel;
import lv.gardalix.manslattelecom.domain.models.translations.TranslationsRequestParamsModel;
import lv.gardalix.manslattelecom.domain.repositories.translations.TranslationsRepository;

/**
 * Assembles TranslationsRepository from translationsStore. All inputs are fetched again on every
 * get(); nothing is cached here.
 */
public final class RepositoryModule_ProvideTranslationsRepositoryFactory implements Factory<TranslationsRepository> {
  private final RepositoryModule module;

  /**
   * The generic key and value types here must match the Store binding exactly; a different
   * parameterisation is a different Dagger key.
   */
  private final Provider<Store<TranslationsRequestParamsModel, LocalResult<TranslationsModel>>> translationsStoreProvider;

  public RepositoryModule_ProvideTranslationsRepositoryFactory(RepositoryModule module,
      Provider<Store<TranslationsRequestParamsModel, LocalResult<TranslationsModel>>> translationsStoreProvider) {
    this.module = module;
    this.translationsStoreProvider = translationsStoreProvider;
  }

  @Override
  public TranslationsRepository get() {
    // If the store binding is unscoped, this call builds a whole new store, so each repository
    // would get its own cache.
    return provideTranslationsRepository(module, translationsStoreProvider.get());
  }

  public static RepositoryModule_ProvideTranslationsRepositoryFactory create(
      RepositoryModule module,
      Provider<Store<TranslationsRequestParamsModel, LocalResult<TranslationsModel>>> translationsStoreProvider) {
    // Same as the constructor.
    return new RepositoryModule_ProvideTranslationsRepositoryFactory(module, translationsStoreProvider);
  }

  /**
   * Builds the repository from a store the caller already resolved.
   */
  public static TranslationsRepository provideTranslationsRepository(RepositoryModule instance,
      Store<TranslationsRequestParamsModel, LocalResult<TranslationsModel>> translationsStore) {
    // A null repository from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideTranslationsRepository(translationsStore));
  }
}
