/*
 * Supplies FactoryResetDeviceInteractor objects through Dagger's Factory interface: get() resolves
 * a NetworkManagementDataRepository from its one provider, and newInstance() passes it to the
 * constructor.
 */
package lv.gardalix.manslattelecom.interactors.networkmanagement;

import dagger.internal.Factory;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.data.repositories.networkmanagement.NetworkManagementDataRepository;

public final class FactoryResetDeviceInteractor_Factory implements Factory<FactoryResetDeviceInteractor> {
  private final Provider<NetworkManagementDataRepository> networkManagementRepositoryProvider;

  public FactoryResetDeviceInteractor_Factory(
      Provider<NetworkManagementDataRepository> networkManagementRepositoryProvider) {
    this.networkManagementRepositoryProvider = networkManagementRepositoryProvider;
  }

  @Override
  public FactoryResetDeviceInteractor get() {
    // Each call resolves the provider again and returns a distinct interactor; whether the
    // repository itself is shared depends on the provider handed to create().
    return newInstance(networkManagementRepositoryProvider.get());
  }

  /**
   * Stores the provider without calling it.
   */
  public static FactoryResetDeviceInteractor_Factory create(
      Provider<NetworkManagementDataRepository> networkManagementRepositoryProvider) {
    return new FactoryResetDeviceInteractor_Factory(networkManagementRepositoryProvider);
  }

  public static FactoryResetDeviceInteractor newInstance(
      NetworkManagementDataRepository networkManagementRepository) {
    return new FactoryResetDeviceInteractor(networkManagementRepository);
  }
}
