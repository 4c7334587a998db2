/*
 * Builds ObserveTVCampaignIdsInteractor objects for Dagger from two providers, one for
 * TVCampaignIdsRepository and one for UserRepository. get() asks each provider for an instance and
 * passes both, in that order, to newInstance(), which calls the constructor. create() only stores
 * the providers.
 */
package lv.gardalix.manslattelecom.domain.interactors.tvcampaigns;

import dagger.internal.Factory;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.domain.repositories.tvcampaigns.TVCampaignIdsRepository;
import lv.gardalix.manslattelecom.domain.repositories.user.UserRepository;

public final class ObserveTVCampaignIdsInteractor_Factory implements Factory<ObserveTVCampaignIdsInteractor> {
  private final Provider<TVCampaignIdsRepository> tvCampaignIdsRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public ObserveTVCampaignIdsInteractor_Factory(
      Provider<TVCampaignIdsRepository> tvCampaignIdsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.tvCampaignIdsRepositoryProvider = tvCampaignIdsRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public ObserveTVCampaignIdsInteractor get() {
    // The campaign-id repository is fetched before the user repository because Java evaluates
    // arguments left to right; a new interactor comes back on every call.
    return newInstance(tvCampaignIdsRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static ObserveTVCampaignIdsInteractor_Factory create(
      Provider<TVCampaignIdsRepository> tvCampaignIdsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new ObserveTVCampaignIdsInteractor_Factory(tvCampaignIdsRepositoryProvider, userRepositoryProvider);
  }

  /**
   * Argument order must match the constructor: campaign-id repository first, user repository
   * second.
   */
  public static ObserveTVCampaignIdsInteractor newInstance(
      TVCampaignIdsRepository tvCampaignIdsRepository, UserRepository userRepository) {
    return new ObserveTVCampaignIdsInteractor(tvCampaignIdsRepository, userRepository);
  }
}
