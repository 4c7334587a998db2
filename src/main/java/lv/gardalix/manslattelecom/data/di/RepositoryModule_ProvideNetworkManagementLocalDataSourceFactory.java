/*
 * Wraps a NetworkManagementDao into the local NetworkManagementDataSource through
 * RepositoryModule.provideNetworkManagementLocalDataSource, rejecting a null result.
 */
package lv.gardalix.manslattelecom.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.data.database.networkmanagement.NetworkManagementDao;
import lv.gardalix.manslattelecom.data.repositories.networkmanagement.NetworkManagementDataSource;

/**
 * Builds the local NetworkManagementDataSource over NetworkManagementDao through the module. Each
 * get() pulls NetworkManagementDao from networkManagementDaoProvider again.
 */
public final class RepositoryModule_ProvideNetworkManagementLocalDataSourceFactory implements Factory<NetworkManagementDataSource> {
  /**
   * Target of every build request; this class holds nothing beyond the module and one provider.
   */
  private final RepositoryModule module;

  /**
   * Only read inside get(), so constructing the factory or calling create() requests no DAO.
   */
  private final Provider<NetworkManagementDao> networkManagementDaoProvider;

  public RepositoryModule_ProvideNetworkManagementLocalDataSourceFactory(RepositoryModule module,
      Provider<NetworkManagementDao> networkManagementDaoProvider) {
    this.module = module;
    this.networkManagementDaoProvider = networkManagementDaoProvider;
  }

  @Override
  public NetworkManagementDataSource get() {
    // The DAO is fetched and passed straight on; nothing from this call is stored for the next
    // one.
    return provideNetworkManagementLocalDataSource(module, networkManagementDaoProvider.get());
  }

  public static RepositoryModule_ProvideNetworkManagementLocalDataSourceFactory create(
      RepositoryModule module, Provider<NetworkManagementDao> networkManagementDaoProvider) {
    return new RepositoryModule_ProvideNetworkManagementLocalDataSourceFactory(module, networkManagementDaoProvider);
  }

  /**
   * Static path for callers that already hold a DAO; it applies the same result check as get().
   */
  public static NetworkManagementDataSource provideNetworkManagementLocalDataSource(
      RepositoryModule instance, NetworkManagementDao networkManagementDao) {
    // A null data source from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkManagementLocalDataSource(networkManagementDao));
  }
}
