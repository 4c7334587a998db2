/*
 * Supplies the remote services data source: get() resolves an APIService and passes it to
 * RepositoryModule.provideServicesRemoteDataSource, returning its non-null result. Its
 * ServicesDataSource type matches the local factory's output, so the two are told apart only by
 * how the component binds them.
 */
package lv.gardalix.manslattelecom.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.data.api.APIService;
import lv.gardalix.manslattelecom.data.repositories.services.ServicesDataSource;

/**
 * Builds the remote ServicesDataSource over APIService through the module. Each get() pulls
 * APIService from apiServiceProvider again.
 */
public final class RepositoryModule_ProvideServicesRemoteDataSourceFactory implements Factory<ServicesDataSource> {
  private final RepositoryModule module;

  /**
   * Asked once per get(); whether the APIService is shared is the provider's concern.
   */
  private final Provider<APIService> apiServiceProvider;

  public RepositoryModule_ProvideServicesRemoteDataSourceFactory(RepositoryModule module,
      Provider<APIService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ServicesDataSource get() {
    return provideServicesRemoteDataSource(module, apiServiceProvider.get());
  }

  public static RepositoryModule_ProvideServicesRemoteDataSourceFactory create(
      RepositoryModule module, Provider<APIService> apiServiceProvider) {
    return new RepositoryModule_ProvideServicesRemoteDataSourceFactory(module, apiServiceProvider);
  }

  /**
   * Static path for an APIService already in hand; only the returned data source is null-checked.
   */
  public static ServicesDataSource provideServicesRemoteDataSource(RepositoryModule instance,
      APIService apiService) {
    // A null data source from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideServicesRemoteDataSource(apiService));
  }
}
