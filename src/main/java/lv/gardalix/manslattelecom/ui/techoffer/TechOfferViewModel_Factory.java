/*
 * Builds TechOfferViewModel instances for the dependency graph. get asks each of its three
 * providers for a value and passes the values to newInstance, which calls the view model's
 * constructor. Because providers rather than values are stored, every get call requests the
 * dependencies again and returns a new view model. create only wraps the providers, so no
 * dependency is obtained until get runs.
 */
package lv.gardalix.manslattelecom.ui.techoffer;

import dagger.internal.Factory;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.domain.interactors.user.GetActiveCustomerNrInteractor;
import lv.gardalix.manslattelecom.manager.config.RemoteConfigManager;
import lv.gardalix.manslattelecom.repository.offers.SpecialOfferDataManager;

public final class TechOfferViewModel_Factory implements Factory<TechOfferViewModel> {
  private final Provider<GetActiveCustomerNrInteractor> getActiveCustomerNrInteractorProvider;

  private final Provider<SpecialOfferDataManager> specialOfferDataManagerProvider;

  private final Provider<RemoteConfigManager> remoteConfigManagerProvider;

  public TechOfferViewModel_Factory(
      Provider<GetActiveCustomerNrInteractor> getActiveCustomerNrInteractorProvider,
      Provider<SpecialOfferDataManager> specialOfferDataManagerProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider) {
    this.getActiveCustomerNrInteractorProvider = getActiveCustomerNrInteractorProvider;
    this.specialOfferDataManagerProvider = specialOfferDataManagerProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
  }

  @Override
  public TechOfferViewModel get() {
    // Values are read in the order of the TechOfferViewModel constructor parameters:
    // GetActiveCustomerNrInteractor, SpecialOfferDataManager, then RemoteConfigManager. Each
    // provider is called exactly once per get.
    return newInstance(getActiveCustomerNrInteractorProvider.get(), specialOfferDataManagerProvider.get(), remoteConfigManagerProvider.get());
  }

  public static TechOfferViewModel_Factory create(
      Provider<GetActiveCustomerNrInteractor> getActiveCustomerNrInteractorProvider,
      Provider<SpecialOfferDataManager> specialOfferDataManagerProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider) {
    return new TechOfferViewModel_Factory(getActiveCustomerNrInteractorProvider, specialOfferDataManagerProvider, remoteConfigManagerProvider);
  }

  /**
   * Static, so code that already holds the three dependencies can build the view model without
   * wrapping them in providers.
   */
  public static TechOfferViewModel newInstance(GetActiveCustomerNrInteractor getActiveCustomerNrInteractor, SpecialOfferDataManager specialOfferDataManager, RemoteConfigManager remoteConfigManager) {
    return new TechOfferViewModel(getActiveCustomerNrInteractor, specialOfferDataManager, remoteConfigManager);
  }
}
