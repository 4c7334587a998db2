/*
 * Supplies GetContractPdfInteractor objects for Dagger: each get takes a ContractsRepository from
 * the stored provider and passes it to newInstance, which builds a new interactor around it.
 */
package lv.gardalix.manslattelecom.domain.interactors.contracts;

import dagger.internal.Factory;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.domain.repositories.contracts.ContractsRepository;

public final class GetContractPdfInteractor_Factory implements Factory<GetContractPdfInteractor> {
  private final Provider<ContractsRepository> contractsRepositoryProvider;

  public GetContractPdfInteractor_Factory(
      Provider<ContractsRepository> contractsRepositoryProvider) {
    this.contractsRepositoryProvider = contractsRepositoryProvider;
  }

  @Override
  public GetContractPdfInteractor get() {
    return newInstance(contractsRepositoryProvider.get());
  }

  public static GetContractPdfInteractor_Factory create(
      Provider<ContractsRepository> contractsRepositoryProvider) {
    return new GetContractPdfInteractor_Factory(contractsRepositoryProvider);
  }

  /**
   * Direct construction path that skips providers, usable where a ContractsRepository is already
   * at hand.
   */
  public static GetContractPdfInteractor newInstance(ContractsRepository contractsRepository) {
    return new GetContractPdfInteractor(contractsRepository);
  }
}
