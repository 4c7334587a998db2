/*
 * Supplies UpdateTranslationsInteractor objects through Dagger's Factory interface, reading a
 * TranslationsRepository from its one provider each time get() runs.
 */
package lv.gardalix.manslattelecom.domain.interactors.translations;

import dagger.internal.Factory;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.domain.repositories.translations.TranslationsRepository;

public final class UpdateTranslationsInteractor_Factory implements Factory<UpdateTranslationsInteractor> {
  private final Provider<TranslationsRepository> translationsRepositoryProvider;

  public UpdateTranslationsInteractor_Factory(
      Provider<TranslationsRepository> translationsRepositoryProvider) {
    this.translationsRepositoryProvider = translationsRepositoryProvider;
  }

  @Override
  public UpdateTranslationsInteractor get() {
    // No instance is cached here, so two get() calls produce two distinct interactors. Whether
    // they share a repository depends on the provider passed to create().
    return newInstance(translationsRepositoryProvider.get());
  }

  public static UpdateTranslationsInteractor_Factory create(
      Provider<TranslationsRepository> translationsRepositoryProvider) {
    return new UpdateTranslationsInteractor_Factory(translationsRepositoryProvider);
  }

  /**
   * Builds the interactor straight from a repository already in hand, bypassing the provider.
   */
  public static UpdateTranslationsInteractor newInstance(
      TranslationsRepository translationsRepository) {
    return new UpdateTranslationsInteractor(translationsRepository);
  }
}
