/*
 * Creates GetSplitPaymentContractInteractor objects backed by a ContractsRepository. get()
 * resolves the repository from the stored provider and passes it to newInstance(), which calls the
 * constructor. create() builds the factory from a provider, and that provider is the only state
 * the factory keeps.
 */
package lv.gardalix.manslattelecom.domain.interactors.splitpayments;

import dagger.internal.Factory;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.domain.repositories.contracts.ContractsRepository;

public final class GetSplitPaymentContractInteractor_Factory implements Factory<GetSplitPaymentContractInteractor> {
  private final Provider<ContractsRepository> contractsRepositoryProvider;

  public GetSplitPaymentContractInteractor_Factory(
      Provider<ContractsRepository> contractsRepositoryProvider) {
    this.contractsRepositoryProvider = contractsRepositoryProvider;
  }

  /**
   * Nothing is cached, so each call builds a new interactor around whatever the provider returns
   * at that moment.
   */
  @Override
  public GetSplitPaymentContractInteractor get() {
    return newInstance(contractsRepositoryProvider.get());
  }

  public static GetSplitPaymentContractInteractor_Factory create(
      Provider<ContractsRepository> contractsRepositoryProvider) {
    return new GetSplitPaymentContractInteractor_Factory(contractsRepositoryProvider);
  }

  public static GetSplitPaymentContractInteractor newInstance(
      ContractsRepository contractsRepository) {
    return new GetSplitPaymentContractInteractor(contractsRepository);
  }
}
