/*
 * Constructs GetForceReloadBillFlagInteractor with a PaymentsDataRepository drawn from a provider.
 * get() resolves the provider and calls newInstance, the single place where the interactor
 * constructor is invoked.
 */
package lv.gardalix.manslattelecom.interactors.payment;

import dagger.internal.Factory;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.data.repositories.payments.PaymentsDataRepository;

public final class GetForceReloadBillFlagInteractor_Factory implements Factory<GetForceReloadBillFlagInteractor> {
  private final Provider<PaymentsDataRepository> paymentRepositoryProvider;

  public GetForceReloadBillFlagInteractor_Factory(
      Provider<PaymentsDataRepository> paymentRepositoryProvider) {
    this.paymentRepositoryProvider = paymentRepositoryProvider;
  }

  @Override
  public GetForceReloadBillFlagInteractor get() {
    // Nothing is cached here. Every call asks the provider again and returns a new interactor
    // object built around whatever repository the provider gives back.
    return newInstance(paymentRepositoryProvider.get());
  }

  public static GetForceReloadBillFlagInteractor_Factory create(
      Provider<PaymentsDataRepository> paymentRepositoryProvider) {
    return new GetForceReloadBillFlagInteractor_Factory(paymentRepositoryProvider);
  }

  public static GetForceReloadBillFlagInteractor newInstance(
      PaymentsDataRepository paymentRepository) {
    return new GetForceReloadBillFlagInteractor(paymentRepository);
  }
}
