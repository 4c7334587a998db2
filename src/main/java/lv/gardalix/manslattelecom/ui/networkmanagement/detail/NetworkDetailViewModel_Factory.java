/*
 * Builds NetworkDetailViewModel instances from sixteen interactor providers that are captured once
 * at construction. Each get() call takes one value from every provider, in the order of the
 * parameter list, and passes them unchanged to newInstance. Within this class, newInstance is the
 * only place the ViewModel constructor is called. create gives a static route to a new factory.
 * newInstance lets a caller that already holds the interactors build the ViewModel without
 * providers. Two of the interactors come from the domain user package and the other fourteen from
 * the network management package.
 */
package lv.gardalix.manslattelecom.ui.networkmanagement.detail;

import dagger.internal.Factory;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.domain.interactors.user.GetActiveCustomerNrInteractor;
import lv.gardalix.manslattelecom.domain.interactors.user.GetUserPermissionsInteractor;
import lv.gardalix.manslattelecom.interactors.networkmanagement.ClearFlagsInteractor;
import lv.gardalix.manslattelecom.interactors.networkmanagement.EditDeviceDataInteractor;
import lv.gardalix.manslattelecom.interactors.networkmanagement.GetDeviceNetworksInteractor;
import lv.gardalix.manslattelecom.interactors.networkmanagement.GetDeviceSyncStatusInteractor;
import lv.gardalix.manslattelecom.interactors.networkmanagement.GetLoadingTypeInteractor;
import lv.gardalix.manslattelecom.interactors.networkmanagement.GetNetworkStatusInteractor;
import lv.gardalix.manslattelecom.interactors.networkmanagement.GetSavedNetworkStatusInteractor;
import lv.gardalix.manslattelecom.interactors.networkmanagement.RebootDeviceInteractor;
import lv.gardalix.manslattelecom.interactors.networkmanagement.SaveEnabledStateInteractor;
import lv.gardalix.manslattelecom.interactors.networkmanagement.SaveLoadingTypeInteractor;
import lv.gardalix.manslattelecom.interactors.networkmanagement.ShowLoadingInteractor;
import lv.gardalix.manslattelecom.interactors.networkmanagement.SyncAndRefreshDataInteractor;
import lv.gardalix.manslattelecom.interactors.networkmanagement.SyncAndWaitForRebootInteractor;
import lv.gardalix.manslattelecom.interactors.networkmanagement.WaitForSyncInteractor;

/**
 * No built ViewModel is kept here, and every get() call asks each provider again. Whether two
 * ViewModels share an interactor instance therefore depends only on how each provider is scoped.
 */
public final class NetworkDetailViewModel_Factory implements Factory<NetworkDetailViewModel> {
  /**
   * The sixteen providers appear in alphabetical order of interactor type everywhere in this
   * class. A new interactor must go in at the same position in the fields, the constructor, get,
   * create and newInstance, so that all the positional argument lists still line up.
   */
  private final Provider<ClearFlagsInteractor> clearFlagsInteractorProvider;

  private final Provider<EditDeviceDataInteractor> editDeviceDataInteractorProvider;

  private final Provider<GetActiveCustomerNrInteractor> getActiveCustomerNrInteractorProvider;

  private final Provider<GetDeviceNetworksInteractor> getDeviceNetworksInteractorProvider;

  private final Provider<GetDeviceSyncStatusInteractor> getDeviceSyncStatusInteractorProvider;

  private final Provider<GetLoadingTypeInteractor> getLoadingTypeInteractorProvider;

  private final Provider<GetNetworkStatusInteractor> getNetworkStatusInteractorProvider;

  private final Provider<GetSavedNetworkStatusInteractor> getSavedNetworkStatusInteractorProvider;

  private final Provider<GetUserPermissionsInteractor> getUserPermissionsInteractorProvider;

  private final Provider<RebootDeviceInteractor> rebootDeviceInteractorProvider;

  private final Provider<SaveEnabledStateInteractor> saveEnabledStateInteractorProvider;

  private final Provider<SaveLoadingTypeInteractor> saveLoadingTypeInteractorProvider;

  private final Provider<ShowLoadingInteractor> showLoadingInteractorProvider;

  private final Provider<SyncAndRefreshDataInteractor> syncAndRefreshDataInteractorProvider;

  private final Provider<SyncAndWaitForRebootInteractor> syncAndWaitForRebootInteractorProvider;

  private final Provider<WaitForSyncInteractor> waitForSyncInteractorProvider;

  /**
   * The providers are stored as given, without null checks. A null provider only shows up later in
   * get(), where calling get() on it throws a NullPointerException before any ViewModel is built.
   */
  public NetworkDetailViewModel_Factory(
      Provider<ClearFlagsInteractor> clearFlagsInteractorProvider,
      Provider<EditDeviceDataInteractor> editDeviceDataInteractorProvider,
      Provider<GetActiveCustomerNrInteractor> getActiveCustomerNrInteractorProvider,
      Provider<GetDeviceNetworksInteractor> getDeviceNetworksInteractorProvider,
      Provider<GetDeviceSyncStatusInteractor> getDeviceSyncStatusInteractorProvider,
      Provider<GetLoadingTypeInteractor> getLoadingTypeInteractorProvider,
      Provider<GetNetworkStatusInteractor> getNetworkStatusInteractorProvider,
      Provider<GetSavedNetworkStatusInteractor> getSavedNetworkStatusInteractorProvider,
      Provider<GetUserPermissionsInteractor> getUserPermissionsInteractorProvider,
      Provider<RebootDeviceInteractor> rebootDeviceInteractorProvider,
      Provider<SaveEnabledStateInteractor> saveEnabledStateInteractorProvider,
      Provider<SaveLoadingTypeInteractor> saveLoadingTypeInteractorProvider,
      Provider<ShowLoadingInteractor> showLoadingInteractorProvider,
      Provider<SyncAndRefreshDataInteractor> syncAndRefreshDataInteractorProvider,
      Provider<SyncAndWaitForRebootInteractor> syncAndWaitForRebootInteractorProvider,
      Provider<WaitForSyncInteractor> waitForSyncInteractorProvider) {
    // The order of these assignments has no effect. Each Provider field has its own type argument,
    // so pairing a parameter with the wrong field is a compile error.
    this.clearFlagsInteractorProvider = clearFlagsInteractorProvider;
    this.editDeviceDataInteractorProvider = editDeviceDataInteractorProvider;
    this.getActiveCustomerNrInteractorProvider = getActiveCustomerNrInteractorProvider;
    this.getDeviceNetworksInteractorProvider = getDeviceNetworksInteractorProvider;
    this.getDeviceSyncStatusInteractorProvider = getDeviceSyncStatusInteractorProvider;
    this.getLoadingTypeInteractorProvider = getLoadingTypeInteractorProvider;
    this.getNetworkStatusInteractorProvider = getNetworkStatusInteractorProvider;
    this.getSavedNetworkStatusInteractorProvider = getSavedNetworkStatusInteractorProvider;
    this.getUserPermissionsInteractorProvider = getUserPermissionsInteractorProvider;
    this.rebootDeviceInteractorProvider = rebootDeviceInteractorProvider;
    this.saveEnabledStateInteractorProvider = saveEnabledStateInteractorProvider;
    this.saveLoadingTypeInteractorProvider = saveLoadingTypeInteractorProvider;
    this.showLoadingInteractorProvider = showLoadingInteractorProvider;
    this.syncAndRefreshDataInteractorProvider = syncAndRefreshDataInteractorProvider;
    this.syncAndWaitForRebootInteractorProvider = syncAndWaitForRebootInteractorProvider;
    this.waitForSyncInteractorProvider = waitForSyncInteractorProvider;
  }

  /**
   * Returns a new ViewModel on every call. For example, two calls give two distinct ViewModels and
   * make sixteen provider lookups each, thirty-two in all.
   */
  @Override
  public NetworkDetailViewModel get() {
    // Java evaluates the arguments left to right. If, for example, the fifth provider throws, the
    // first four have already been asked, and the exception reaches the caller without a ViewModel
    // being created.
    return newInstance(clearFlagsInteractorProvider.get(), editDeviceDataInteractorProvider.get(), getActiveCustomerNrInteractorProvider.get(), getDeviceNetworksInteractorProvider.get(), getDeviceSyncStatusInteractorProvider.get(), getLoadingTypeInteractorProvider.get(), getNetworkStatusInteractorProvider.get(), getSavedNetworkStatusInteractorProvider.get(), getUserPermissionsInteractorProvider.get(), rebootDeviceInteractorProvider.get(), saveEnabledStateInteractorProvider.get(), saveLoadingTypeInteractorProvider.get(), showLoadingInteractorProvider.get(), syncAndRefreshDataInteractorProvider.get(), syncAndWaitForRebootInteractorProvider.get(), waitForSyncInteractorProvider.get());
  }

  /**
   * Returns a new factory holding the given providers, just as the constructor would. Its declared
   * type is the concrete factory, which can still be used wherever a Factory of
   * NetworkDetailViewModel is expected.
   */
  public static NetworkDetailViewModel_Factory create(
      Provider<ClearFlagsInteractor> clearFlagsInteractorProvider,
      Provider<EditDeviceDataInteractor> editDeviceDataInteractorProvider,
      Provider<GetActiveCustomerNrInteractor> getActiveCustomerNrInteractorProvider,
      Provider<GetDeviceNetworksInteractor> getDeviceNetworksInteractorProvider,
      Provider<GetDeviceSyncStatusInteractor> getDeviceSyncStatusInteractorProvider,
      Provider<GetLoadingTypeInteractor> getLoadingTypeInteractorProvider,
      Provider<GetNetworkStatusInteractor> getNetworkStatusInteractorProvider,
      Provider<GetSavedNetworkStatusInteractor> getSavedNetworkStatusInteractorProvider,
      Provider<GetUserPermissionsInteractor> getUserPermissionsInteractorProvider,
      Provider<RebootDeviceInteractor> rebootDeviceInteractorProvider,
      Provider<SaveEnabledStateInteractor> saveEnabledStateInteractorProvider,
      Provider<SaveLoadingTypeInteractor> saveLoadingTypeInteractorProvider,
      Provider<ShowLoadingInteractor> showLoadingInteractorProvider,
      Provider<SyncAndRefreshDataInteractor> syncAndRefreshDataInteractorProvider,
      Provider<SyncAndWaitForRebootInteractor> syncAndWaitForRebootInteractorProvider,
      Provider<WaitForSyncInteractor> waitForSyncInteractorProvider) {
    // Each call makes a separate factory. Two factories built from the same providers still
    // produce ViewModels that share whatever those providers share.
    return new NetworkDetailViewModel_Factory(clearFlagsInteractorProvider, editDeviceDataInteractorProvider, getActiveCustomerNrInteractorProvider, getDeviceNetworksInteractorProvider, getDeviceSyncStatusInteractorProvider, getLoadingTypeInteractorProvider, getNetworkStatusInteractorProvider, getSavedNetworkStatusInteractorProvider, getUserPermissionsInteractorProvider, rebootDeviceInteractorProvider, saveEnabledStateInteractorProvider, saveLoadingTypeInteractorProvider, showLoadingInteractorProvider, syncAndRefreshDataInteractorProvider, syncAndWaitForRebootInteractorProvider, waitForSyncInteractorProvider);
  }

  /**
   * Passes its sixteen arguments unchanged and in the same order to the NetworkDetailViewModel
   * constructor, with no null checks. Every parameter has a distinct type, so swapping two
   * arguments here or in get() fails to compile instead of silently mixing up dependencies.
   */
  public static NetworkDetailViewModel newInstance(ClearFlagsInteractor clearFlagsInteractor,
      EditDeviceDataInteractor editDeviceDataInteractor,
      GetActiveCustomerNrInteractor getActiveCustomerNrInteractor,
      GetDeviceNetworksInteractor getDeviceNetworksInteractor,
      GetDeviceSyncStatusInteractor getDeviceSyncStatusInteractor,
      GetLoadingTypeInteractor getLoadingTypeInteractor,
      GetNetworkStatusInteractor getNetworkStatusInteractor,
      GetSavedNetworkStatusInteractor getSavedNetworkStatusInteractor,
      GetUserPermissionsInteractor getUserPermissionsInteractor,
      RebootDeviceInteractor rebootDeviceInteractor,
      SaveEnabledStateInteractor saveEnabledStateInteractor,
      SaveLoadingTypeInteractor saveLoadingTypeInteractor,
      ShowLoadingInteractor showLoadingInteractor,
      SyncAndRefreshDataInteractor syncAndRefreshDataInteractor,
      SyncAndWaitForRebootInteractor syncAndWaitForRebootInteractor,
      WaitForSyncInteractor waitForSyncInteractor) {
    return new NetworkDetailViewModel(clearFlagsInteractor, editDeviceDataInteractor, getActiveCustomerNrInteractor, getDeviceNetworksInteractor, getDeviceSyncStatusInteractor, getLoadingTypeInteractor, getNetworkStatusInteractor, getSavedNetworkStatusInteractor, getUserPermissionsInteractor, rebootDeviceInteractor, saveEnabledStateInteractor, saveLoadingTypeInteractor, showLoadingInteractor, syncAndRefreshDataInteractor, syncAndWaitForRebootInteractor, waitForSyncInteractor);
  }
}
