/*
 * Supplies SyncDeviceInteractor instances to the Dagger graph, each wrapping a
 * NetworkManagementDataRepository from a provider. create stores the provider once, and each get
 * fetches a repository and passes it to newInstance. Interactors built elsewhere by the
 * sync-and-refresh, sync-and-reboot and other factories receive instances made here.
 */
package lv.gardalix.manslattelecom.interactors.networkmanagement;

import dagger.internal.Factory;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.data.repositories.networkmanagement.NetworkManagementDataRepository;

public final class SyncDeviceInteractor_Factory implements Factory<SyncDeviceInteractor> {
  private final Provider<NetworkManagementDataRepository> networkManagementRepositoryProvider;

  public SyncDeviceInteractor_Factory(
      Provider<NetworkManagementDataRepository> networkManagementRepositoryProvider) {
    this.networkManagementRepositoryProvider = networkManagementRepositoryProvider;
  }

  @Override
  public SyncDeviceInteractor get() {
    // A new interactor is built on every call; nothing is cached by this factory.
    return newInstance(networkManagementRepositoryProvider.get());
  }

  public static SyncDeviceInteractor_Factory create(
      Provider<NetworkManagementDataRepository> networkManagementRepositoryProvider) {
    return new SyncDeviceInteractor_Factory(networkManagementRepositoryProvider);
  }

  /**
   * Direct construction for callers that already have a repository.
   */
  public static SyncDeviceInteractor newInstance(
      NetworkManagementDataRepository networkManagementRepository) {
    return new SyncDeviceInteractor(networkManagementRepository);
  }
}
