/*
 * Builds MakeReservationInteractor objects for Dagger's Factory interface from a single
 * ContractRepository provider. The get method reads that provider once per call and hands the
 * repository to newInstance.
 */
package lv.gardalix.manslattelecom.interactors.serviceinstallation;

import dagger.internal.Factory;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.repository.contract.ContractRepository;

public final class MakeReservationInteractor_Factory implements Factory<MakeReservationInteractor> {
  private final Provider<ContractRepository> contractRepositoryProvider;

  public MakeReservationInteractor_Factory(
      Provider<ContractRepository> contractRepositoryProvider) {
    this.contractRepositoryProvider = contractRepositoryProvider;
  }

  @Override
  public MakeReservationInteractor get() {
    return newInstance(contractRepositoryProvider.get());
  }

  public static MakeReservationInteractor_Factory create(
      Provider<ContractRepository> contractRepositoryProvider) {
    return new MakeReservationInteractor_Factory(contractRepositoryProvider);
  }

  /**
   * Passes the repository straight to the interactor's constructor without a null check, so a null
   * argument reaches that constructor unchanged.
   */
  public static MakeReservationInteractor newInstance(ContractRepository contractRepository) {
    return new MakeReservationInteractor(contractRepository);
  }
}
