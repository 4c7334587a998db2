/*
 * Builds GetPaymentURLInteractor, which needs two dependencies: a PaymentsDataRepository and a
 * GetUserInteractor. The factory keeps one provider for each, and get() resolves both on every
 * call. It then hands them to newInstance in the order the constructor expects.
 */
package lv.gardalix.manslattelecom.interactors.payment;

import dagger.internal.Factory;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.data.repositories.payments.PaymentsDataRepository;
import lv.gardalix.manslattelecom.domain.interactors.user.GetUserInteractor;

public final class GetPaymentURLInteractor_Factory implements Factory<GetPaymentURLInteractor> {
  private final Provider<PaymentsDataRepository> paymentRepositoryProvider;

  private final Provider<GetUserInteractor> getUserInteractorProvider;

  public GetPaymentURLInteractor_Factory(
      Provider<PaymentsDataRepository> paymentRepositoryProvider,
      Provider<GetUserInteractor> getUserInteractorProvider) {
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.getUserInteractorProvider = getUserInteractorProvider;
  }

  @Override
  public GetPaymentURLInteractor get() {
    // The repository provider is queried before the user-interactor provider. Both are resolved
    // anew on each call, so each result is a new GetPaymentURLInteractor with freshly fetched
    // dependencies.
    return newInstance(paymentRepositoryProvider.get(), getUserInteractorProvider.get());
  }

  public static GetPaymentURLInteractor_Factory create(
      Provider<PaymentsDataRepository> paymentRepositoryProvider,
      Provider<GetUserInteractor> getUserInteractorProvider) {
    return new GetPaymentURLInteractor_Factory(paymentRepositoryProvider, getUserInteractorProvider);
  }

  /**
   * Argument order mirrors the constructor, repository first and user interactor second. create
   * takes its two providers in that same order.
   */
  public static GetPaymentURLInteractor newInstance(PaymentsDataRepository paymentRepository,
      GetUserInteractor getUserInteractor) {
    return new GetPaymentURLInteractor(paymentRepository, getUserInteractor);
  }
}
