/*
 * Creates GetSplitPaymentContractInteractor objects for Dagger's Factory interface from a
 * ContractRepository provider. The constructor and create only store the provider. The get method
 * fetches a repository on each call and lets newInstance perform the construction.
 */
package lv.gardalix.manslattelecom.interactors.splitpayment;

import dagger.internal.Factory;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.repository.contract.ContractRepository;

public final class GetSplitPaymentContractInteractor_Factory implements Factory<GetSplitPaymentContractInteractor> {
  private final Provider<ContractRepository> contractRepositoryProvider;

  public GetSplitPaymentContractInteractor_Factory(
      Provider<ContractRepository> contractRepositoryProvider) {
    this.contractRepositoryProvider = contractRepositoryProvider;
  }

  @Override
  public GetSplitPaymentContractInteractor get() {
    return newInstance(contractRepositoryProvider.get());
  }

  public static GetSplitPaymentContractInteractor_Factory create(
      Provider<ContractRepository> contractRepositoryProvider) {
    return new GetSplitPaymentContractInteractor_Factory(contractRepositoryProvider);
  }

  /**
   * Works without a provider when a repository is already at hand. It adds no caching, so every
   * call builds a new interactor.
   */
  public static GetSplitPaymentContractInteractor newInstance(
      ContractRepository contractRepository) {
    return new GetSplitPaymentContractInteractor(contractRepository);
  }
}
