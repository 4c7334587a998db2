/*
 * Assembles a ConfirmationPageRepository from a ConfirmationPageDataSource and a
 * LocaleConfigurationManager by forwarding both to
 * RepositoryModule.provideConfirmationPageRepository. Unlike the bills and contracts factories,
 * this one takes a single data source, so there is no remote-versus-local order to keep.
 */
package lv.gardalix.manslattelecom.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.data.configuration.LocaleConfigurationManager;
import lv.gardalix.manslattelecom.data.repositories.confirmationpage.ConfirmationPageDataSource;
import lv.gardalix.manslattelecom.domain.repositories.confirmationpage.ConfirmationPageRepository;

/**
 * Assembles ConfirmationPageRepository from remoteDataSource and localeConfigurationManager. All
 * inputs are fetched again on every get(); nothing is cached here.
 */
public final class RepositoryModule_ProvideConfirmationPageRepositoryFactory implements Factory<ConfirmationPageRepository> {
  private final RepositoryModule module;

  /**
   * Supplies the only data source argument; it is requested first within get().
   */
  private final Provider<ConfirmationPageDataSource> remoteDataSourceProvider;

  /**
   * Supplies the locale manager passed second; this factory does not query or change it.
   */
  private final Provider<LocaleConfigurationManager> localeConfigurationManagerProvider;

  public RepositoryModule_ProvideConfirmationPageRepositoryFactory(RepositoryModule module,
      Provider<ConfirmationPageDataSource> remoteDataSourceProvider,
      Provider<LocaleConfigurationManager> localeConfigurationManagerProvider) {
    this.module = module;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.localeConfigurationManagerProvider = localeConfigurationManagerProvider;
  }

  @Override
  public ConfirmationPageRepository get() {
    // Both providers are called on every invocation; if the data source provider throws, the
    // locale manager is never requested.
    return provideConfirmationPageRepository(module, remoteDataSourceProvider.get(), localeConfigurationManagerProvider.get());
  }

  public static RepositoryModule_ProvideConfirmationPageRepositoryFactory create(
      RepositoryModule module, Provider<ConfirmationPageDataSource> remoteDataSourceProvider,
      Provider<LocaleConfigurationManager> localeConfigurationManagerProvider) {
    return new RepositoryModule_ProvideConfirmationPageRepositoryFactory(module, remoteDataSourceProvider, localeConfigurationManagerProvider);
  }

  /**
   * Direct route for callers holding both objects; the argument order is data source, then locale
   * manager, matching the module method.
   */
  public static ConfirmationPageRepository provideConfirmationPageRepository(
      RepositoryModule instance, ConfirmationPageDataSource remoteDataSource,
      LocaleConfigurationManager localeConfigurationManager) {
    // A null repository from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideConfirmationPageRepository(remoteDataSource, localeConfigurationManager));
  }
}
