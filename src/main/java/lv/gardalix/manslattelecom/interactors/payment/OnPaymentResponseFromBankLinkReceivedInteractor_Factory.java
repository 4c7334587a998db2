/*
 * Supplies OnPaymentResponseFromBankLinkReceivedInteractor objects, each built around a
 * PaymentsDataRepository obtained from the stored provider when get() runs.
 */
package lv.gardalix.manslattelecom.interactors.payment;

import dagger.internal.Factory;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.data.repositories.payments.PaymentsDataRepository;

/**
 * Implements Factory so the injection graph can request the interactor on demand. Its one field is
 * set once in the constructor and never reassigned.
 */
public final class OnPaymentResponseFromBankLinkReceivedInteractor_Factory implements Factory<OnPaymentResponseFromBankLinkReceivedInteractor> {
  private final Provider<PaymentsDataRepository> paymentRepositoryProvider;

  public OnPaymentResponseFromBankLinkReceivedInteractor_Factory(
      Provider<PaymentsDataRepository> paymentRepositoryProvider) {
    this.paymentRepositoryProvider = paymentRepositoryProvider;
  }

  @Override
  public OnPaymentResponseFromBankLinkReceivedInteractor get() {
    return newInstance(paymentRepositoryProvider.get());
  }

  public static OnPaymentResponseFromBankLinkReceivedInteractor_Factory create(
      Provider<PaymentsDataRepository> paymentRepositoryProvider) {
    return new OnPaymentResponseFromBankLinkReceivedInteractor_Factory(paymentRepositoryProvider);
  }

  public static OnPaymentResponseFromBankLinkReceivedInteractor newInstance(
      PaymentsDataRepository paymentRepository) {
    // This is the only point where the interactor is constructed, shared by get() and by direct
    // static callers.
    return new OnPaymentResponseFromBankLinkReceivedInteractor(paymentRepository);
  }
}
