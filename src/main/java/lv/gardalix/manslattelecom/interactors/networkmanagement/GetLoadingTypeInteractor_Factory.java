/*
 * Supplies GetLoadingTypeInteractor objects to Dagger: get() resolves a
 * NetworkManagementDataRepository from the stored provider and passes it through newInstance() to
 * the constructor.
 */
package lv.gardalix.manslattelecom.interactors.networkmanagement;

import dagger.internal.Factory;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.data.repositories.networkmanagement.NetworkManagementDataRepository;

public final class GetLoadingTypeInteractor_Factory implements Factory<GetLoadingTypeInteractor> {
  private final Provider<NetworkManagementDataRepository> networkManagementRepositoryProvider;

  public GetLoadingTypeInteractor_Factory(
      Provider<NetworkManagementDataRepository> networkManagementRepositoryProvider) {
    this.networkManagementRepositoryProvider = networkManagementRepositoryProvider;
  }

  @Override
  public GetLoadingTypeInteractor get() {
    // Resolving the provider inside get() rather than in the constructor defers the repository
    // lookup until an interactor is actually requested.
    return newInstance(networkManagementRepositoryProvider.get());
  }

  public static GetLoadingTypeInteractor_Factory create(
      Provider<NetworkManagementDataRepository> networkManagementRepositoryProvider) {
    return new GetLoadingTypeInteractor_Factory(networkManagementRepositoryProvider);
  }

  /**
   * Constructs directly from a repository instance, with no provider.
   */
  public static GetLoadingTypeInteractor newInstance(
      NetworkManagementDataRepository networkManagementRepository) {
    return new GetLoadingTypeInteractor(networkManagementRepository);
  }
}
