/*
 * Supplies TvChannelViewModel instances for Dagger. get() resolves the GetTvChannelsInteractor
 * provider afresh on each call and passes it to newInstance, which builds a new view model;
 * create() only wraps the provider.
 */
package lv.gardalix.manslattelecom.ui.tvchannels;

import dagger.internal.Factory;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.interactors.services.GetTvChannelsInteractor;

public final class TvChannelViewModel_Factory implements Factory<TvChannelViewModel> {
  private final Provider<GetTvChannelsInteractor> getTvChannelsInteractorProvider;

  public TvChannelViewModel_Factory(
      Provider<GetTvChannelsInteractor> getTvChannelsInteractorProvider) {
    this.getTvChannelsInteractorProvider = getTvChannelsInteractorProvider;
  }

  @Override
  public TvChannelViewModel get() {
    return newInstance(getTvChannelsInteractorProvider.get());
  }

  public static TvChannelViewModel_Factory create(
      Provider<GetTvChannelsInteractor> getTvChannelsInteractorProvider) {
    return new TvChannelViewModel_Factory(getTvChannelsInteractorProvider);
  }

  /**
   * Static entry point for building the view model from an interactor that is already resolved,
   * with no Provider involved.
   */
  public static TvChannelViewModel newInstance(
      GetTvChannelsInteractor getTvChannelsInteractor) {
    return new TvChannelViewModel(getTvChannelsInteractor);
  }
}
