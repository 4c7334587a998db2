/*
 * Supplies ShowLoadingInteractor instances to the Dagger graph, each built on a
 * NetworkManagementDataRepository from a provider. create stores that provider, and every get call
 * asks it for a repository and passes the result to newInstance, which calls the constructor.
 */
package lv.gardalix.manslattelecom.interactors.networkmanagement;

import dagger.internal.Factory;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.data.repositories.networkmanagement.NetworkManagementDataRepository;

public final class ShowLoadingInteractor_Factory implements Factory<ShowLoadingInteractor> {
  private final Provider<NetworkManagementDataRepository> networkManagementRepositoryProvider;

  public ShowLoadingInteractor_Factory(
      Provider<NetworkManagementDataRepository> networkManagementRepositoryProvider) {
    this.networkManagementRepositoryProvider = networkManagementRepositoryProvider;
  }

  @Override
  public ShowLoadingInteractor get() {
    // No instance is kept between calls; each get builds a fresh interactor from whatever the
    // provider returns at that moment.
    return newInstance(networkManagementRepositoryProvider.get());
  }

  public static ShowLoadingInteractor_Factory create(
      Provider<NetworkManagementDataRepository> networkManagementRepositoryProvider) {
    return new ShowLoadingInteractor_Factory(networkManagementRepositoryProvider);
  }

  /**
   * Lets callers that already hold a repository skip the provider.
   */
  public static ShowLoadingInteractor newInstance(
      NetworkManagementDataRepository networkManagementRepository) {
    return new ShowLoadingInteractor(networkManagementRepository);
  }
}
