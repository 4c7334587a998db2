/*
 * Supplies TetStoresViewModel instances for Dagger. get() resolves the single
 * GetTetStoresInteractor provider and hands the result to newInstance, which calls the
 * constructor; create() only wraps the provider.
 */
package lv.gardalix.manslattelecom.ui.stores.view_model;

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

  public static TetStoresViewModel_Factory create(
      Provider<GetTetStoresInteractor> getTetStoresInteractorProvider) {
    return new TetStoresViewModel_Factory(getTetStoresInteractorProvider);
  }

  /**
   * Lets callers build the view model from an interactor they already hold, without going through
   * a Provider.
   */
  public static TetStoresViewModel newInstance(
      GetTetStoresInteractor getTetStoresInteractor) {
    return new TetStoresViewModel(getTetStoresInteractor);
  }
}
