/*
 * Combines a remote and a local NetworkManagementDataSource into a NetworkManagementDataRepository
 * through RepositoryModule.provideNetworkManagementRepository. get() pulls both sources from their
 * providers, and the static method checks that the module returned a non-null result.
 */
package lv.gardalix.manslattelecom.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.data.repositories.networkmanagement.NetworkManagementDataRepository;
import lv.gardalix.manslattelecom.data.repositories.networkmanagement.NetworkManagementDataSource;

/**
 * Assembles NetworkManagementDataRepository from remoteDataSource and localDataSource. The remote
 * and local providers have the same type, so their order in the constructor and in create()
 * matters: remote first, local second.
 */
public final class RepositoryModule_ProvideNetworkManagementRepositoryFactory implements Factory<NetworkManagementDataRepository> {
  private final RepositoryModule module;

  /**
   * First module argument; it shares a type with localDataSourceProvider, so the compiler cannot
   * flag the two being swapped.
   */
  private final Provider<NetworkManagementDataSource> remoteDataSourceProvider;

  /**
   * Second module argument; requested only after the remote source has been obtained.
   */
  private final Provider<NetworkManagementDataSource> localDataSourceProvider;

  public RepositoryModule_ProvideNetworkManagementRepositoryFactory(RepositoryModule module,
      Provider<NetworkManagementDataSource> remoteDataSourceProvider,
      Provider<NetworkManagementDataSource> localDataSourceProvider) {
    this.module = module;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public NetworkManagementDataRepository get() {
    // The remote provider runs first; if it throws, the local provider is not called and no
    // repository is built.
    return provideNetworkManagementRepository(module, remoteDataSourceProvider.get(), localDataSourceProvider.get());
  }

  /**
   * Same parameter order as the constructor; passing local before remote would still compile and
   * reverse their roles.
   */
  public static RepositoryModule_ProvideNetworkManagementRepositoryFactory create(
      RepositoryModule module, Provider<NetworkManagementDataSource> remoteDataSourceProvider,
      Provider<NetworkManagementDataSource> localDataSourceProvider) {
    return new RepositoryModule_ProvideNetworkManagementRepositoryFactory(module, remoteDataSourceProvider, localDataSourceProvider);
  }

  /**
   * Static route for callers already holding both sources; the module receives them as remote,
   * then local.
   */
  public static NetworkManagementDataRepository provideNetworkManagementRepository(
      RepositoryModule instance, NetworkManagementDataSource remoteDataSource,
      NetworkManagementDataSource localDataSource) {
    // A null repository from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkManagementRepository(remoteDataSource, localDataSource));
  }
}
