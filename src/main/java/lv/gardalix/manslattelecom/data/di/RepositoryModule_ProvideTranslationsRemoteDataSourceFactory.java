/*
 * Adapts RepositoryModule.provideTranslationsRemoteDataSource to Dagger's Factory interface.
 * create() takes the module and an APIService provider, and get() resolves the service and passes
 * it to the static method. That method calls the module and rejects a null result, so callers
 * never receive null from this factory.
 */
package lv.gardalix.manslattelecom.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.data.api.APIService;
import lv.gardalix.manslattelecom.data.repositories.translations.TranslationsDataSource;

/**
 * Builds the remote TranslationsDataSource over APIService through the module. Each get() pulls
 * APIService from apiServiceProvider again.
 */
public final class RepositoryModule_ProvideTranslationsRemoteDataSourceFactory implements Factory<TranslationsDataSource> {
  /**
   * Its provideTranslationsRemoteDataSource does the building.
   */
  private final RepositoryModule module;

  private final Provider<APIService> apiServiceProvider;

  public RepositoryModule_ProvideTranslationsRemoteDataSourceFactory(RepositoryModule module,
      Provider<APIService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public TranslationsDataSource get() {
    // Each call asks the module again, so any reuse comes from the component's scoping.
    return provideTranslationsRemoteDataSource(module, apiServiceProvider.get());
  }

  public static RepositoryModule_ProvideTranslationsRemoteDataSourceFactory create(
      RepositoryModule module, Provider<APIService> apiServiceProvider) {
    // Same as the constructor.
    return new RepositoryModule_ProvideTranslationsRemoteDataSourceFactory(module, apiServiceProvider);
  }

  /**
   * Lets the component build the data source when it already holds an APIService.
   */
  public static TranslationsDataSource provideTranslationsRemoteDataSource(
      RepositoryModule instance, APIService apiService) {
    // A null data source from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideTranslationsRemoteDataSource(apiService));
  }
}
