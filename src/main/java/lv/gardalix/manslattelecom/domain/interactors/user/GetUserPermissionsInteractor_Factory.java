/*
 * Supplies GetUserPermissionsInteractor objects through Dagger's Factory interface, building each
 * one around a GetUserInteractor drawn from the stored provider.
 */
package lv.gardalix.manslattelecom.domain.interactors.user;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUserPermissionsInteractor_Factory implements Factory<GetUserPermissionsInteractor> {
  private final Provider<GetUserInteractor> getUserInteractorProvider;

  public GetUserPermissionsInteractor_Factory(
      Provider<GetUserInteractor> getUserInteractorProvider) {
    this.getUserInteractorProvider = getUserInteractorProvider;
  }

  @Override
  public GetUserPermissionsInteractor get() {
    // The provider is asked again on every call, so this factory never caches a GetUserInteractor
    // between calls.
    return newInstance(getUserInteractorProvider.get());
  }

  public static GetUserPermissionsInteractor_Factory create(
      Provider<GetUserInteractor> getUserInteractorProvider) {
    return new GetUserPermissionsInteractor_Factory(getUserInteractorProvider);
  }

  public static GetUserPermissionsInteractor newInstance(GetUserInteractor getUserInteractor) {
    return new GetUserPermissionsInteractor(getUserInteractor);
  }
}
