/*
 * Builds GetUserPermissionsInteractor objects for Dagger. The factory keeps a Provider of
 * GetUserInteractor and, on each get(), passes the dependency it returns to the constructor.
 */
package lv.gardalix.manslattelecom.interactors.user;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUserPermissionsInteractor_Factory implements Factory<GetUserPermissionsInteractor> {
  private final Provider<GetUserInteractor> getUserInteractorProvider;

  public GetUserPermissionsInteractor_Factory(Provider<GetUserInteractor> getUserInteractorProvider) {
    this.getUserInteractorProvider = getUserInteractorProvider;
  }

  @Override
  public GetUserPermissionsInteractor get() {
    // A new permissions interactor is made on every call. Sharing of the GetUserInteractor is left
    // to the provider's scope.
    return new GetUserPermissionsInteractor(getUserInteractorProvider.get());
  }

  public static GetUserPermissionsInteractor_Factory create(
      Provider<GetUserInteractor> getUserInteractorProvider) {
    return new GetUserPermissionsInteractor_Factory(getUserInteractorProvider);
  }

  /**
   * Lets callers build the interactor without a Provider.
   */
  public static GetUserPermissionsInteractor newInstance(GetUserInteractor getUserInteractor) {
    return new GetUserPermissionsInteractor(getUserInteractor);
  }
}
