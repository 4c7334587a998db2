/*
 * Builds GetUserInteractor objects for Dagger. Each get() takes a UserRepository from the held
 * Provider and passes it to the constructor.
 */
package lv.gardalix.manslattelecom.interactors.user;

import dagger.internal.Factory;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.repository.user.UserRepository;

public final class GetUserInteractor_Factory implements Factory<GetUserInteractor> {
  private final Provider<UserRepository> userRepositoryProvider;

  public GetUserInteractor_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public GetUserInteractor get() {
    // Every call makes a new interactor. Only the provider decides whether the repository is
    // shared.
    return new GetUserInteractor(userRepositoryProvider.get());
  }

  public static GetUserInteractor_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new GetUserInteractor_Factory(userRepositoryProvider);
  }

  /**
   * Builds directly from a repository the caller already has.
   */
  public static GetUserInteractor newInstance(UserRepository userRepository) {
    return new GetUserInteractor(userRepository);
  }
}
