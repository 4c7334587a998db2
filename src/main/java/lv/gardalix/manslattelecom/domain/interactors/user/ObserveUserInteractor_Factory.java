/*
 * Supplies ObserveUserInteractor objects to Dagger; each get() takes a UserRepository from the
 * stored provider and constructs a new interactor around it.
 */
package lv.gardalix.manslattelecom.domain.interactors.user;

import dagger.internal.Factory;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.domain.repositories.user.UserRepository;

public final class ObserveUserInteractor_Factory implements Factory<ObserveUserInteractor> {
  private final Provider<UserRepository> userRepositoryProvider;

  public ObserveUserInteractor_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public ObserveUserInteractor get() {
    return newInstance(userRepositoryProvider.get());
  }

  /**
   * Static entry point that wraps a UserRepository provider in a factory without resolving it; the
   * repository is first requested when get() runs.
   */
  public static ObserveUserInteractor_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new ObserveUserInteractor_Factory(userRepositoryProvider);
  }

  public static ObserveUserInteractor newInstance(UserRepository userRepository) {
    return new ObserveUserInteractor(userRepository);
  }
}
