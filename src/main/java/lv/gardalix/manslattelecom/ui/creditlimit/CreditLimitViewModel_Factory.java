/*
 * Creates CreditLimitViewModel instances under Dagger's Factory contract by combining a
 * UserRepository and a SpecialOfferDataManager. get fetches one value from each provider per call
 * and passes them to newInstance, the single constructor call site. Each request yields a fresh
 * view model, while whether the two dependencies are shared is decided by their own bindings.
 */
package lv.gardalix.manslattelecom.ui.creditlimit;

import dagger.internal.Factory;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.domain.repositories.user.UserRepository;
import lv.gardalix.manslattelecom.repository.offers.SpecialOfferDataManager;

public final class CreditLimitViewModel_Factory implements Factory<CreditLimitViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SpecialOfferDataManager> specialOfferDataManagerProvider;

  public CreditLimitViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<SpecialOfferDataManager> specialOfferDataManagerProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.specialOfferDataManagerProvider = specialOfferDataManagerProvider;
  }

  @Override
  public CreditLimitViewModel get() {
    return newInstance(userRepositoryProvider.get(), specialOfferDataManagerProvider.get());
  }

  public static CreditLimitViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<SpecialOfferDataManager> specialOfferDataManagerProvider) {
    return new CreditLimitViewModel_Factory(userRepositoryProvider, specialOfferDataManagerProvider);
  }

  /**
   * Because this method is static, code that already holds both dependencies can build the view
   * model without any Provider.
   */
  public static CreditLimitViewModel newInstance(UserRepository userRepository,
      SpecialOfferDataManager specialOfferDataManager) {
    return new CreditLimitViewModel(userRepository, specialOfferDataManager);
  }
}
