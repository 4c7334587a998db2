/*
 * Builds SplitPaymentsViewModel instances for Dagger from six interactors. These cover observing
 * and updating split payments, observing translations, reading the active customer number,
 * fetching the split-payment contract and loading a contract PDF. The factory keeps one provider
 * per interactor. get pulls a value from each and hands the six, in constructor order, to
 * newInstance. That method is the single place where the view model is constructed, whether the
 * dependencies come from providers or from a caller directly.
 */
package lv.gardalix.manslattelecom.ui.splitpayments;

import dagger.internal.Factory;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.domain.interactors.contracts.GetContractPdfInteractor;
import lv.gardalix.manslattelecom.domain.interactors.splitpayments.GetSplitPaymentContractInteractor;
import lv.gardalix.manslattelecom.domain.interactors.splitpayments.ObserveSplitPaymentsInteractor;
import lv.gardalix.manslattelecom.domain.interactors.splitpayments.UpdateSplitPaymentsInteractor;
import lv.gardalix.manslattelecom.domain.interactors.translations.ObserveTranslationsInteractor;
import lv.gardalix.manslattelecom.domain.interactors.user.GetActiveCustomerNrInteractor;

public final class SplitPaymentsViewModel_Factory implements Factory<SplitPaymentsViewModel> {
  /**
   * Six provider fields, one per constructor parameter of the view model; they are written only in
   * the constructor and never replaced, so a factory instance always resolves through the same
   * providers.
   */
  private final Provider<ObserveSplitPaymentsInteractor> observeSplitPaymentsProvider;

  private final Provider<ObserveTranslationsInteractor> observeTranslationsProvider;

  private final Provider<UpdateSplitPaymentsInteractor> updateSplitPaymentsProvider;

  private final Provider<GetActiveCustomerNrInteractor> getActiveCustomerNrProvider;

  private final Provider<GetSplitPaymentContractInteractor> getSplitPaymentContractProvider;

  private final Provider<GetContractPdfInteractor> getContractPdfProvider;

  public SplitPaymentsViewModel_Factory(
      Provider<ObserveSplitPaymentsInteractor> observeSplitPaymentsProvider,
      Provider<ObserveTranslationsInteractor> observeTranslationsProvider,
      Provider<UpdateSplitPaymentsInteractor> updateSplitPaymentsProvider,
      Provider<GetActiveCustomerNrInteractor> getActiveCustomerNrProvider,
      Provider<GetSplitPaymentContractInteractor> getSplitPaymentContractProvider,
      Provider<GetContractPdfInteractor> getContractPdfProvider) {
    this.observeSplitPaymentsProvider = observeSplitPaymentsProvider;
    this.observeTranslationsProvider = observeTranslationsProvider;
    this.updateSplitPaymentsProvider = updateSplitPaymentsProvider;
    this.getActiveCustomerNrProvider = getActiveCustomerNrProvider;
    this.getSplitPaymentContractProvider = getSplitPaymentContractProvider;
    this.getContractPdfProvider = getContractPdfProvider;
  }

  @Override
  public SplitPaymentsViewModel get() {
    // Every get call queries all six providers and returns a new view model, so two calls never
    // return the same SplitPaymentsViewModel; whether the interactors inside are shared depends on
    // the providers' scoping. The argument order is observe split payments, translations, update,
    // customer number, contract, then PDF, and must match newInstance.
    return newInstance(observeSplitPaymentsProvider.get(), observeTranslationsProvider.get(), updateSplitPaymentsProvider.get(), getActiveCustomerNrProvider.get(), getSplitPaymentContractProvider.get(), getContractPdfProvider.get());
  }

  public static SplitPaymentsViewModel_Factory create(
      Provider<ObserveSplitPaymentsInteractor> observeSplitPaymentsProvider,
      Provider<ObserveTranslationsInteractor> observeTranslationsProvider,
      Provider<UpdateSplitPaymentsInteractor> updateSplitPaymentsProvider,
      Provider<GetActiveCustomerNrInteractor> getActiveCustomerNrProvider,
      Provider<GetSplitPaymentContractInteractor> getSplitPaymentContractProvider,
      Provider<GetContractPdfInteractor> getContractPdfProvider) {
    // Only stores the providers; no interactor is created until get is called, so a factory can be
    // built before its dependencies are ready.
    return new SplitPaymentsViewModel_Factory(observeSplitPaymentsProvider, observeTranslationsProvider, updateSplitPaymentsProvider, getActiveCustomerNrProvider, getSplitPaymentContractProvider, getContractPdfProvider);
  }

  public static SplitPaymentsViewModel newInstance(
      ObserveSplitPaymentsInteractor observeSplitPaymentsInteractor,
      ObserveTranslationsInteractor observeTranslationsInteractor,
      UpdateSplitPaymentsInteractor updateSplitPaymentsInteractor,
      GetActiveCustomerNrInteractor getActiveCustomerNrInteractor,
      GetSplitPaymentContractInteractor getSplitPaymentContractInteractor,
      GetContractPdfInteractor getContractPdfInteractor) {
    // Because all six parameters have distinct types, reordering them without updating the
    // SplitPaymentsViewModel constructor would fail to compile rather than silently swapping
    // dependencies.
    return new SplitPaymentsViewModel(observeSplitPaymentsInteractor, observeTranslationsInteractor, updateSplitPaymentsInteractor, getActiveCustomerNrInteractor, getSplitPaymentContractInteractor, getContractPdfInteractor);
  }
}
