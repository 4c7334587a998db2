/*
 * Builds GetTranslationInteractor objects for Dagger's Factory contract. On each get() call it
 * pulls one ObserveTranslationsInteractor and one UpdateTranslationsInteractor from the two stored
 * providers and passes them to the constructor. create() wraps the providers in a factory, while
 * newInstance() skips the providers and takes ready instances.
 */
package lv.gardalix.manslattelecom.domain.interactors.translations;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetTranslationInteractor_Factory implements Factory<GetTranslationInteractor> {
  private final Provider<ObserveTranslationsInteractor> observeTranslationsProvider;

  private final Provider<UpdateTranslationsInteractor> updateTranslationsProvider;

  public GetTranslationInteractor_Factory(
      Provider<ObserveTranslationsInteractor> observeTranslationsProvider,
      Provider<UpdateTranslationsInteractor> updateTranslationsProvider) {
    this.observeTranslationsProvider = observeTranslationsProvider;
    this.updateTranslationsProvider = updateTranslationsProvider;
  }

  @Override
  public GetTranslationInteractor get() {
    // Java evaluates arguments left to right, so the observe provider is asked before the update
    // provider; each call to get() asks both again and returns a new object.
    return newInstance(observeTranslationsProvider.get(), updateTranslationsProvider.get());
  }

  public static GetTranslationInteractor_Factory create(
      Provider<ObserveTranslationsInteractor> observeTranslationsProvider,
      Provider<UpdateTranslationsInteractor> updateTranslationsProvider) {
    return new GetTranslationInteractor_Factory(observeTranslationsProvider, updateTranslationsProvider);
  }

  public static GetTranslationInteractor newInstance(
      ObserveTranslationsInteractor observeTranslationsInteractor,
      UpdateTranslationsInteractor updateTranslationsInteractor) {
    return new GetTranslationInteractor(observeTranslationsInteractor, updateTranslationsInteractor);
  }
}
