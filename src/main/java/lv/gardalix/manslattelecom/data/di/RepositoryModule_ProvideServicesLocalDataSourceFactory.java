/*
 * Supplies the local services data source: get() resolves a ServicesDao and passes it to
 * RepositoryModule.provideServicesLocalDataSource, returning its non-null result. The remote
 * variant produces the same ServicesDataSource type, so which one a consumer receives depends on
 * how the component wires this factory.
 */
package lv.gardalix.manslattelecom.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.data.database.services.ServicesDao;
import lv.gardalix.manslattelecom.data.repositories.services.ServicesDataSource;

/**
 * Builds the local ServicesDataSource over ServicesDao through the module. Each get() pulls
 * ServicesDao from servicesDaoProvider again.
 */
public final class RepositoryModule_ProvideServicesLocalDataSourceFactory implements Factory<ServicesDataSource> {
  private final RepositoryModule module;

  /**
   * Read on every get(); the DAO instance's lifetime is governed by its own provider.
   */
  private final Provider<ServicesDao> servicesDaoProvider;

  public RepositoryModule_ProvideServicesLocalDataSourceFactory(RepositoryModule module,
      Provider<ServicesDao> servicesDaoProvider) {
    this.module = module;
    this.servicesDaoProvider = servicesDaoProvider;
  }

  @Override
  public ServicesDataSource get() {
    return provideServicesLocalDataSource(module, servicesDaoProvider.get());
  }

  public static RepositoryModule_ProvideServicesLocalDataSourceFactory create(
      RepositoryModule module, Provider<ServicesDao> servicesDaoProvider) {
    return new RepositoryModule_ProvideServicesLocalDataSourceFactory(module, servicesDaoProvider);
  }

  /**
   * Static so component code can invoke the module with a resolved DAO directly; a null DAO is
   * forwarded unchecked.
   */
  public static ServicesDataSource provideServicesLocalDataSource(RepositoryModule instance,
      ServicesDao servicesDao) {
    // A null data source from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideServicesLocalDataSource(servicesDao));
  }
}
