/*
 * Supplies UpdateAddressExpandedInteractor objects that combine a GetUserInteractor with a
 * ServicesRepository. create stores both providers, and get() resolves them and calls newInstance,
 * which passes them to the constructor in the same order. Unlike ObserveServicesInteractor, it
 * obtains the user through an interactor rather than through UserRepository.
 */
package lv.gardalix.manslattelecom.domain.interactors.services;

import dagger.internal.Factory;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.domain.interactors.user.GetUserInteractor;
import lv.gardalix.manslattelecom.domain.repositories.services.ServicesRepository;

public final class UpdateAddressExpandedInteractor_Factory implements Factory<UpdateAddressExpandedInteractor> {
  /**
   * This provider of the user-lookup interactor is queried on every get() call rather than once at
   * construction.
   */
  private final Provider<GetUserInteractor> getUserProvider;

  private final Provider<ServicesRepository> servicesRepositoryProvider;

  public UpdateAddressExpandedInteractor_Factory(Provider<GetUserInteractor> getUserProvider,
      Provider<ServicesRepository> servicesRepositoryProvider) {
    this.getUserProvider = getUserProvider;
    this.servicesRepositoryProvider = servicesRepositoryProvider;
  }

  @Override
  public UpdateAddressExpandedInteractor get() {
    // The getUser provider is resolved first and the repository second, matching the argument
    // order that newInstance expects.
    return newInstance(getUserProvider.get(), servicesRepositoryProvider.get());
  }

  public static UpdateAddressExpandedInteractor_Factory create(
      Provider<GetUserInteractor> getUserProvider,
      Provider<ServicesRepository> servicesRepositoryProvider) {
    return new UpdateAddressExpandedInteractor_Factory(getUserProvider, servicesRepositoryProvider);
  }

  public static UpdateAddressExpandedInteractor newInstance(GetUserInteractor getUser,
      ServicesRepository servicesRepository) {
    return new UpdateAddressExpandedInteractor(getUser, servicesRepository);
  }
}
