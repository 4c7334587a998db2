/*
 * Wraps a CommunicationDao into the local CommunicationDataSource through
 * RepositoryModule.provideCommunicationLocalDataSource, checking that the module did not return
 * null.
 */
package lv.gardalix.manslattelecom.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.data.database.communication.CommunicationDao;
import lv.gardalix.manslattelecom.data.repositories.communication.CommunicationDataSource;

/**
 * Builds the local CommunicationDataSource over CommunicationDao through the module. Each get()
 * pulls CommunicationDao from communicationDaoProvider again.
 */
public final class RepositoryModule_ProvideCommunicationLocalDataSourceFactory implements Factory<CommunicationDataSource> {
  /**
   * Owner of the provide method; the factory only forwards to it and holds no other state than
   * this and one provider.
   */
  private final RepositoryModule module;

  /**
   * Resolved only inside get(), so building the factory never requests a DAO.
   */
  private final Provider<CommunicationDao> communicationDaoProvider;

  public RepositoryModule_ProvideCommunicationLocalDataSourceFactory(RepositoryModule module,
      Provider<CommunicationDao> communicationDaoProvider) {
    this.module = module;
    this.communicationDaoProvider = communicationDaoProvider;
  }

  @Override
  public CommunicationDataSource get() {
    // Nothing is cached; every get() makes a new call to the module, and sharing one data source
    // is left to the component's scoping.
    return provideCommunicationLocalDataSource(module, communicationDaoProvider.get());
  }

  public static RepositoryModule_ProvideCommunicationLocalDataSourceFactory create(
      RepositoryModule module, Provider<CommunicationDao> communicationDaoProvider) {
    return new RepositoryModule_ProvideCommunicationLocalDataSourceFactory(module, communicationDaoProvider);
  }

  /**
   * Direct entry point that takes a ready DAO instead of a provider; same module call and null
   * check.
   */
  public static CommunicationDataSource provideCommunicationLocalDataSource(
      RepositoryModule instance, CommunicationDao communicationDao) {
    // A null data source from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideCommunicationLocalDataSource(communicationDao));
  }
}
