/*
 * Supplies GetPaymentStateInteractor objects through Dagger. create wraps a PaymentsDataRepository
 * provider, get() resolves it each time, and newInstance runs the constructor with that
 * repository.
 */
package lv.gardalix.manslattelecom.interactors.payment;

import dagger.internal.Factory;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.data.repositories.payments.PaymentsDataRepository;

public final class GetPaymentStateInteractor_Factory implements Factory<GetPaymentStateInteractor> {
  private final Provider<PaymentsDataRepository> paymentRepositoryProvider;

  public GetPaymentStateInteractor_Factory(
      Provider<PaymentsDataRepository> paymentRepositoryProvider) {
    this.paymentRepositoryProvider = paymentRepositoryProvider;
  }

  @Override
  public GetPaymentStateInteractor get() {
    return newInstance(paymentRepositoryProvider.get());
  }

  public static GetPaymentStateInteractor_Factory create(
      Provider<PaymentsDataRepository> paymentRepositoryProvider) {
    return new GetPaymentStateInteractor_Factory(paymentRepositoryProvider);
  }

  /**
   * Callers outside the injection graph can use this directly. It passes the repository on as
   * given and adds no checks of its own.
   */
  public static GetPaymentStateInteractor newInstance(PaymentsDataRepository paymentRepository) {
    return new GetPaymentStateInteractor(paymentRepository);
  }
}
