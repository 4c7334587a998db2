/*
 * Produces ObserveMacdOptionsInteractor objects that need both a UserRepository and a
 * ServicesMacdRepository. get() resolves each dependency from its provider, the user repository
 * first, and passes both to newInstance(), which invokes the constructor in that same argument
 * order. create() and the public constructor only store the two providers.
 */
package lv.gardalix.manslattelecom.domain.interactors.servicesmacd;

import dagger.internal.Factory;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.domain.repositories.servicesmacd.ServicesMacdRepository;
import lv.gardalix.manslattelecom.domain.repositories.user.UserRepository;

public final class ObserveMacdOptionsInteractor_Factory implements Factory<ObserveMacdOptionsInteractor> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ServicesMacdRepository> macdRepositoryProvider;

  public ObserveMacdOptionsInteractor_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<ServicesMacdRepository> macdRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.macdRepositoryProvider = macdRepositoryProvider;
  }

  /**
   * Both providers are resolved again on each call, so repeated calls can yield interactors with
   * different repository instances unless the providers are scoped.
   */
  @Override
  public ObserveMacdOptionsInteractor get() {
    return newInstance(userRepositoryProvider.get(), macdRepositoryProvider.get());
  }

  public static ObserveMacdOptionsInteractor_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<ServicesMacdRepository> macdRepositoryProvider) {
    return new ObserveMacdOptionsInteractor_Factory(userRepositoryProvider, macdRepositoryProvider);
  }

  /**
   * The parameter order mirrors the interactor's constructor, and get() relies on it.
   */
  public static ObserveMacdOptionsInteractor newInstance(UserRepository userRepository,
      ServicesMacdRepository macdRepository) {
    return new ObserveMacdOptionsInteractor(userRepository, macdRepository);
  }
}
