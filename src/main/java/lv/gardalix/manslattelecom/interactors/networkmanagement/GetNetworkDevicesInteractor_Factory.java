/*
 * Supplies GetNetworkDevicesInteractor objects through Dagger's Factory interface, building each
 * around a NetworkManagementDataRepository fetched from the single stored provider.
 */
package lv.gardalix.manslattelecom.interactors.networkmanagement;

import dagger.internal.Factory;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.data.repositories.networkmanagement.NetworkManagementDataRepository;

public final class GetNetworkDevicesInteractor_Factory implements Factory<GetNetworkDevicesInteractor> {
  private final Provider<NetworkManagementDataRepository> networkManagementRepositoryProvider;

  public GetNetworkDevicesInteractor_Factory(
      Provider<NetworkManagementDataRepository> networkManagementRepositoryProvider) {
    this.networkManagementRepositoryProvider = networkManagementRepositoryProvider;
  }

  @Override
  public GetNetworkDevicesInteractor get() {
    // Every call asks the provider again and returns a new interactor; this factory keeps no
    // instance between calls.
    return newInstance(networkManagementRepositoryProvider.get());
  }

  /**
   * Wraps the provider without calling it, so constructing the factory does not touch the
   * repository.
   */
  public static GetNetworkDevicesInteractor_Factory create(
      Provider<NetworkManagementDataRepository> networkManagementRepositoryProvider) {
    return new GetNetworkDevicesInteractor_Factory(networkManagementRepositoryProvider);
  }

  public static GetNetworkDevicesInteractor newInstance(
      NetworkManagementDataRepository networkManagementRepository) {
    return new GetNetworkDevicesInteractor(networkManagementRepository);
  }
}
