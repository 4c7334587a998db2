/*
 * Produces GetPaymentMethodsInteractor instances for injection. The factory holds only a
 * PaymentsDataRepository provider, which get() resolves on demand before passing the repository to
 * newInstance.
 */
package lv.gardalix.manslattelecom.interactors.payment;

import dagger.internal.Factory;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.data.repositories.payments.PaymentsDataRepository;

public final class GetPaymentMethodsInteractor_Factory implements Factory<GetPaymentMethodsInteractor> {
  private final Provider<PaymentsDataRepository> paymentRepositoryProvider;

  public GetPaymentMethodsInteractor_Factory(
      Provider<PaymentsDataRepository> paymentRepositoryProvider) {
    this.paymentRepositoryProvider = paymentRepositoryProvider;
  }

  @Override
  public GetPaymentMethodsInteractor get() {
    // Resolution happens on each call, so an exception thrown by the provider surfaces here rather
    // than when create builds the factory.
    return newInstance(paymentRepositoryProvider.get());
  }

  public static GetPaymentMethodsInteractor_Factory create(
      Provider<PaymentsDataRepository> paymentRepositoryProvider) {
    return new GetPaymentMethodsInteractor_Factory(paymentRepositoryProvider);
  }

  public static GetPaymentMethodsInteractor newInstance(PaymentsDataRepository paymentRepository) {
    return new GetPaymentMethodsInteractor(paymentRepository);
  }
}
