/*
 * Supplies PatchContractConsentInteractor objects for Dagger from two stored providers, one for
 * GetActiveCustomerNrInteractor and one for ContractsRepository. Each get fetches one object from
 * each provider and passes both to newInstance, which calls the interactor's constructor. create
 * mirrors the constructor.
 */
package lv.gardalix.manslattelecom.domain.interactors.contracts;

import dagger.internal.Factory;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.domain.interactors.user.GetActiveCustomerNrInteractor;
import lv.gardalix.manslattelecom.domain.repositories.contracts.ContractsRepository;

public final class PatchContractConsentInteractor_Factory
    implements Factory<PatchContractConsentInteractor> {
  private final Provider<GetActiveCustomerNrInteractor> getActiveCustomerNrProvider;

  private final Provider<ContractsRepository> contractsRepositoryProvider;

  public PatchContractConsentInteractor_Factory(
      Provider<GetActiveCustomerNrInteractor> getActiveCustomerNrProvider,
      Provider<ContractsRepository> contractsRepositoryProvider) {
    this.getActiveCustomerNrProvider = getActiveCustomerNrProvider;
    this.contractsRepositoryProvider = contractsRepositoryProvider;
  }

  @Override
  public PatchContractConsentInteractor get() {
    // The customer number interactor is fetched first and passed first, matching the parameter
    // order of newInstance and of the interactor's constructor.
    return newInstance(getActiveCustomerNrProvider.get(), contractsRepositoryProvider.get());
  }

  public static PatchContractConsentInteractor_Factory create(
      Provider<GetActiveCustomerNrInteractor> getActiveCustomerNrProvider,
      Provider<ContractsRepository> contractsRepositoryProvider) {
    return new PatchContractConsentInteractor_Factory(getActiveCustomerNrProvider, contractsRepositoryProvider);
  }

  /**
   * The parameter order here is customer number interactor, then repository; this is the reverse
   * of UpdateContractsInteractor_Factory, so code that calls both by position must not copy one
   * order to the other.
   */
  public static PatchContractConsentInteractor newInstance(
      GetActiveCustomerNrInteractor getActiveCustomerNr,
      ContractsRepository contractsRepository) {
    return new PatchContractConsentInteractor(getActiveCustomerNr, contractsRepository);
  }
}
