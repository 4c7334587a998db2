/*
 * Wraps an APIService into a ConfirmationPageDataSource through
 * RepositoryModule.provideConfirmationPageRemoteDataSource, rejecting a null result.
 */
package lv.gardalix.manslattelecom.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.data.api.APIService;
import lv.gardalix.manslattelecom.data.repositories.confirmationpage.ConfirmationPageDataSource;

/**
 * Builds the remote ConfirmationPageDataSource over APIService through the module. Each get() pulls
 * APIService from apiServiceProvider again.
 */
public final class RepositoryModule_ProvideConfirmationPageRemoteDataSourceFactory implements Factory<ConfirmationPageDataSource> {
  /**
   * The module whose method does the actual building; it must be non-null by the time get() is
   * called.
   */
  private final RepositoryModule module;

  /**
   * Requested only from get(); the constructor stores it without checking it.
   */
  private final Provider<APIService> apiServiceProvider;

  public RepositoryModule_ProvideConfirmationPageRemoteDataSourceFactory(RepositoryModule module,
      Provider<APIService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ConfirmationPageDataSource get() {
    // A new module call on every invocation; whether one data source is reused depends on how the
    // component scopes this binding.
    return provideConfirmationPageRemoteDataSource(module, apiServiceProvider.get());
  }

  public static RepositoryModule_ProvideConfirmationPageRemoteDataSourceFactory create(
      RepositoryModule module, Provider<APIService> apiServiceProvider) {
    return new RepositoryModule_ProvideConfirmationPageRemoteDataSourceFactory(module, apiServiceProvider);
  }

  /**
   * Static entry point for code that already has an APIService; it applies the same null check as
   * get().
   */
  public static ConfirmationPageDataSource provideConfirmationPageRemoteDataSource(
      RepositoryModule instance, APIService apiService) {
    // A null data source from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideConfirmationPageRemoteDataSource(apiService));
  }
}
