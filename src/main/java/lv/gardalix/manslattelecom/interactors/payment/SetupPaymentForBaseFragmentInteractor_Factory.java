/*
 * Creates SetupPaymentForBaseFragmentInteractor, which depends on another interactor,
 * GetPaymentURLInteractor, and on PaymentsDataRepository. The factory holds one provider for each.
 * get() resolves both and passes them to newInstance in constructor order.
 */
package lv.gardalix.manslattelecom.interactors.payment;

import dagger.internal.Factory;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.data.repositories.payments.PaymentsDataRepository;

public final class SetupPaymentForBaseFragmentInteractor_Factory implements Factory<SetupPaymentForBaseFragmentInteractor> {
  private final Provider<GetPaymentURLInteractor> getPaymentURLInteractorProvider;

  private final Provider<PaymentsDataRepository> paymentRepositoryProvider;

  public SetupPaymentForBaseFragmentInteractor_Factory(
      Provider<GetPaymentURLInteractor> getPaymentURLInteractorProvider,
      Provider<PaymentsDataRepository> paymentRepositoryProvider) {
    this.getPaymentURLInteractorProvider = getPaymentURLInteractorProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
  }

  @Override
  public SetupPaymentForBaseFragmentInteractor get() {
    // The URL interactor provider is resolved first, then the repository provider. Both are
    // fetched each time, so every call returns a fresh SetupPaymentForBaseFragmentInteractor.
    return newInstance(getPaymentURLInteractorProvider.get(), paymentRepositoryProvider.get());
  }

  public static SetupPaymentForBaseFragmentInteractor_Factory create(
      Provider<GetPaymentURLInteractor> getPaymentURLInteractorProvider,
      Provider<PaymentsDataRepository> paymentRepositoryProvider) {
    return new SetupPaymentForBaseFragmentInteractor_Factory(getPaymentURLInteractorProvider, paymentRepositoryProvider);
  }

  /**
   * Argument order matters here: GetPaymentURLInteractor comes first and the repository second,
   * mirroring the constructor. create and the factory constructor take their providers in the same
   * order.
   */
  public static SetupPaymentForBaseFragmentInteractor newInstance(
      GetPaymentURLInteractor getPaymentURLInteractor, PaymentsDataRepository paymentRepository) {
    return new SetupPaymentForBaseFragmentInteractor(getPaymentURLInteractor, paymentRepository);
  }
}
