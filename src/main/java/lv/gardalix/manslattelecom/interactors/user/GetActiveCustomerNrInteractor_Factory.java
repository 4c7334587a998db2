/*
 * Builds GetActiveCustomerNrInteractor objects for Dagger. The factory keeps a Provider of
 * GetUserInteractor and passes the value it returns to the interactor's constructor.
 */
package lv.gardalix.manslattelecom.interactors.user;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetActiveCustomerNrInteractor_Factory implements Factory<GetActiveCustomerNrInteractor> {
  private final Provider<GetUserInteractor> getUserInteractorProvider;

  public GetActiveCustomerNrInteractor_Factory(Provider<GetUserInteractor> getUserInteractorProvider) {
    this.getUserInteractorProvider = getUserInteractorProvider;
  }

  @Override
  public GetActiveCustomerNrInteractor get() {
    // The provider is asked again on every get(). Whether callers share one GetUserInteractor
    // depends on how that provider is scoped.
    return new GetActiveCustomerNrInteractor(getUserInteractorProvider.get());
  }

  public static GetActiveCustomerNrInteractor_Factory create(
      Provider<GetUserInteractor> getUserInteractorProvider) {
    return new GetActiveCustomerNrInteractor_Factory(getUserInteractorProvider);
  }

  /**
   * Skips the provider, for callers that already hold a GetUserInteractor.
   */
  public static GetActiveCustomerNrInteractor newInstance(GetUserInteractor getUserInteractor) {
    return new GetActiveCustomerNrInteractor(getUserInteractor);
  }
}
