/*
 * Builds a TvPackageViewModel around its GetTvPackagesInteractor. get pulls an interactor from the
 * provider on every call and constructs a new view model each time, so this class does no caching
 * itself. newInstance does the same construction for callers that already hold an interactor.
 */
package lv.gardalix.manslattelecom.ui.tvpackages;

import dagger.internal.Factory;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.interactors.services.GetTvPackagesInteractor;

public final class TvPackageViewModel_Factory implements Factory<TvPackageViewModel> {
  private final Provider<GetTvPackagesInteractor> getTvPackagesInteractorProvider;

  public TvPackageViewModel_Factory(
      Provider<GetTvPackagesInteractor> getTvPackagesInteractorProvider) {
    this.getTvPackagesInteractorProvider = getTvPackagesInteractorProvider;
  }

  @Override
  public TvPackageViewModel get() {
    return new TvPackageViewModel(getTvPackagesInteractorProvider.get());
  }

  public static TvPackageViewModel_Factory create(
      Provider<GetTvPackagesInteractor> getTvPackagesInteractorProvider) {
    return new TvPackageViewModel_Factory(getTvPackagesInteractorProvider);
  }

  public static TvPackageViewModel newInstance(GetTvPackagesInteractor getTvPackagesInteractor) {
    return new TvPackageViewModel(getTvPackagesInteractor);
  }
}
