/*
 * Supplies an ElectricityDataSource from LegacyDataModule.provideElectricityRemoteDataSource,
 * feeding it an APIService and an AudioKeys value. get resolves both providers and routes them
 * through the static helper, which rejects a null result. The factory is built through create.
 */
package lv.gardalix.manslattelecom.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.data.api.APIService;
import lv.gardalix.manslattelecom.repository.electricity.ElectricityDataSource;
import lv.gardalix.manslattelecom.util.AudioKeys;

public final class LegacyDataModule_ProvideElectricityRemoteDataSourceFactory implements Factory<ElectricityDataSource> {
  private final LegacyDataModule module;

  private final Provider<APIService> apiServiceProvider;

  private final Provider<AudioKeys> audioKeysProvider;

  public LegacyDataModule_ProvideElectricityRemoteDataSourceFactory(LegacyDataModule module,
      Provider<APIService> apiServiceProvider, Provider<AudioKeys> audioKeysProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.audioKeysProvider = audioKeysProvider;
  }

  @Override
  public ElectricityDataSource get() {
    // The APIService provider is read before the AudioKeys provider, because Java evaluates
    // arguments in order. A failure in the first means the second is never read.
    return provideElectricityRemoteDataSource(module, apiServiceProvider.get(), audioKeysProvider.get());
  }

  public static LegacyDataModule_ProvideElectricityRemoteDataSourceFactory create(
      LegacyDataModule module, Provider<APIService> apiServiceProvider,
      Provider<AudioKeys> audioKeysProvider) {
    return new LegacyDataModule_ProvideElectricityRemoteDataSourceFactory(module, apiServiceProvider, audioKeysProvider);
  }

  public static ElectricityDataSource provideElectricityRemoteDataSource(LegacyDataModule instance,
      APIService apiService, AudioKeys audioKeys) {
    return Preconditions.checkNotNullFromProvides(instance.provideElectricityRemoteDataSource(apiService, audioKeys));
  }
}
