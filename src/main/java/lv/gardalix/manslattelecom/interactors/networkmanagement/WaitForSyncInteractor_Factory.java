/*
 * Supplies WaitForSyncInteractor instances to the Dagger graph from four dependencies: flag
 * clearing, network listing, sync status and device refresh. Unlike the two sync-and-act
 * factories, it takes no SyncDeviceInteractor. create stores one provider for each dependency, and
 * every get resolves all four and passes them to newInstance.
 */
package lv.gardalix.manslattelecom.interactors.networkmanagement;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WaitForSyncInteractor_Factory implements Factory<WaitForSyncInteractor> {
  /**
   * The four providers match the constructor's four parameters, and each is asked again on every
   * get.
   */
  private final Provider<ClearFlagsInteractor> clearFlagsInteractorProvider;

  private final Provider<GetDeviceNetworksInteractor> getDeviceNetworksInteractorProvider;

  private final Provider<GetDeviceSyncStatusInteractor> getDeviceSyncStatusInteractorProvider;

  private final Provider<RefreshNetworkDevicesInteractor> refreshNetworkDevicesInteractorProvider;

  public WaitForSyncInteractor_Factory(
      Provider<ClearFlagsInteractor> clearFlagsInteractorProvider,
      Provider<GetDeviceNetworksInteractor> getDeviceNetworksInteractorProvider,
      Provider<GetDeviceSyncStatusInteractor> getDeviceSyncStatusInteractorProvider,
      Provider<RefreshNetworkDevicesInteractor> refreshNetworkDevicesInteractorProvider) {
    // No provider is checked for null; a null one fails with a NullPointerException only when get
    // first runs.
    this.clearFlagsInteractorProvider = clearFlagsInteractorProvider;
    this.getDeviceNetworksInteractorProvider = getDeviceNetworksInteractorProvider;
    this.getDeviceSyncStatusInteractorProvider = getDeviceSyncStatusInteractorProvider;
    this.refreshNetworkDevicesInteractorProvider = refreshNetworkDevicesInteractorProvider;
  }

  @Override
  public WaitForSyncInteractor get() {
    // The arguments are resolved left to right, from clearFlags to refreshNetworkDevices; if any
    // provider throws, the later ones are never called.
    return newInstance(clearFlagsInteractorProvider.get(), getDeviceNetworksInteractorProvider.get(), getDeviceSyncStatusInteractorProvider.get(), refreshNetworkDevicesInteractorProvider.get());
  }

  public static WaitForSyncInteractor_Factory create(
      Provider<ClearFlagsInteractor> clearFlagsInteractorProvider,
      Provider<GetDeviceNetworksInteractor> getDeviceNetworksInteractorProvider,
      Provider<GetDeviceSyncStatusInteractor> getDeviceSyncStatusInteractorProvider,
      Provider<RefreshNetworkDevicesInteractor> refreshNetworkDevicesInteractorProvider) {
    return new WaitForSyncInteractor_Factory(clearFlagsInteractorProvider, getDeviceNetworksInteractorProvider, getDeviceSyncStatusInteractorProvider, refreshNetworkDevicesInteractorProvider);
  }

  /**
   * The four parameter types are distinct, so reordering them would not compile; callers holding
   * all four instances can build the interactor without providers.
   */
  public static WaitForSyncInteractor newInstance(
      ClearFlagsInteractor clearFlagsInteractor, GetDeviceNetworksInteractor getDeviceNetworksInteractor, GetDeviceSyncStatusInteractor getDeviceSyncStatusInteractor, RefreshNetworkDevicesInteractor refreshNetworkDevicesInteractor) {
    return new WaitForSyncInteractor(clearFlagsInteractor, getDeviceNetworksInteractor, getDeviceSyncStatusInteractor, refreshNetworkDevicesInteractor);
  }
}
