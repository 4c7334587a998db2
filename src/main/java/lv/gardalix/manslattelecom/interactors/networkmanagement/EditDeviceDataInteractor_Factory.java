/*
 * Supplies EditDeviceDataInteractor objects to Dagger. It passes a
 * NetworkManagementDataRepository, fetched from the stored provider on each get(), to
 * newInstance(), which calls the constructor.
 */
package lv.gardalix.manslattelecom.interactors.networkmanagement;

import dagger.internal.Factory;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.data.repositories.networkmanagement.NetworkManagementDataRepository;

public final class EditDeviceDataInteractor_Factory implements Factory<EditDeviceDataInteractor> {
  private final Provider<NetworkManagementDataRepository> networkManagementRepositoryProvider;

  public EditDeviceDataInteractor_Factory(
      Provider<NetworkManagementDataRepository> networkManagementRepositoryProvider) {
    this.networkManagementRepositoryProvider = networkManagementRepositoryProvider;
  }

  @Override
  public EditDeviceDataInteractor get() {
    // The repository lookup happens per call rather than in the constructor, so building the
    // factory does not resolve the repository.
    return newInstance(networkManagementRepositoryProvider.get());
  }

  public static EditDeviceDataInteractor_Factory create(
      Provider<NetworkManagementDataRepository> networkManagementRepositoryProvider) {
    return new EditDeviceDataInteractor_Factory(networkManagementRepositoryProvider);
  }

  /**
   * Direct construction path with no provider involved.
   */
  public static EditDeviceDataInteractor newInstance(
      NetworkManagementDataRepository networkManagementRepository) {
    return new EditDeviceDataInteractor(networkManagementRepository);
  }
}
