/*
 * Builds TVChannelsViewModel instances for Dagger from a provider of ObserveTVChannelsInteractor.
 * get resolves that provider and hands the result to newInstance.
 */
package lv.gardalix.manslattelecom.ui.serviceschannels;

import dagger.internal.Factory;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.domain.interactors.services.ObserveTVChannelsInteractor;

public final class TVChannelsViewModel_Factory implements Factory<TVChannelsViewModel> {
  private final Provider<ObserveTVChannelsInteractor> observeTVChannelsProvider;

  public TVChannelsViewModel_Factory(Provider<ObserveTVChannelsInteractor> observeTVChannelsProvider) {
    this.observeTVChannelsProvider = observeTVChannelsProvider;
  }

  /**
   * Each call constructs a new view model, so a caller that needs one shared instance must keep it
   * itself.
   */
  @Override
  public TVChannelsViewModel get() {
    return newInstance(observeTVChannelsProvider.get());
  }

  public static TVChannelsViewModel_Factory create(
      Provider<ObserveTVChannelsInteractor> observeTVChannelsProvider) {
    return new TVChannelsViewModel_Factory(observeTVChannelsProvider);
  }

  /**
   * Lets code that already holds the interactor build the view model without going through the
   * provider.
   */
  public static TVChannelsViewModel newInstance(ObserveTVChannelsInteractor observeTVChannels) {
    return new TVChannelsViewModel(observeTVChannels);
  }
}
