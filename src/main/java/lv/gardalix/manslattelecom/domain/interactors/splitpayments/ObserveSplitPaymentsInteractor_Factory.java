/*
 * Supplies ObserveSplitPaymentsInteractor objects built from a UserRepository and a
 * ServicesRepository. The public constructor and create() store one provider for each. get()
 * resolves both, the user repository first, and passes them to newInstance(), which invokes the
 * constructor with the arguments in that order. The factory holds no other state.
 */
package lv.gardalix.manslattelecom.domain.interactors.splitpayments;

import dagger.internal.Factory;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.domain.repositories.services.ServicesRepository;
import lv.gardalix.manslattelecom.domain.repositories.user.UserRepository;

public final class ObserveSplitPaymentsInteractor_Factory implements Factory<ObserveSplitPaymentsInteractor> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ServicesRepository> servicesRepositoryProvider;

  public ObserveSplitPaymentsInteractor_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<ServicesRepository> servicesRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.servicesRepositoryProvider = servicesRepositoryProvider;
  }

  /**
   * Both repositories are fetched from their providers on each call, so the scoping of those
   * providers decides whether interactors share repositories.
   */
  @Override
  public ObserveSplitPaymentsInteractor get() {
    return newInstance(userRepositoryProvider.get(), servicesRepositoryProvider.get());
  }

  public static ObserveSplitPaymentsInteractor_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<ServicesRepository> servicesRepositoryProvider) {
    return new ObserveSplitPaymentsInteractor_Factory(userRepositoryProvider, servicesRepositoryProvider);
  }

  /**
   * Can be used without a factory when both repositories are already available.
   */
  public static ObserveSplitPaymentsInteractor newInstance(UserRepository userRepository,
      ServicesRepository servicesRepository) {
    return new ObserveSplitPaymentsInteractor(userRepository, servicesRepository);
  }
}
