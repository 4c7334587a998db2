/*
 * Builds NetworkDevicesViewModel instances from providers of three interactors: one for the active
 * customer number, one for network devices and one for device networks. The get method pulls a
 * value from each provider and passes them to newInstance, which calls the constructor. The
 * factory keeps no built view model, so every get call constructs a new one. Whether the
 * interactors are shared between view models depends only on how each provider scopes its values.
 */
package lv.gardalix.manslattelecom.ui.networkmanagement.devices;

import dagger.internal.Factory;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.interactors.networkmanagement.GetDeviceNetworksInteractor;
import lv.gardalix.manslattelecom.interactors.networkmanagement.GetNetworkDevicesInteractor;
import lv.gardalix.manslattelecom.interactors.user.GetActiveCustomerNrInteractor;

public final class NetworkDevicesViewModel_Factory implements Factory<NetworkDevicesViewModel> {
  private final Provider<GetActiveCustomerNrInteractor> getActiveCustomerNrInteractorProvider;

  private final Provider<GetNetworkDevicesInteractor> getNetworkDevicesInteractorProvider;

  private final Provider<GetDeviceNetworksInteractor> getDeviceNetworksInteractorProvider;

  public NetworkDevicesViewModel_Factory(
      Provider<GetActiveCustomerNrInteractor> getActiveCustomerNrInteractorProvider,
      Provider<GetNetworkDevicesInteractor> getNetworkDevicesInteractorProvider,
      Provider<GetDeviceNetworksInteractor> getDeviceNetworksInteractorProvider) {
    this.getActiveCustomerNrInteractorProvider = getActiveCustomerNrInteractorProvider;
    this.getNetworkDevicesInteractorProvider = getNetworkDevicesInteractorProvider;
    this.getDeviceNetworksInteractorProvider = getDeviceNetworksInteractorProvider;
  }

  @Override
  public NetworkDevicesViewModel get() {
    // Arguments are read in constructor order, so each get call asks every provider once.
    return newInstance(getActiveCustomerNrInteractorProvider.get(), getNetworkDevicesInteractorProvider.get(), getDeviceNetworksInteractorProvider.get());
  }

  public static NetworkDevicesViewModel_Factory create(
      Provider<GetActiveCustomerNrInteractor> getActiveCustomerNrInteractorProvider,
      Provider<GetNetworkDevicesInteractor> getNetworkDevicesInteractorProvider,
      Provider<GetDeviceNetworksInteractor> getDeviceNetworksInteractorProvider) {
    return new NetworkDevicesViewModel_Factory(getActiveCustomerNrInteractorProvider, getNetworkDevicesInteractorProvider, getDeviceNetworksInteractorProvider);
  }

  /**
   * Lets callers that already hold the three interactors build the view model without providers.
   * The three parameter types all differ, so a swapped argument fails to compile.
   */
  public static NetworkDevicesViewModel newInstance(
      GetActiveCustomerNrInteractor getActiveCustomerNrInteractor,
      GetNetworkDevicesInteractor getNetworkDevicesInteractor,
      GetDeviceNetworksInteractor getDeviceNetworksInteractor) {
    return new NetworkDevicesViewModel(getActiveCustomerNrInteractor, getNetworkDevicesInteractor, getDeviceNetworksInteractor);
  }
}
