/*
 * Creates TetStoresViewModel objects. get asks the single GetTetStoresInteractor provider for a
 * value and passes it to newInstance, which calls the constructor, so every get returns a new view
 * model.
 */
package lv.gardalix.manslattelecom.ui.tetstores.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.interactors.stores.GetTetStoresInteractor;

public final class TetStoresViewModel_Factory implements Factory<TetStoresViewModel> {
  private final Provider<GetTetStoresInteractor> getTetStoresInteractorProvider;

  public TetStoresViewModel_Factory(
      Provider<GetTetStoresInteractor> getTetStoresInteractorProvider) {
    this.getTetStoresInteractorProvider = getTetStoresInteractorProvider;
  }

  @Override
  public TetStoresViewModel get() {
    return newInstance(getTetStoresInteractorProvider.get());
  }

  /**
   * Stores the provider without resolving it; the interactor is first requested when get is
   * called.
   */
  public static TetStoresViewModel_Factory create(
      Provider<GetTetStoresInteractor> getTetStoresInteractorProvider) {
    return new TetStoresViewModel_Factory(getTetStoresInteractorProvider);
  }

  public static TetStoresViewModel newInstance(GetTetStoresInteractor getTetStoresInteractor) {
    return new TetStoresViewModel(getTetStoresInteractor);
  }
}
