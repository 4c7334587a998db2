/*
 * Builds SplitPaymentViewModel instances for Dagger from three interactor providers. get()
 * resolves the user, split-payment contract and contract-PDF interactors, in that order, and
 * passes them to newInstance, which calls the view model constructor. create() only wraps the
 * providers.
 */
package lv.gardalix.manslattelecom.ui.splitpayment;

import dagger.internal.Factory;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.interactors.contract.GetContractPdfInteractor;
import lv.gardalix.manslattelecom.interactors.splitpayment.GetSplitPaymentContractInteractor;
import lv.gardalix.manslattelecom.interactors.user.GetUserInteractor;

public final class SplitPaymentViewModel_Factory implements Factory<SplitPaymentViewModel> {
  private final Provider<GetUserInteractor> getUserInteractorProvider;

  private final Provider<GetSplitPaymentContractInteractor> getSplitPaymentContractInteractorProvider;

  private final Provider<GetContractPdfInteractor> getContractPdfInteractorProvider;

  public SplitPaymentViewModel_Factory(Provider<GetUserInteractor> getUserInteractorProvider,
      Provider<GetSplitPaymentContractInteractor> getSplitPaymentContractInteractorProvider,
      Provider<GetContractPdfInteractor> getContractPdfInteractorProvider) {
    this.getUserInteractorProvider = getUserInteractorProvider;
    this.getSplitPaymentContractInteractorProvider = getSplitPaymentContractInteractorProvider;
    this.getContractPdfInteractorProvider = getContractPdfInteractorProvider;
  }

  /**
   * Each call resolves all three providers again and constructs a new view model; this factory
   * keeps no view model of its own.
   */
  @Override
  public SplitPaymentViewModel get() {
    return newInstance(getUserInteractorProvider.get(), getSplitPaymentContractInteractorProvider.get(), getContractPdfInteractorProvider.get());
  }

  public static SplitPaymentViewModel_Factory create(
      Provider<GetUserInteractor> getUserInteractorProvider,
      Provider<GetSplitPaymentContractInteractor> getSplitPaymentContractInteractorProvider,
      Provider<GetContractPdfInteractor> getContractPdfInteractorProvider) {
    return new SplitPaymentViewModel_Factory(getUserInteractorProvider, getSplitPaymentContractInteractorProvider, getContractPdfInteractorProvider);
  }

  /**
   * Static so the view model can be built from interactors that are already resolved, without any
   * providers. The argument order must match the SplitPaymentViewModel constructor, which takes
   * the user, contract and PDF interactors in this sequence.
   */
  public static SplitPaymentViewModel newInstance(GetUserInteractor getUserInteractor,
      GetSplitPaymentContractInteractor getSplitPaymentContractInteractor,
      GetContractPdfInteractor getContractPdfInteractor) {
    return new SplitPaymentViewModel(getUserInteractor, getSplitPaymentContractInteractor, getContractPdfInteractor);
  }
}
