/*
 * Creates GetOrderNotesInteractor objects for Dagger's Factory interface from a ContractRepository
 * provider, which the constructor stores once in a final field.
 */
package lv.gardalix.manslattelecom.interactors.serviceinstallation;

import dagger.internal.Factory;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.repository.contract.ContractRepository;

public final class GetOrderNotesInteractor_Factory implements Factory<GetOrderNotesInteractor> {
  private final Provider<ContractRepository> contractRepositoryProvider;

  public GetOrderNotesInteractor_Factory(
      Provider<ContractRepository> contractRepositoryProvider) {
    this.contractRepositoryProvider = contractRepositoryProvider;
  }

  @Override
  public GetOrderNotesInteractor get() {
    return newInstance(contractRepositoryProvider.get());
  }

  public static GetOrderNotesInteractor_Factory create(
      Provider<ContractRepository> contractRepositoryProvider) {
    return new GetOrderNotesInteractor_Factory(contractRepositoryProvider);
  }

  /**
   * Builds the interactor from a repository the caller already holds, with no provider involved.
   * The get method also goes through here, so both paths construct the interactor the same way.
   */
  public static GetOrderNotesInteractor newInstance(ContractRepository contractRepository) {
    return new GetOrderNotesInteractor(contractRepository);
  }
}
