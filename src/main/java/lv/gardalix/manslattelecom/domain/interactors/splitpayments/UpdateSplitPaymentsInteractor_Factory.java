/*
 * Produces UpdateSplitPaymentsInteractor objects that combine a GetUserInteractor with a
 * ServicesRepository. get() resolves both providers at call time and passes them, the user
 * interactor first, to newInstance(), the one place that constructs the interactor. create() just
 * builds the factory from the two providers.
 */
package lv.gardalix.manslattelecom.domain.interactors.splitpayments;

import dagger.internal.Factory;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.domain.interactors.user.GetUserInteractor;
import lv.gardalix.manslattelecom.domain.repositories.services.ServicesRepository;

public final class UpdateSplitPaymentsInteractor_Factory implements Factory<UpdateSplitPaymentsInteractor> {
  private final Provider<GetUserInteractor> getUserProvider;

  private final Provider<ServicesRepository> servicesRepositoryProvider;

  public UpdateSplitPaymentsInteractor_Factory(Provider<GetUserInteractor> getUserProvider,
      Provider<ServicesRepository> servicesRepositoryProvider) {
    this.getUserProvider = getUserProvider;
    this.servicesRepositoryProvider = servicesRepositoryProvider;
  }

  /**
   * A fresh interactor is returned each time and both dependencies are resolved again, so the
   * provider scopes decide what is shared.
   */
  @Override
  public UpdateSplitPaymentsInteractor get() {
    return newInstance(getUserProvider.get(), servicesRepositoryProvider.get());
  }

  public static UpdateSplitPaymentsInteractor_Factory create(
      Provider<GetUserInteractor> getUserProvider,
      Provider<ServicesRepository> servicesRepositoryProvider) {
    return new UpdateSplitPaymentsInteractor_Factory(getUserProvider, servicesRepositoryProvider);
  }

  /**
   * The argument order follows the interactor's constructor, and get() relies on it.
   */
  public static UpdateSplitPaymentsInteractor newInstance(GetUserInteractor getUser,
      ServicesRepository servicesRepository) {
    return new UpdateSplitPaymentsInteractor(getUser, servicesRepository);
  }
}
