/*
 * Supplies the MACD Store: get() resolves a ServicesMacdDataSource and hands it to
 * RepositoryModule.provideServicesMacdStore, returning the non-null store. Unlike the services,
 * split payments and TV campaign ids Store factories, it takes no local data source and no memory
 * policy. Any caching this store has is therefore set inside the module alone.
 */
package lv.gardalix.manslattelecom.data.di;

import com.dropbox.android.external.store4.Store;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.data.repositories.servicesmacd.ServicesMacdDataSource;
import lv.gardalix.manslattelecom.domain.models.services.MacdRequestParamsModel;
import lv.gardalix.manslattelecom.domain.models.services.ServicesMacdOptionsModel;

/**
 * Builds the MACD Store from the remote data source alone. Each get() builds a new store, so
 * sharing one instance is left to the component.
 */
public final class RepositoryModule_ProvideServicesMacdStoreFactory implements Factory<Store<MacdRequestParamsModel, ServicesMacdOptionsModel>> {
  private final RepositoryModule module;

  /**
   * The single input; the remote MACD data source factory produces this same type, so the
   * component can chain the two.
   */
  private final Provider<ServicesMacdDataSource> remoteDataSourceProvider;

  public RepositoryModule_ProvideServicesMacdStoreFactory(RepositoryModule module,
      Provider<ServicesMacdDataSource> remoteDataSourceProvider) {
    this.module = module;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public Store<MacdRequestParamsModel, ServicesMacdOptionsModel> get() {
    return provideServicesMacdStore(module, remoteDataSourceProvider.get());
  }

  public static RepositoryModule_ProvideServicesMacdStoreFactory create(RepositoryModule module,
      Provider<ServicesMacdDataSource> remoteDataSourceProvider) {
    return new RepositoryModule_ProvideServicesMacdStoreFactory(module, remoteDataSourceProvider);
  }

  /**
   * Static variant for component code that already has the data source; the argument is forwarded
   * without a null check.
   */
  public static Store<MacdRequestParamsModel, ServicesMacdOptionsModel> provideServicesMacdStore(
      RepositoryModule instance, ServicesMacdDataSource remoteDataSource) {
    // A null store from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideServicesMacdStore(remoteDataSource));
  }
}
