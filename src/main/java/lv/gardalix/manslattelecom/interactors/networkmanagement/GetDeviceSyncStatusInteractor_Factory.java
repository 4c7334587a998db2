/*
 * Supplies GetDeviceSyncStatusInteractor objects through Dagger's Factory interface, each
 * constructed around a NetworkManagementDataRepository that get() pulls from the stored provider.
 */
package lv.gardalix.manslattelecom.interactors.networkmanagement;

import dagger.internal.Factory;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.data.repositories.networkmanagement.NetworkManagementDataRepository;

public final class GetDeviceSyncStatusInteractor_Factory implements Factory<GetDeviceSyncStatusInteractor> {
  private final Provider<NetworkManagementDataRepository> networkManagementRepositoryProvider;

  public GetDeviceSyncStatusInteractor_Factory(
      Provider<NetworkManagementDataRepository> networkManagementRepositoryProvider) {
    this.networkManagementRepositoryProvider = networkManagementRepositoryProvider;
  }

  @Override
  public GetDeviceSyncStatusInteractor get() {
    // No caching: two get() calls give two interactors, and the provider is consulted both times.
    return newInstance(networkManagementRepositoryProvider.get());
  }

  /**
   * Static factory that keeps the provider unresolved until get() is invoked.
   */
  public static GetDeviceSyncStatusInteractor_Factory create(
      Provider<NetworkManagementDataRepository> networkManagementRepositoryProvider) {
    return new GetDeviceSyncStatusInteractor_Factory(networkManagementRepositoryProvider);
  }

  /**
   * Ignores any provider and takes the repository directly.
   */
  public static GetDeviceSyncStatusInteractor newInstance(
      NetworkManagementDataRepository networkManagementRepository) {
    return new GetDeviceSyncStatusInteractor(networkManagementRepository);
  }
}
