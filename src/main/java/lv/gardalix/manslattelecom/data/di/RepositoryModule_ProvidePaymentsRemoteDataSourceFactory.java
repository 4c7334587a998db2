/*
 * Supplies the payments remote data source: get() resolves an APIService and hands it to
 * RepositoryModule.providePaymentsRemoteDataSource, returning the non-null result. The factory
 * keeps no state beyond the module and one provider, both fixed at construction.
 */
package lv.gardalix.manslattelecom.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.data.api.APIService;
import lv.gardalix.manslattelecom.data.repositories.payments.PaymentsDataSource;

/**
 * Builds the remote PaymentsDataSource over APIService through the module. Each get() pulls
 * APIService from apiServiceProvider again.
 */
public final class RepositoryModule_ProvidePaymentsRemoteDataSourceFactory implements Factory<PaymentsDataSource> {
  private final RepositoryModule module;

  /**
   * Queried once per get() call; whether the same APIService comes back each time is decided by
   * the provider, not here.
   */
  private final Provider<APIService> apiServiceProvider;

  public RepositoryModule_ProvidePaymentsRemoteDataSourceFactory(RepositoryModule module,
      Provider<APIService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public PaymentsDataSource get() {
    return providePaymentsRemoteDataSource(module, apiServiceProvider.get());
  }

  public static RepositoryModule_ProvidePaymentsRemoteDataSourceFactory create(
      RepositoryModule module, Provider<APIService> apiServiceProvider) {
    return new RepositoryModule_ProvidePaymentsRemoteDataSourceFactory(module, apiServiceProvider);
  }

  /**
   * Static so component code can call the module with an APIService it already holds, skipping the
   * Provider; the argument itself is not null-checked.
   */
  public static PaymentsDataSource providePaymentsRemoteDataSource(RepositoryModule instance,
      APIService apiService) {
    // A null data source from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providePaymentsRemoteDataSource(apiService));
  }
}
