/*
 * Supplies GetSavedNetworkStatusInteractor objects through Dagger's Factory interface. Unlike the
 * GetNetworkStatusInteractor factory, it needs only a NetworkManagementDataRepository, taken from
 * the stored provider on each get().
 */
package lv.gardalix.manslattelecom.interactors.networkmanagement;

import dagger.internal.Factory;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.data.repositories.networkmanagement.NetworkManagementDataRepository;

public final class GetSavedNetworkStatusInteractor_Factory implements Factory<GetSavedNetworkStatusInteractor> {
  private final Provider<NetworkManagementDataRepository> networkManagementRepositoryProvider;

  public GetSavedNetworkStatusInteractor_Factory(
      Provider<NetworkManagementDataRepository> networkManagementRepositoryProvider) {
    this.networkManagementRepositoryProvider = networkManagementRepositoryProvider;
  }

  @Override
  public GetSavedNetworkStatusInteractor get() {
    // Returns a new interactor per call; the factory holds no instance between calls.
    return newInstance(networkManagementRepositoryProvider.get());
  }

  public static GetSavedNetworkStatusInteractor_Factory create(
      Provider<NetworkManagementDataRepository> networkManagementRepositoryProvider) {
    return new GetSavedNetworkStatusInteractor_Factory(networkManagementRepositoryProvider);
  }

  /**
   * Direct construction path used by get(), also open to callers with a repository already in
   * hand.
   */
  public static GetSavedNetworkStatusInteractor newInstance(
      NetworkManagementDataRepository networkManagementRepository) {
    return new GetSavedNetworkStatusInteractor(networkManagementRepository);
  }
}
