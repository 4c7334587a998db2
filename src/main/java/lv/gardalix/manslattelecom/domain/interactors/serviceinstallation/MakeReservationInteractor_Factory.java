/*
 * Produces MakeReservationInteractor objects for the dependency graph. get() resolves a stored
 * ContractsRepository provider and forwards the repository to newInstance, which calls the
 * constructor directly.
 */
package lv.gardalix.manslattelecom.domain.interactors.serviceinstallation;

import dagger.internal.Factory;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.domain.repositories.contracts.ContractsRepository;

public final class MakeReservationInteractor_Factory implements Factory<MakeReservationInteractor> {
  private final Provider<ContractsRepository> contractsRepositoryProvider;

  public MakeReservationInteractor_Factory(
      Provider<ContractsRepository> contractsRepositoryProvider) {
    this.contractsRepositoryProvider = contractsRepositoryProvider;
  }

  @Override
  public MakeReservationInteractor get() {
    // Each call constructs a new interactor and nothing is cached. The provider reference is
    // final, so the factory itself holds no changing state.
    return newInstance(contractsRepositoryProvider.get());
  }

  public static MakeReservationInteractor_Factory create(
      Provider<ContractsRepository> contractsRepositoryProvider) {
    return new MakeReservationInteractor_Factory(contractsRepositoryProvider);
  }

  public static MakeReservationInteractor newInstance(ContractsRepository contractsRepository) {
    return new MakeReservationInteractor(contractsRepository);
  }
}
