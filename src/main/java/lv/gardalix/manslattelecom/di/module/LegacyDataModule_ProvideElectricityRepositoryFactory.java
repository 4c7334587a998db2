/*
 * Assembles the ElectricityDataRepository from two ElectricityDataSource values, a UserRepository
 * and a Lifecycle, all handed to LegacyDataModule.provideElectricityRepository. get resolves the
 * four providers in argument order and passes them through the static helper, which refuses a null
 * result. Nothing is stored between calls, so each get reaches the module again.
 */
package lv.gardalix.manslattelecom.di.module;

import androidx.lifecycle.Lifecycle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.domain.repositories.user.UserRepository;
import lv.gardalix.manslattelecom.repository.electricity.ElectricityDataRepository;
import lv.gardalix.manslattelecom.repository.electricity.ElectricityDataSource;

public final class LegacyDataModule_ProvideElectricityRepositoryFactory implements Factory<ElectricityDataRepository> {
  private final LegacyDataModule module;

  /**
   * Both data source providers have the same type, so only their position marks which one is
   * remote and which is local. Passing them to the constructor or to create in the other order
   * still compiles but swaps the two.
   */
  private final Provider<ElectricityDataSource> remoteDataSourceProvider;

  private final Provider<ElectricityDataSource> localDataSourceProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Lifecycle> lifecycleProvider;

  public LegacyDataModule_ProvideElectricityRepositoryFactory(LegacyDataModule module,
      Provider<ElectricityDataSource> remoteDataSourceProvider,
      Provider<ElectricityDataSource> localDataSourceProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<Lifecycle> lifecycleProvider) {
    this.module = module;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.lifecycleProvider = lifecycleProvider;
  }

  @Override
  public ElectricityDataRepository get() {
    return provideElectricityRepository(module, remoteDataSourceProvider.get(), localDataSourceProvider.get(), userRepositoryProvider.get(), lifecycleProvider.get());
  }

  public static LegacyDataModule_ProvideElectricityRepositoryFactory create(LegacyDataModule module,
      Provider<ElectricityDataSource> remoteDataSourceProvider,
      Provider<ElectricityDataSource> localDataSourceProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<Lifecycle> lifecycleProvider) {
    return new LegacyDataModule_ProvideElectricityRepositoryFactory(module, remoteDataSourceProvider, localDataSourceProvider, userRepositoryProvider, lifecycleProvider);
  }

  public static ElectricityDataRepository provideElectricityRepository(LegacyDataModule instance,
      ElectricityDataSource remoteDataSource, ElectricityDataSource localDataSource,
      UserRepository userRepository, Lifecycle lifecycle) {
    // Remote comes before local here too, matching the parameter order of the module method.
    return Preconditions.checkNotNullFromProvides(instance.provideElectricityRepository(remoteDataSource, localDataSource, userRepository, lifecycle));
  }
}
