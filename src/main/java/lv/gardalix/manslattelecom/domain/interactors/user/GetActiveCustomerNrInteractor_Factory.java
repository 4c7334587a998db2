/*
 * Supplies GetActiveCustomerNrInteractor objects through Dagger's Factory interface. Unlike the
 * repository-backed factories, its single dependency is another interactor, GetUserInteractor,
 * taken from the stored provider.
 */
package lv.gardalix.manslattelecom.domain.interactors.user;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetActiveCustomerNrInteractor_Factory implements Factory<GetActiveCustomerNrInteractor> {
  private final Provider<GetUserInteractor> getUserInteractorProvider;

  public GetActiveCustomerNrInteractor_Factory(
      Provider<GetUserInteractor> getUserInteractorProvider) {
    this.getUserInteractorProvider = getUserInteractorProvider;
  }

  @Override
  public GetActiveCustomerNrInteractor get() {
    // GetUserInteractor is requested from the provider on each call, and a new
    // GetActiveCustomerNrInteractor is built around it.
    return newInstance(getUserInteractorProvider.get());
  }

  public static GetActiveCustomerNrInteractor_Factory create(
      Provider<GetUserInteractor> getUserInteractorProvider) {
    return new GetActiveCustomerNrInteractor_Factory(getUserInteractorProvider);
  }

  public static GetActiveCustomerNrInteractor newInstance(GetUserInteractor getUserInteractor) {
    return new GetActiveCustomerNrInteractor(getUserInteractor);
  }
}
