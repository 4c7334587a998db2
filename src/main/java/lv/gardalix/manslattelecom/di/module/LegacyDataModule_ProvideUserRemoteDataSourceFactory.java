/*
 * Supplies a UserDataSource by passing an APIService to
 * LegacyDataModule.provideUserRemoteDataSource; get resolves the service and defers to the static
 * helper, and create builds the factory from the module and the provider.
 */
package lv.gardalix.manslattelecom.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.data.api.APIService;
import lv.gardalix.manslattelecom.repository.user.UserDataSource;

public final class LegacyDataModule_ProvideUserRemoteDataSourceFactory implements Factory<UserDataSource> {
  private final LegacyDataModule module;

  private final Provider<APIService> apiServiceProvider;

  public LegacyDataModule_ProvideUserRemoteDataSourceFactory(LegacyDataModule module,
      Provider<APIService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public UserDataSource get() {
    return provideUserRemoteDataSource(module, apiServiceProvider.get());
  }

  public static LegacyDataModule_ProvideUserRemoteDataSourceFactory create(LegacyDataModule module,
      Provider<APIService> apiServiceProvider) {
    return new LegacyDataModule_ProvideUserRemoteDataSourceFactory(module, apiServiceProvider);
  }

  public static UserDataSource provideUserRemoteDataSource(LegacyDataModule instance,
      APIService apiService) {
    // A null from the module becomes a NullPointerException. Each call asks the module again, and
    // nothing here reuses an earlier result.
    return Preconditions.checkNotNullFromProvides(instance.provideUserRemoteDataSource(apiService));
  }
}
