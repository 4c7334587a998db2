/*
 * Supplies SaveEnabledStateInteractor instances to the Dagger graph, each built around a
 * NetworkManagementDataRepository taken from a provider. create wraps the provider once, get is
 * then called whenever an instance is needed, and both paths end in newInstance.
 */
package lv.gardalix.manslattelecom.interactors.networkmanagement;

import dagger.internal.Factory;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.data.repositories.networkmanagement.NetworkManagementDataRepository;

public final class SaveEnabledStateInteractor_Factory implements Factory<SaveEnabledStateInteractor> {
  private final Provider<NetworkManagementDataRepository> networkManagementRepositoryProvider;

  public SaveEnabledStateInteractor_Factory(
      Provider<NetworkManagementDataRepository> networkManagementRepositoryProvider) {
    this.networkManagementRepositoryProvider = networkManagementRepositoryProvider;
  }

  @Override
  public SaveEnabledStateInteractor get() {
    // Queries the provider on every call and caches nothing, so two calls give two interactors;
    // whether they share one repository depends on how that provider is bound.
    return newInstance(networkManagementRepositoryProvider.get());
  }

  public static SaveEnabledStateInteractor_Factory create(
      Provider<NetworkManagementDataRepository> networkManagementRepositoryProvider) {
    return new SaveEnabledStateInteractor_Factory(networkManagementRepositoryProvider);
  }

  /**
   * Takes a ready repository, so code that already holds one can build the interactor without any
   * provider.
   */
  public static SaveEnabledStateInteractor newInstance(
      NetworkManagementDataRepository networkManagementRepository) {
    return new SaveEnabledStateInteractor(networkManagementRepository);
  }
}
