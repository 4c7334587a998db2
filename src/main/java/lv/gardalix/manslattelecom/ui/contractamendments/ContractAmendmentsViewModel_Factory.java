/*
 * Builds ContractAmendmentsViewModel instances under Dagger's Factory contract from two providers:
 * one for the active-customer-number interactor and one for the contract PDF interactor. get
 * resolves both providers on each call and hands the results to newInstance, which is the only
 * place the constructor is called. A change to the view model's constructor therefore needs
 * matching changes to newInstance, get and the provider fields.
 */
package lv.gardalix.manslattelecom.ui.contractamendments;

import dagger.internal.Factory;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.domain.interactors.contracts.GetContractPdfInteractor;
import lv.gardalix.manslattelecom.domain.interactors.user.GetActiveCustomerNrInteractor;

public final class ContractAmendmentsViewModel_Factory implements Factory<ContractAmendmentsViewModel> {
  private final Provider<GetActiveCustomerNrInteractor> getActiveCustomerNrProvider;

  private final Provider<GetContractPdfInteractor> getContractPdfProvider;

  public ContractAmendmentsViewModel_Factory(
      Provider<GetActiveCustomerNrInteractor> getActiveCustomerNrProvider,
      Provider<GetContractPdfInteractor> getContractPdfProvider) {
    this.getActiveCustomerNrProvider = getActiveCustomerNrProvider;
    this.getContractPdfProvider = getContractPdfProvider;
  }

  @Override
  public ContractAmendmentsViewModel get() {
    // Returns a new view model on every call, because nothing is cached here.
    return newInstance(getActiveCustomerNrProvider.get(), getContractPdfProvider.get());
  }

  public static ContractAmendmentsViewModel_Factory create(
      Provider<GetActiveCustomerNrInteractor> getActiveCustomerNrProvider,
      Provider<GetContractPdfInteractor> getContractPdfProvider) {
    return new ContractAmendmentsViewModel_Factory(getActiveCustomerNrProvider, getContractPdfProvider);
  }

  public static ContractAmendmentsViewModel newInstance(
      GetActiveCustomerNrInteractor getActiveCustomerNr,
      GetContractPdfInteractor getContractPdf) {
    return new ContractAmendmentsViewModel(getActiveCustomerNr, getContractPdf);
  }
}
