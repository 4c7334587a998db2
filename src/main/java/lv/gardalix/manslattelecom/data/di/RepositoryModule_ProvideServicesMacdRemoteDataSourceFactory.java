/*
 * Supplies the remote MACD services data source: get() resolves an APIService and forwards it to
 * RepositoryModule.provideServicesMacdRemoteDataSource, returning the non-null result. Its type is
 * the one the MACD Store factory takes through its remoteDataSourceProvider.
 */
package lv.gardalix.manslattelecom.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.data.api.APIService;
import lv.gardalix.manslattelecom.data.repositories.servicesmacd.ServicesMacdDataSource;

/**
 * Builds the remote ServicesMacdDataSource over APIService through the module. Each get() pulls
 * APIService from apiServiceProvider again.
 */
public final class RepositoryModule_ProvideServicesMacdRemoteDataSourceFactory implements Factory<ServicesMacdDataSource> {
  private final RepositoryModule module;

  /**
   * Asked for a value on each get(); this factory caches no APIService.
   */
  private final Provider<APIService> apiServiceProvider;

  public RepositoryModule_ProvideServicesMacdRemoteDataSourceFactory(RepositoryModule module,
      Provider<APIService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ServicesMacdDataSource get() {
    return provideServicesMacdRemoteDataSource(module, apiServiceProvider.get());
  }

  public static RepositoryModule_ProvideServicesMacdRemoteDataSourceFactory create(
      RepositoryModule module, Provider<APIService> apiServiceProvider) {
    return new RepositoryModule_ProvideServicesMacdRemoteDataSourceFactory(module, apiServiceProvider);
  }

  /**
   * Static path the component can call with an APIService it already holds; only the module's
   * return value is null-checked, not the argument.
   */
  public static ServicesMacdDataSource provideServicesMacdRemoteDataSource(
      RepositoryModule instance, APIService apiService) {
    // A null data source from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideServicesMacdRemoteDataSource(apiService));
  }
}
