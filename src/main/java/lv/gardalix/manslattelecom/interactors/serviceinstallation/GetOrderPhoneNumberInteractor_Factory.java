/*
 * Yields GetOrderPhoneNumberInteractor objects through Dagger's Factory interface from one
 * ContractRepository provider. The constructor and create only store the provider, so no
 * repository is requested until get is called.
 */
package lv.gardalix.manslattelecom.interactors.serviceinstallation;

import dagger.internal.Factory;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.repository.contract.ContractRepository;

public final class GetOrderPhoneNumberInteractor_Factory implements Factory<GetOrderPhoneNumberInteractor> {
  private final Provider<ContractRepository> contractRepositoryProvider;

  public GetOrderPhoneNumberInteractor_Factory(
      Provider<ContractRepository> contractRepositoryProvider) {
    this.contractRepositoryProvider = contractRepositoryProvider;
  }

  @Override
  public GetOrderPhoneNumberInteractor get() {
    // Pulls a repository from the provider and builds a fresh interactor around it on each call;
    // this factory keeps no instance.
    return newInstance(contractRepositoryProvider.get());
  }

  public static GetOrderPhoneNumberInteractor_Factory create(
      Provider<ContractRepository> contractRepositoryProvider) {
    return new GetOrderPhoneNumberInteractor_Factory(contractRepositoryProvider);
  }

  public static GetOrderPhoneNumberInteractor newInstance(
      ContractRepository contractRepository) {
    return new GetOrderPhoneNumberInteractor(contractRepository);
  }
}
