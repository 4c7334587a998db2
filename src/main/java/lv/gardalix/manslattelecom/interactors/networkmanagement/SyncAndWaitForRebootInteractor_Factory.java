/*
 * Supplies SyncAndWaitForRebootInteractor instances to the Dagger graph from the same five
 * dependencies the sync-and-refresh interactor uses: flag clearing, network listing, sync status,
 * device refresh and device sync. create stores one provider per dependency, and each get resolves
 * all five and hands them to newInstance. The factory keeps no built instance, so repeated get
 * calls build repeated interactors.
 */
package lv.gardalix.manslattelecom.interactors.networkmanagement;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SyncAndWaitForRebootInteractor_Factory implements Factory<SyncAndWaitForRebootInteractor> {
  /**
   * Each provider is read afresh on every get, so a dependency bound without a scope is rebuilt
   * for each new interactor.
   */
  private final Provider<ClearFlagsInteractor> clearFlagsInteractorProvider;

  private final Provider<GetDeviceNetworksInteractor> getDeviceNetworksInteractorProvider;

  private final Provider<GetDeviceSyncStatusInteractor> getDeviceSyncStatusInteractorProvider;

  private final Provider<RefreshNetworkDevicesInteractor> refreshNetworkDevicesInteractorProvider;

  private final Provider<SyncDeviceInteractor> syncDeviceInteractorProvider;

  public SyncAndWaitForRebootInteractor_Factory(
      Provider<ClearFlagsInteractor> clearFlagsInteractorProvider,
      Provider<GetDeviceNetworksInteractor> getDeviceNetworksInteractorProvider,
      Provider<GetDeviceSyncStatusInteractor> getDeviceSyncStatusInteractorProvider,
      Provider<RefreshNetworkDevicesInteractor> refreshNetworkDevicesInteractorProvider,
      Provider<SyncDeviceInteractor> syncDeviceInteractorProvider) {
    // The providers are stored as given, without a null check; a null one fails only when get
    // calls it.
    this.clearFlagsInteractorProvider = clearFlagsInteractorProvider;
    this.getDeviceNetworksInteractorProvider = getDeviceNetworksInteractorProvider;
    this.getDeviceSyncStatusInteractorProvider = getDeviceSyncStatusInteractorProvider;
    this.refreshNetworkDevicesInteractorProvider = refreshNetworkDevicesInteractorProvider;
    this.syncDeviceInteractorProvider = syncDeviceInteractorProvider;
  }

  @Override
  public SyncAndWaitForRebootInteractor get() {
    // The providers are asked strictly left to right, clearFlags first, syncDevice last; an
    // exception from any of them stops the build before the constructor runs.
    return newInstance(clearFlagsInteractorProvider.get(), getDeviceNetworksInteractorProvider.get(), getDeviceSyncStatusInteractorProvider.get(), refreshNetworkDevicesInteractorProvider.get(), syncDeviceInteractorProvider.get());
  }

  public static SyncAndWaitForRebootInteractor_Factory create(
      Provider<ClearFlagsInteractor> clearFlagsInteractorProvider,
      Provider<GetDeviceNetworksInteractor> getDeviceNetworksInteractorProvider,
      Provider<GetDeviceSyncStatusInteractor> getDeviceSyncStatusInteractorProvider,
      Provider<RefreshNetworkDevicesInteractor> refreshNetworkDevicesInteractorProvider,
      Provider<SyncDeviceInteractor> syncDeviceInteractorProvider) {
    return new SyncAndWaitForRebootInteractor_Factory(clearFlagsInteractorProvider, getDeviceNetworksInteractorProvider, getDeviceSyncStatusInteractorProvider, refreshNetworkDevicesInteractorProvider, syncDeviceInteractorProvider);
  }

  /**
   * The argument order matches the constructor one to one, and because every type is distinct, a
   * swap would fail to compile.
   */
  public static SyncAndWaitForRebootInteractor newInstance(
      ClearFlagsInteractor clearFlagsInteractor, GetDeviceNetworksInteractor getDeviceNetworksInteractor, GetDeviceSyncStatusInteractor getDeviceSyncStatusInteractor, RefreshNetworkDevicesInteractor refreshNetworkDevicesInteractor, SyncDeviceInteractor syncDeviceInteractor) {
    return new SyncAndWaitForRebootInteractor(clearFlagsInteractor, getDeviceNetworksInteractor, getDeviceSyncStatusInteractor, refreshNetworkDevicesInteractor, syncDeviceInteractor);
  }
}
