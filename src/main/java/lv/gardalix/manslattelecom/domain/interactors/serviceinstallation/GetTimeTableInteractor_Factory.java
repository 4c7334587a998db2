/*
 * Creates GetTimeTableInteractor objects on demand: create wraps a ContractsRepository provider in
 * a new factory, and get() later resolves that provider and passes its value through newInstance.
 */
package lv.gardalix.manslattelecom.domain.interactors.serviceinstallation;

import dagger.internal.Factory;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.domain.repositories.contracts.ContractsRepository;

public final class GetTimeTableInteractor_Factory implements Factory<GetTimeTableInteractor> {
  private final Provider<ContractsRepository> contractsRepositoryProvider;

  public GetTimeTableInteractor_Factory(
      Provider<ContractsRepository> contractsRepositoryProvider) {
    this.contractsRepositoryProvider = contractsRepositoryProvider;
  }

  @Override
  public GetTimeTableInteractor get() {
    // The provider is queried on every call, so whether interactors share one repository depends
    // on how that binding is scoped.
    return newInstance(contractsRepositoryProvider.get());
  }

  public static GetTimeTableInteractor_Factory create(
      Provider<ContractsRepository> contractsRepositoryProvider) {
    return new GetTimeTableInteractor_Factory(contractsRepositoryProvider);
  }

  public static GetTimeTableInteractor newInstance(ContractsRepository contractsRepository) {
    return new GetTimeTableInteractor(contractsRepository);
  }
}
