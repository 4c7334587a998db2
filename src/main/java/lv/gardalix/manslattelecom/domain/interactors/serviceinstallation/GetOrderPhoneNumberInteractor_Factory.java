/*
 * Builds GetOrderPhoneNumberInteractor objects for Dagger. get() resolves the stored
 * ContractsRepository provider and hands the result to newInstance, so every call yields a new
 * interactor.
 */
package lv.gardalix.manslattelecom.domain.interactors.serviceinstallation;

import dagger.internal.Factory;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.domain.repositories.contracts.ContractsRepository;

public final class GetOrderPhoneNumberInteractor_Factory implements Factory<GetOrderPhoneNumberInteractor> {
  private final Provider<ContractsRepository> contractsRepositoryProvider;

  public GetOrderPhoneNumberInteractor_Factory(
      Provider<ContractsRepository> contractsRepositoryProvider) {
    this.contractsRepositoryProvider = contractsRepositoryProvider;
  }

  @Override
  public GetOrderPhoneNumberInteractor get() {
    return newInstance(contractsRepositoryProvider.get());
  }

  public static GetOrderPhoneNumberInteractor_Factory create(
      Provider<ContractsRepository> contractsRepositoryProvider) {
    return new GetOrderPhoneNumberInteractor_Factory(contractsRepositoryProvider);
  }

  /**
   * Static entry point that skips the provider and can be used when a ContractsRepository is
   * already at hand. Within this class it is the only place the constructor is invoked.
   */
  public static GetOrderPhoneNumberInteractor newInstance(
      ContractsRepository contractsRepository) {
    return new GetOrderPhoneNumberInteractor(contractsRepository);
  }
}
