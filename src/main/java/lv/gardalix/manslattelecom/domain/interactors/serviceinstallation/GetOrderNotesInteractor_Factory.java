/*
 * Supplies GetOrderNotesInteractor objects to Dagger: the factory holds a ContractsRepository
 * provider, and each call to get() pulls a repository from that provider and passes it to
 * newInstance, which calls the constructor.
 */
package lv.gardalix.manslattelecom.domain.interactors.serviceinstallation;

import dagger.internal.Factory;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.domain.repositories.contracts.ContractsRepository;

public final class GetOrderNotesInteractor_Factory implements Factory<GetOrderNotesInteractor> {
  /**
   * The provider is kept rather than resolved in the constructor, so a repository is fetched only
   * when an interactor is actually requested.
   */
  private final Provider<ContractsRepository> contractsRepositoryProvider;

  public GetOrderNotesInteractor_Factory(
      Provider<ContractsRepository> contractsRepositoryProvider) {
    this.contractsRepositoryProvider = contractsRepositoryProvider;
  }

  @Override
  public GetOrderNotesInteractor get() {
    return newInstance(contractsRepositoryProvider.get());
  }

  public static GetOrderNotesInteractor_Factory create(
      Provider<ContractsRepository> contractsRepositoryProvider) {
    return new GetOrderNotesInteractor_Factory(contractsRepositoryProvider);
  }

  public static GetOrderNotesInteractor newInstance(ContractsRepository contractsRepository) {
    return new GetOrderNotesInteractor(contractsRepository);
  }
}
