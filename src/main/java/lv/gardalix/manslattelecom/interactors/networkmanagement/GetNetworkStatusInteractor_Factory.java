/*
 * Builds GetNetworkStatusInteractor objects for Dagger from two providers, one for
 * NetworkManagementDataRepository and one for SyncDeviceInteractor, so this interactor depends on
 * another interactor as well as the repository. get() resolves both and hands them to
 * newInstance() in constructor order. create() only stores the providers.
 */
package lv.gardalix.manslattelecom.interactors.networkmanagement;

import dagger.internal.Factory;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.data.repositories.networkmanagement.NetworkManagementDataRepository;

public final class GetNetworkStatusInteractor_Factory implements Factory<GetNetworkStatusInteractor> {
  private final Provider<NetworkManagementDataRepository> networkManagementRepositoryProvider;

  private final Provider<SyncDeviceInteractor> syncDeviceInteractorProvider;

  public GetNetworkStatusInteractor_Factory(
      Provider<NetworkManagementDataRepository> networkManagementRepositoryProvider,
      Provider<SyncDeviceInteractor> syncDeviceInteractorProvider) {
    this.networkManagementRepositoryProvider = networkManagementRepositoryProvider;
    this.syncDeviceInteractorProvider = syncDeviceInteractorProvider;
  }

  @Override
  public GetNetworkStatusInteractor get() {
    // The repository is resolved before the SyncDeviceInteractor because Java evaluates arguments
    // left to right; both providers are queried again on each call.
    return newInstance(networkManagementRepositoryProvider.get(), syncDeviceInteractorProvider.get());
  }

  public static GetNetworkStatusInteractor_Factory create(
      Provider<NetworkManagementDataRepository> networkManagementRepositoryProvider,
      Provider<SyncDeviceInteractor> syncDeviceInteractorProvider) {
    return new GetNetworkStatusInteractor_Factory(networkManagementRepositoryProvider, syncDeviceInteractorProvider);
  }

  /**
   * Parameter order must match the constructor: repository first, then SyncDeviceInteractor.
   */
  public static GetNetworkStatusInteractor newInstance(
      NetworkManagementDataRepository networkManagementRepository,
      SyncDeviceInteractor syncDeviceInteractor) {
    return new GetNetworkStatusInteractor(networkManagementRepository, syncDeviceInteractor);
  }
}
