/*
 * Supplies ObserveTranslationsInteractor objects to Dagger: get() takes a TranslationsRepository
 * from the stored provider and hands it to newInstance(), which calls the constructor.
 */
package lv.gardalix.manslattelecom.domain.interactors.translations;

import dagger.internal.Factory;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.domain.repositories.translations.TranslationsRepository;

public final class ObserveTranslationsInteractor_Factory implements Factory<ObserveTranslationsInteractor> {
  private final Provider<TranslationsRepository> translationsRepositoryProvider;

  public ObserveTranslationsInteractor_Factory(
      Provider<TranslationsRepository> translationsRepositoryProvider) {
    this.translationsRepositoryProvider = translationsRepositoryProvider;
  }

  @Override
  public ObserveTranslationsInteractor get() {
    // The provider is queried on every get() rather than once at construction, so whatever that
    // provider does on get() decides whether interactors share a repository.
    return newInstance(translationsRepositoryProvider.get());
  }

  public static ObserveTranslationsInteractor_Factory create(
      Provider<TranslationsRepository> translationsRepositoryProvider) {
    return new ObserveTranslationsInteractor_Factory(translationsRepositoryProvider);
  }

  public static ObserveTranslationsInteractor newInstance(
      TranslationsRepository translationsRepository) {
    return new ObserveTranslationsInteractor(translationsRepository);
  }
}
