/*
 * Combines a remote and a local CommunicationDataSource into a CommunicationDataRepository through
 * RepositoryModule.provideCommunicationRepository. get() fetches both sources and forwards them,
 * and the static method checks that the module returned a non-null result.
 */
package lv.gardalix.manslattelecom.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.data.repositories.communication.CommunicationDataRepository;
import lv.gardalix.manslattelecom.data.repositories.communication.CommunicationDataSource;

/**
 * Assembles CommunicationDataRepository from remoteDataSource and localDataSource. The remote and
 * local providers have the same type, so their order in the constructor and in create() matters:
 * remote first, local second.
 */
public final class RepositoryModule_ProvideCommunicationRepositoryFactory implements Factory<CommunicationDataRepository> {
  private final RepositoryModule module;

  /**
   * Feeds the first module argument; because it shares its type with the local provider, the
   * compiler cannot catch the two being swapped.
   */
  private final Provider<CommunicationDataSource> remoteDataSourceProvider;

  /**
   * Feeds the second module argument; it is fetched after the remote provider within get().
   */
  private final Provider<CommunicationDataSource> localDataSourceProvider;

  public RepositoryModule_ProvideCommunicationRepositoryFactory(RepositoryModule module,
      Provider<CommunicationDataSource> remoteDataSourceProvider,
      Provider<CommunicationDataSource> localDataSourceProvider) {
    this.module = module;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public CommunicationDataRepository get() {
    // Arguments resolve left to right, so a failure in the remote provider means the local
    // provider is never called.
    return provideCommunicationRepository(module, remoteDataSourceProvider.get(), localDataSourceProvider.get());
  }

  public static RepositoryModule_ProvideCommunicationRepositoryFactory create(
      RepositoryModule module, Provider<CommunicationDataSource> remoteDataSourceProvider,
      Provider<CommunicationDataSource> localDataSourceProvider) {
    return new RepositoryModule_ProvideCommunicationRepositoryFactory(module, remoteDataSourceProvider, localDataSourceProvider);
  }

  /**
   * Static route to the same module call for callers holding both sources; remote must come first,
   * local second.
   */
  public static CommunicationDataRepository provideCommunicationRepository(
      RepositoryModule instance, CommunicationDataSource remoteDataSource,
      CommunicationDataSource localDataSource) {
    // A null repository from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideCommunicationRepository(remoteDataSource, localDataSource));
  }
}
