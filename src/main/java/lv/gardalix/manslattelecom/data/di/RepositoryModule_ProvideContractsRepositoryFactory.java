/*
 * Produces a ContractsRepository from a remote and a local ContractsDataSource plus a
 * LocaleConfigurationManager, by forwarding all three to
 * RepositoryModule.provideContractsRepository. get() resolves the three providers on each call,
 * and the static method applies the shared non-null check.
 */
package lv.gardalix.manslattelecom.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.data.configuration.LocaleConfigurationManager;
import lv.gardalix.manslattelecom.data.repositories.contracts.ContractsDataSource;
import lv.gardalix.manslattelecom.domain.repositories.contracts.ContractsRepository;

/**
 * Assembles ContractsRepository from remoteDataSource, localDataSource and
 * localeConfigurationManager. The remote and local providers have the same type, so their order in
 * the constructor and in create() matters: remote first, local second.
 */
public final class RepositoryModule_ProvideContractsRepositoryFactory implements Factory<ContractsRepository> {
  private final RepositoryModule module;

  /**
   * First module argument; it shares its type with localDataSourceProvider, so a swap in the
   * wiring would compile but reverse the two roles.
   */
  private final Provider<ContractsDataSource> remoteDataSourceProvider;

  /**
   * Second module argument; resolved only after the remote provider has returned.
   */
  private final Provider<ContractsDataSource> localDataSourceProvider;

  /**
   * Third module argument; passed through without being read by this factory.
   */
  private final Provider<LocaleConfigurationManager> localeConfigurationManagerProvider;

  public RepositoryModule_ProvideContractsRepositoryFactory(RepositoryModule module,
      Provider<ContractsDataSource> remoteDataSourceProvider,
      Provider<ContractsDataSource> localDataSourceProvider,
      Provider<LocaleConfigurationManager> localeConfigurationManagerProvider) {
    this.module = module;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.localeConfigurationManagerProvider = localeConfigurationManagerProvider;
  }

  @Override
  public ContractsRepository get() {
    // Evaluation goes remote, then local, then locale manager; an exception from an earlier
    // provider leaves the later ones uncalled and no repository built.
    return provideContractsRepository(module, remoteDataSourceProvider.get(), localDataSourceProvider.get(), localeConfigurationManagerProvider.get());
  }

  public static RepositoryModule_ProvideContractsRepositoryFactory create(RepositoryModule module,
      Provider<ContractsDataSource> remoteDataSourceProvider,
      Provider<ContractsDataSource> localDataSourceProvider,
      Provider<LocaleConfigurationManager> localeConfigurationManagerProvider) {
    return new RepositoryModule_ProvideContractsRepositoryFactory(module, remoteDataSourceProvider, localDataSourceProvider, localeConfigurationManagerProvider);
  }

  /**
   * For callers holding all three objects; the parameter order must stay remote, local, locale
   * manager, matching the module method.
   */
  public static ContractsRepository provideContractsRepository(RepositoryModule instance,
      ContractsDataSource remoteDataSource, ContractsDataSource localDataSource,
      LocaleConfigurationManager localeConfigurationManager) {
    // A null repository from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideContractsRepository(remoteDataSource, localDataSource, localeConfigurationManager));
  }
}
