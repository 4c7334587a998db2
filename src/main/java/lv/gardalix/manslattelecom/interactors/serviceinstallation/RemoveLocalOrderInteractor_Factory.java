/*
 * Supplies RemoveLocalOrderInteractor objects through Dagger's Factory interface from a
 * ContractRepository provider, which the constructor stores and only get reads.
 */
package lv.gardalix.manslattelecom.interactors.serviceinstallation;

import dagger.internal.Factory;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.repository.contract.ContractRepository;

public final class RemoveLocalOrderInteractor_Factory implements Factory<RemoveLocalOrderInteractor> {
  private final Provider<ContractRepository> contractRepositoryProvider;

  public RemoveLocalOrderInteractor_Factory(
      Provider<ContractRepository> contractRepositoryProvider) {
    this.contractRepositoryProvider = contractRepositoryProvider;
  }

  @Override
  public RemoveLocalOrderInteractor get() {
    // Each call yields a separate interactor. If the provider throws, the exception propagates out
    // of get and nothing is constructed.
    return newInstance(contractRepositoryProvider.get());
  }

  public static RemoveLocalOrderInteractor_Factory create(
      Provider<ContractRepository> contractRepositoryProvider) {
    return new RemoveLocalOrderInteractor_Factory(contractRepositoryProvider);
  }

  public static RemoveLocalOrderInteractor newInstance(
      ContractRepository contractRepository) {
    return new RemoveLocalOrderInteractor(contractRepository);
  }
}
