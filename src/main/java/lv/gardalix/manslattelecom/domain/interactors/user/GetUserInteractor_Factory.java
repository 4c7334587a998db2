/*
 * Supplies GetUserInteractor objects to Dagger, reading a UserRepository from the stored provider
 * on each get() call and passing it to the constructor through newInstance().
 */
package lv.gardalix.manslattelecom.domain.interactors.user;

import dagger.internal.Factory;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.domain.repositories.user.UserRepository;

public final class GetUserInteractor_Factory implements Factory<GetUserInteractor> {
  private final Provider<UserRepository> userRepositoryProvider;

  public GetUserInteractor_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public GetUserInteractor get() {
    return newInstance(userRepositoryProvider.get());
  }

  public static GetUserInteractor_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new GetUserInteractor_Factory(userRepositoryProvider);
  }

  /**
   * Shared construction path: get() routes through it, and callers with a UserRepository already
   * in hand can use it without any provider.
   */
  public static GetUserInteractor newInstance(UserRepository userRepository) {
    return new GetUserInteractor(userRepository);
  }
}
