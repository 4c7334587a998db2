/*
 * Assembles UpdateMacdOptionsInteractor objects from a GetUserInteractor and a
 * ServicesMacdRepository. Unlike ObserveMacdOptionsInteractor_Factory, it takes the user
 * interactor rather than a user repository. get() resolves both providers and passes them, the
 * user interactor first, to newInstance(), which calls the constructor. create() only stores the
 * providers.
 */
package lv.gardalix.manslattelecom.domain.interactors.servicesmacd;

import dagger.internal.Factory;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.domain.interactors.user.GetUserInteractor;
import lv.gardalix.manslattelecom.domain.repositories.servicesmacd.ServicesMacdRepository;

public final class UpdateMacdOptionsInteractor_Factory implements Factory<UpdateMacdOptionsInteractor> {
  private final Provider<GetUserInteractor> getUserProvider;

  private final Provider<ServicesMacdRepository> macdRepositoryProvider;

  public UpdateMacdOptionsInteractor_Factory(Provider<GetUserInteractor> getUserProvider,
      Provider<ServicesMacdRepository> macdRepositoryProvider) {
    this.getUserProvider = getUserProvider;
    this.macdRepositoryProvider = macdRepositoryProvider;
  }

  /**
   * Both providers are asked on every call, so the GetUserInteractor may be a fresh object each
   * time unless its provider is scoped.
   */
  @Override
  public UpdateMacdOptionsInteractor get() {
    return newInstance(getUserProvider.get(), macdRepositoryProvider.get());
  }

  public static UpdateMacdOptionsInteractor_Factory create(
      Provider<GetUserInteractor> getUserProvider,
      Provider<ServicesMacdRepository> macdRepositoryProvider) {
    return new UpdateMacdOptionsInteractor_Factory(getUserProvider, macdRepositoryProvider);
  }

  public static UpdateMacdOptionsInteractor newInstance(GetUserInteractor getUser,
      ServicesMacdRepository macdRepository) {
    return new UpdateMacdOptionsInteractor(getUser, macdRepository);
  }
}
