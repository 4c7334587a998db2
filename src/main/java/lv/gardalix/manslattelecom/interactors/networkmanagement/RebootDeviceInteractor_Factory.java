/*
 * Supplies RebootDeviceInteractor objects to Dagger, each constructed around a
 * NetworkManagementDataRepository that get() takes from the stored provider.
 */
package lv.gardalix.manslattelecom.interactors.networkmanagement;

import dagger.internal.Factory;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.data.repositories.networkmanagement.NetworkManagementDataRepository;

public final class RebootDeviceInteractor_Factory implements Factory<RebootDeviceInteractor> {
  private final Provider<NetworkManagementDataRepository> networkManagementRepositoryProvider;

  public RebootDeviceInteractor_Factory(
      Provider<NetworkManagementDataRepository> networkManagementRepositoryProvider) {
    this.networkManagementRepositoryProvider = networkManagementRepositoryProvider;
  }

  @Override
  public RebootDeviceInteractor get() {
    // The provider is queried anew on each call, so a new interactor comes back every time, while
    // whether the repository is shared depends on that provider.
    return newInstance(networkManagementRepositoryProvider.get());
  }

  /**
   * Keeps the provider unresolved until get() runs.
   */
  public static RebootDeviceInteractor_Factory create(
      Provider<NetworkManagementDataRepository> networkManagementRepositoryProvider) {
    return new RebootDeviceInteractor_Factory(networkManagementRepositoryProvider);
  }

  public static RebootDeviceInteractor newInstance(
      NetworkManagementDataRepository networkManagementRepository) {
    return new RebootDeviceInteractor(networkManagementRepository);
  }
}
