/*
 * Builds NetworksViewModel instances from three providers, for the active customer number, network
 * devices and device networks interactors. get() takes one value from each provider per call and
 * passes the values to newInstance, which calls the ViewModel constructor in the same order. The
 * constructor and create only store the providers and check nothing.
 */
package lv.gardalix.manslattelecom.ui.networkmanagement.networks;

import dagger.internal.Factory;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.domain.interactors.user.GetActiveCustomerNrInteractor;
import lv.gardalix.manslattelecom.interactors.networkmanagement.GetDeviceNetworksInteractor;
import lv.gardalix.manslattelecom.interactors.networkmanagement.GetNetworkDevicesInteractor;

public final class NetworksViewModel_Factory implements Factory<NetworksViewModel> {
  private final Provider<GetActiveCustomerNrInteractor> getActiveCustomerNrProvider;

  private final Provider<GetNetworkDevicesInteractor> getNetworkDevicesProvider;

  private final Provider<GetDeviceNetworksInteractor> getDeviceNetworksProvider;

  public NetworksViewModel_Factory(
      Provider<GetActiveCustomerNrInteractor> getActiveCustomerNrProvider,
      Provider<GetNetworkDevicesInteractor> getNetworkDevicesProvider,
      Provider<GetDeviceNetworksInteractor> getDeviceNetworksProvider) {
    this.getActiveCustomerNrProvider = getActiveCustomerNrProvider;
    this.getNetworkDevicesProvider = getNetworkDevicesProvider;
    this.getDeviceNetworksProvider = getDeviceNetworksProvider;
  }

  /**
   * Each call returns a new ViewModel. The providers are asked in the order customer number,
   * network devices, device networks, and one that throws stops the build before a ViewModel
   * exists.
   */
  @Override
  public NetworksViewModel get() {
    return newInstance(getActiveCustomerNrProvider.get(), getNetworkDevicesProvider.get(), getDeviceNetworksProvider.get());
  }

  public static NetworksViewModel_Factory create(
      Provider<GetActiveCustomerNrInteractor> getActiveCustomerNrProvider,
      Provider<GetNetworkDevicesInteractor> getNetworkDevicesProvider,
      Provider<GetDeviceNetworksInteractor> getDeviceNetworksProvider) {
    return new NetworksViewModel_Factory(getActiveCustomerNrProvider, getNetworkDevicesProvider, getDeviceNetworksProvider);
  }

  /**
   * Needs no providers. It passes the three interactors straight to the constructor without
   * checks, so a null argument reaches the ViewModel unchanged.
   */
  public static NetworksViewModel newInstance(GetActiveCustomerNrInteractor getActiveCustomerNr,
      GetNetworkDevicesInteractor getNetworkDevices,
      GetDeviceNetworksInteractor getDeviceNetworks) {
    return new NetworksViewModel(getActiveCustomerNr, getNetworkDevices, getDeviceNetworks);
  }
}
