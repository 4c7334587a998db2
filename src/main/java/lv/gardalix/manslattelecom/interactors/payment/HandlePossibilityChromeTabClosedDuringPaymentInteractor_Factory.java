/*
 * Creates HandlePossibilityChromeTabClosedDuringPaymentInteractor instances for Dagger from a
 * PaymentsDataRepository provider. create stores the provider, and get() resolves a repository and
 * passes it to newInstance, which calls the constructor.
 */
package lv.gardalix.manslattelecom.interactors.payment;

import dagger.internal.Factory;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.data.repositories.payments.PaymentsDataRepository;

public final class HandlePossibilityChromeTabClosedDuringPaymentInteractor_Factory implements Factory<HandlePossibilityChromeTabClosedDuringPaymentInteractor> {
  private final Provider<PaymentsDataRepository> paymentRepositoryProvider;

  public HandlePossibilityChromeTabClosedDuringPaymentInteractor_Factory(
      Provider<PaymentsDataRepository> paymentRepositoryProvider) {
    this.paymentRepositoryProvider = paymentRepositoryProvider;
  }

  @Override
  public HandlePossibilityChromeTabClosedDuringPaymentInteractor get() {
    // Each call constructs a separate interactor object. The repository is fetched from the
    // provider at that moment, not when the factory was made.
    return newInstance(paymentRepositoryProvider.get());
  }

  public static HandlePossibilityChromeTabClosedDuringPaymentInteractor_Factory create(
      Provider<PaymentsDataRepository> paymentRepositoryProvider) {
    return new HandlePossibilityChromeTabClosedDuringPaymentInteractor_Factory(paymentRepositoryProvider);
  }

  public static HandlePossibilityChromeTabClosedDuringPaymentInteractor newInstance(
      PaymentsDataRepository paymentRepository) {
    return new HandlePossibilityChromeTabClosedDuringPaymentInteractor(paymentRepository);
  }
}
