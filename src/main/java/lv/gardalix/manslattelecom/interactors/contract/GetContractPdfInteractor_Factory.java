/*
 * Supplies GetContractPdfInteractor objects through Dagger's Factory interface from a
 * ContractRepository provider that is read only inside get. The create method just wraps the
 * provider, while newInstance takes a repository directly and skips the provider.
 */
package lv.gardalix.manslattelecom.interactors.contract;

import dagger.internal.Factory;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.repository.contract.ContractRepository;

public final class GetContractPdfInteractor_Factory implements Factory<GetContractPdfInteractor> {
  private final Provider<ContractRepository> contractRepositoryProvider;

  public GetContractPdfInteractor_Factory(Provider<ContractRepository> contractRepositoryProvider) {
    this.contractRepositoryProvider = contractRepositoryProvider;
  }

  @Override
  public GetContractPdfInteractor get() {
    // A null provider passed in at construction fails only here, with a NullPointerException,
    // because the constructor does not check it.
    return newInstance(contractRepositoryProvider.get());
  }

  public static GetContractPdfInteractor_Factory create(
      Provider<ContractRepository> contractRepositoryProvider) {
    return new GetContractPdfInteractor_Factory(contractRepositoryProvider);
  }

  public static GetContractPdfInteractor newInstance(ContractRepository contractRepository) {
    return new GetContractPdfInteractor(contractRepository);
  }
}
