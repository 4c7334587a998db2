/*
 * Supplies SaveLoadingTypeInteractor instances to the Dagger graph, each wrapping a
 * NetworkManagementDataRepository obtained from a provider. create stores the provider once, and
 * each later get call fetches a repository and hands it to newInstance for construction.
 */
package lv.gardalix.manslattelecom.interactors.networkmanagement;

import dagger.internal.Factory;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.data.repositories.networkmanagement.NetworkManagementDataRepository;

public final class SaveLoadingTypeInteractor_Factory implements Factory<SaveLoadingTypeInteractor> {
  private final Provider<NetworkManagementDataRepository> networkManagementRepositoryProvider;

  public SaveLoadingTypeInteractor_Factory(
      Provider<NetworkManagementDataRepository> networkManagementRepositoryProvider) {
    // The provider is stored without a null check, so a null here only fails later, with a
    // NullPointerException on the first get.
    this.networkManagementRepositoryProvider = networkManagementRepositoryProvider;
  }

  @Override
  public SaveLoadingTypeInteractor get() {
    return newInstance(networkManagementRepositoryProvider.get());
  }

  public static SaveLoadingTypeInteractor_Factory create(
      Provider<NetworkManagementDataRepository> networkManagementRepositoryProvider) {
    return new SaveLoadingTypeInteractor_Factory(networkManagementRepositoryProvider);
  }

  /**
   * The one construction point, used both by get and by callers that already have a repository.
   */
  public static SaveLoadingTypeInteractor newInstance(
      NetworkManagementDataRepository networkManagementRepository) {
    return new SaveLoadingTypeInteractor(networkManagementRepository);
  }
}
