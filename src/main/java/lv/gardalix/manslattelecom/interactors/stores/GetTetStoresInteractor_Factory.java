/*
 * Supplies GetTetStoresInteractor instances through Dagger's Factory interface, holding a
 * TetStoresRepository provider that is read each time get() is invoked. create() wraps a provider
 * in a new factory, while newInstance() takes an already resolved repository and skips the
 * provider entirely.
 */
package lv.gardalix.manslattelecom.interactors.stores;

import dagger.internal.Factory;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.repository.stores.TetStoresRepository;

public final class GetTetStoresInteractor_Factory implements Factory<GetTetStoresInteractor> {
  private final Provider<TetStoresRepository> tetStoresRepositoryProvider;

  public GetTetStoresInteractor_Factory(
      Provider<TetStoresRepository> tetStoresRepositoryProvider) {
    this.tetStoresRepositoryProvider = tetStoresRepositoryProvider;
  }

  /**
   * Returns a new interactor on every call.
   */
  @Override
  public GetTetStoresInteractor get() {
    return newInstance(tetStoresRepositoryProvider.get());
  }

  public static GetTetStoresInteractor_Factory create(
      Provider<TetStoresRepository> tetStoresRepositoryProvider) {
    return new GetTetStoresInteractor_Factory(tetStoresRepositoryProvider);
  }

  public static GetTetStoresInteractor newInstance(TetStoresRepository tetStoresRepository) {
    return new GetTetStoresInteractor(tetStoresRepository);
  }
}
