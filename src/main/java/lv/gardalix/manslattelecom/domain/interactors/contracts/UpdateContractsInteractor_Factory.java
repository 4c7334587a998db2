/*
 * Supplies UpdateContractsInteractor objects for Dagger from a stored ContractsRepository provider
 * and a stored GetActiveCustomerNrInteractor provider. Each get takes one object from each
 * provider and passes them to newInstance, which builds a new interactor. create only forwards to
 * the constructor.
 */
package lv.gardalix.manslattelecom.domain.interactors.contracts;

import dagger.internal.Factory;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.domain.interactors.user.GetActiveCustomerNrInteractor;
import lv.gardalix.manslattelecom.domain.repositories.contracts.ContractsRepository;

public final class UpdateContractsInteractor_Factory
    implements Factory<UpdateContractsInteractor> {
  private final Provider<ContractsRepository> contractsRepositoryProvider;

  private final Provider<GetActiveCustomerNrInteractor> getActiveCustomerNrProvider;

  public UpdateContractsInteractor_Factory(
      Provider<ContractsRepository> contractsRepositoryProvider,
      Provider<GetActiveCustomerNrInteractor> getActiveCustomerNrProvider) {
    this.contractsRepositoryProvider = contractsRepositoryProvider;
    this.getActiveCustomerNrProvider = getActiveCustomerNrProvider;
  }

  @Override
  public UpdateContractsInteractor get() {
    // The repository is fetched and passed first and the customer number interactor second,
    // matching the constructor of UpdateContractsInteractor.
    return newInstance(contractsRepositoryProvider.get(), getActiveCustomerNrProvider.get());
  }

  public static UpdateContractsInteractor_Factory create(
      Provider<ContractsRepository> contractsRepositoryProvider,
      Provider<GetActiveCustomerNrInteractor> getActiveCustomerNrProvider) {
    return new UpdateContractsInteractor_Factory(contractsRepositoryProvider, getActiveCustomerNrProvider);
  }

  /**
   * The argument order here is repository, then customer number interactor, the reverse of
   * PatchContractConsentInteractor_Factory.newInstance.
   */
  public static UpdateContractsInteractor newInstance(ContractsRepository contractsRepository,
      GetActiveCustomerNrInteractor getActiveCustomerNr) {
    return new UpdateContractsInteractor(contractsRepository, getActiveCustomerNr);
  }
}
