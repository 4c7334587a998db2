/*
 * Supplies ClearFlagsInteractor objects through Dagger's Factory interface, each built around a
 * NetworkManagementDataRepository taken from the stored provider when get() is called.
 */
package lv.gardalix.manslattelecom.interactors.networkmanagement;

import dagger.internal.Factory;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.data.repositories.networkmanagement.NetworkManagementDataRepository;

public final class ClearFlagsInteractor_Factory implements Factory<ClearFlagsInteractor> {
  /**
   * Typed on NetworkManagementDataRepository from the data.repositories package; since Java
   * generics are invariant, only a Provider of exactly that type fits here.
   */
  private final Provider<NetworkManagementDataRepository> networkManagementRepositoryProvider;

  public ClearFlagsInteractor_Factory(
      Provider<NetworkManagementDataRepository> networkManagementRepositoryProvider) {
    this.networkManagementRepositoryProvider = networkManagementRepositoryProvider;
  }

  @Override
  public ClearFlagsInteractor get() {
    // A new interactor is returned on every call.
    return newInstance(networkManagementRepositoryProvider.get());
  }

  public static ClearFlagsInteractor_Factory create(
      Provider<NetworkManagementDataRepository> networkManagementRepositoryProvider) {
    return new ClearFlagsInteractor_Factory(networkManagementRepositoryProvider);
  }

  public static ClearFlagsInteractor newInstance(
      NetworkManagementDataRepository networkManagementRepository) {
    return new ClearFlagsInteractor(networkManagementRepository);
  }
}
