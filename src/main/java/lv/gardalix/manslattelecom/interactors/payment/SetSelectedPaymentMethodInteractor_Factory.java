/*
 * Builds SetSelectedPaymentMethodInteractor from a PaymentsDataRepository provider. get() resolves
 * the provider on each call and forwards the repository to newInstance, which calls the
 * constructor.
 */
package lv.gardalix.manslattelecom.interactors.payment;

import dagger.internal.Factory;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.data.repositories.payments.PaymentsDataRepository;

public final class SetSelectedPaymentMethodInteractor_Factory implements Factory<SetSelectedPaymentMethodInteractor> {
  private final Provider<PaymentsDataRepository> paymentRepositoryProvider;

  public SetSelectedPaymentMethodInteractor_Factory(
      Provider<PaymentsDataRepository> paymentRepositoryProvider) {
    this.paymentRepositoryProvider = paymentRepositoryProvider;
  }

  @Override
  public SetSelectedPaymentMethodInteractor get() {
    // A new interactor comes back on every call. The factory itself keeps no state besides the
    // final provider field.
    return newInstance(paymentRepositoryProvider.get());
  }

  public static SetSelectedPaymentMethodInteractor_Factory create(
      Provider<PaymentsDataRepository> paymentRepositoryProvider) {
    return new SetSelectedPaymentMethodInteractor_Factory(paymentRepositoryProvider);
  }

  public static SetSelectedPaymentMethodInteractor newInstance(
      PaymentsDataRepository paymentRepository) {
    return new SetSelectedPaymentMethodInteractor(paymentRepository);
  }
}
