/*
 * Supplies GetTimeTableInteractor objects through Dagger's Factory interface from a
 * ContractRepository provider; get reads the provider and leaves construction to newInstance.
 */
package lv.gardalix.manslattelecom.interactors.serviceinstallation;

import dagger.internal.Factory;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.repository.contract.ContractRepository;

public final class GetTimeTableInteractor_Factory implements Factory<GetTimeTableInteractor> {
  private final Provider<ContractRepository> contractRepositoryProvider;

  public GetTimeTableInteractor_Factory(
      Provider<ContractRepository> contractRepositoryProvider) {
    this.contractRepositoryProvider = contractRepositoryProvider;
  }

  @Override
  public GetTimeTableInteractor get() {
    return newInstance(contractRepositoryProvider.get());
  }

  /**
   * Equivalent to the public constructor. The provider is stored and not read, so obtaining the
   * factory never causes a repository to be created.
   */
  public static GetTimeTableInteractor_Factory create(
      Provider<ContractRepository> contractRepositoryProvider) {
    return new GetTimeTableInteractor_Factory(contractRepositoryProvider);
  }

  public static GetTimeTableInteractor newInstance(ContractRepository contractRepository) {
    return new GetTimeTableInteractor(contractRepository);
  }
}
