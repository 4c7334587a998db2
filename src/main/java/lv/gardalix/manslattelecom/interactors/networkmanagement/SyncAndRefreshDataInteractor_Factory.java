/*
 * Supplies SyncAndRefreshDataInteractor instances to the Dagger graph by combining five other
 * interactors: flag clearing, network listing, sync status, device refresh and device sync. The
 * injector calls create once with one provider per dependency; each get then pulls one instance
 * from every provider and passes them to newInstance. Nothing is cached here, so how many times
 * each dependency is built depends on how its provider is bound.
 */
package lv.gardalix.manslattelecom.interactors.networkmanagement;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SyncAndRefreshDataInteractor_Factory implements Factory<SyncAndRefreshDataInteractor> {
  /**
   * One provider per constructor argument, held for the factory's lifetime and asked again on
   * every get.
   */
  private final Provider<ClearFlagsInteractor> clearFlagsInteractorProvider;

  private final Provider<GetDeviceNetworksInteractor> getDeviceNetworksInteractorProvider;

  private final Provider<GetDeviceSyncStatusInteractor> getDeviceSyncStatusInteractorProvider;

  private final Provider<RefreshNetworkDevicesInteractor> refreshNetworkDevicesInteractorProvider;

  private final Provider<SyncDeviceInteractor> syncDeviceInteractorProvider;

  public SyncAndRefreshDataInteractor_Factory(
      Provider<ClearFlagsInteractor> clearFlagsInteractorProvider,
      Provider<GetDeviceNetworksInteractor> getDeviceNetworksInteractorProvider,
      Provider<GetDeviceSyncStatusInteractor> getDeviceSyncStatusInteractorProvider,
      Provider<RefreshNetworkDevicesInteractor> refreshNetworkDevicesInteractorProvider,
      Provider<SyncDeviceInteractor> syncDeviceInteractorProvider) {
    // None of the providers are checked for null, so a missing one shows up as a
    // NullPointerException on the first get, not here.
    this.clearFlagsInteractorProvider = clearFlagsInteractorProvider;
    this.getDeviceNetworksInteractorProvider = getDeviceNetworksInteractorProvider;
    this.getDeviceSyncStatusInteractorProvider = getDeviceSyncStatusInteractorProvider;
    this.refreshNetworkDevicesInteractorProvider = refreshNetworkDevicesInteractorProvider;
    this.syncDeviceInteractorProvider = syncDeviceInteractorProvider;
  }

  @Override
  public SyncAndRefreshDataInteractor get() {
    // Java evaluates the arguments left to right, so the providers are asked in order, from
    // clearFlags first to syncDevice last; if one throws, the later ones are not called and no
    // interactor is built.
    return newInstance(clearFlagsInteractorProvider.get(), getDeviceNetworksInteractorProvider.get(), getDeviceSyncStatusInteractorProvider.get(), refreshNetworkDevicesInteractorProvider.get(), syncDeviceInteractorProvider.get());
  }

  public static SyncAndRefreshDataInteractor_Factory create(
      Provider<ClearFlagsInteractor> clearFlagsInteractorProvider,
      Provider<GetDeviceNetworksInteractor> getDeviceNetworksInteractorProvider,
      Provider<GetDeviceSyncStatusInteractor> getDeviceSyncStatusInteractorProvider,
      Provider<RefreshNetworkDevicesInteractor> refreshNetworkDevicesInteractorProvider,
      Provider<SyncDeviceInteractor> syncDeviceInteractorProvider) {
    return new SyncAndRefreshDataInteractor_Factory(clearFlagsInteractorProvider, getDeviceNetworksInteractorProvider, getDeviceSyncStatusInteractorProvider, refreshNetworkDevicesInteractorProvider, syncDeviceInteractorProvider);
  }

  /**
   * The five parameter types all differ, so a reordered argument list would not compile; callers
   * that already hold all five interactors can use this directly.
   */
  public static SyncAndRefreshDataInteractor newInstance(
      ClearFlagsInteractor clearFlagsInteractor, GetDeviceNetworksInteractor getDeviceNetworksInteractor, GetDeviceSyncStatusInteractor getDeviceSyncStatusInteractor, RefreshNetworkDevicesInteractor refreshNetworkDevicesInteractor, SyncDeviceInteractor syncDeviceInteractor) {
    return new SyncAndRefreshDataInteractor(clearFlagsInteractor, getDeviceNetworksInteractor, getDeviceSyncStatusInteractor, refreshNetworkDevicesInteractor, syncDeviceInteractor);
  }
}
