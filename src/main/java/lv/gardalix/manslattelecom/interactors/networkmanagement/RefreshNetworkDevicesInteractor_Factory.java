/*
 * Supplies RefreshNetworkDevicesInteractor objects through Dagger's Factory interface. On each
 * get() it resolves a NetworkManagementDataRepository from the stored provider and passes it to
 * the constructor via newInstance().
 */
package lv.gardalix.manslattelecom.interactors.networkmanagement;

import dagger.internal.Factory;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.data.repositories.networkmanagement.NetworkManagementDataRepository;

public final class RefreshNetworkDevicesInteractor_Factory implements Factory<RefreshNetworkDevicesInteractor> {
  /**
   * Final and assigned once in the constructor; it is only read inside get().
   */
  private final Provider<NetworkManagementDataRepository> networkManagementRepositoryProvider;

  public RefreshNetworkDevicesInteractor_Factory(
      Provider<NetworkManagementDataRepository> networkManagementRepositoryProvider) {
    this.networkManagementRepositoryProvider = networkManagementRepositoryProvider;
  }

  @Override
  public RefreshNetworkDevicesInteractor get() {
    // Each call builds a separate interactor; nothing is cached here.
    return newInstance(networkManagementRepositoryProvider.get());
  }

  public static RefreshNetworkDevicesInteractor_Factory create(
      Provider<NetworkManagementDataRepository> networkManagementRepositoryProvider) {
    return new RefreshNetworkDevicesInteractor_Factory(networkManagementRepositoryProvider);
  }

  /**
   * Bypasses the provider and constructs from a repository given directly.
   */
  public static RefreshNetworkDevicesInteractor newInstance(
      NetworkManagementDataRepository networkManagementRepository) {
    return new RefreshNetworkDevicesInteractor(networkManagementRepository);
  }
}
