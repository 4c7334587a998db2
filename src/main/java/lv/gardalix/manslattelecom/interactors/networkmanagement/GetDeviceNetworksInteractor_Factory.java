/*
 * Supplies GetDeviceNetworksInteractor objects to Dagger, wrapping a
 * NetworkManagementDataRepository drawn from the stored provider each time get() is called.
 */
package lv.gardalix.manslattelecom.interactors.networkmanagement;

import dagger.internal.Factory;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.data.repositories.networkmanagement.NetworkManagementDataRepository;

public final class GetDeviceNetworksInteractor_Factory implements Factory<GetDeviceNetworksInteractor> {
  /**
   * Set once in the constructor and never reassigned; get() reads it on every call.
   */
  private final Provider<NetworkManagementDataRepository> networkManagementRepositoryProvider;

  public GetDeviceNetworksInteractor_Factory(
      Provider<NetworkManagementDataRepository> networkManagementRepositoryProvider) {
    this.networkManagementRepositoryProvider = networkManagementRepositoryProvider;
  }

  @Override
  public GetDeviceNetworksInteractor get() {
    return newInstance(networkManagementRepositoryProvider.get());
  }

  public static GetDeviceNetworksInteractor_Factory create(
      Provider<NetworkManagementDataRepository> networkManagementRepositoryProvider) {
    return new GetDeviceNetworksInteractor_Factory(networkManagementRepositoryProvider);
  }

  /**
   * Shared by get() and by callers that already hold a NetworkManagementDataRepository; it just
   * invokes the constructor with the repository as given.
   */
  public static GetDeviceNetworksInteractor newInstance(
      NetworkManagementDataRepository networkManagementRepository) {
    return new GetDeviceNetworksInteractor(networkManagementRepository);
  }
}
