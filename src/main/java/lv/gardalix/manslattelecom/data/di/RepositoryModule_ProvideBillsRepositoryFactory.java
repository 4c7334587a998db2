/*
 * Produces a BillsDataRepository from two BillsDataSource values and SharedPreferences by passing
 * them to RepositoryModule.provideBillsRepository. get() resolves each provider once per call, and
 * the static method applies the same non-null check to the module's result.
 */
package lv.gardalix.manslattelecom.data.di;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.data.repositories.bills.BillsDataRepository;
import lv.gardalix.manslattelecom.data.repositories.bills.BillsDataSource;

/**
 * Assembles BillsDataRepository from remoteDataSource, localDataSource and sharedPreferences. The
 * remote and local providers have the same type, so their order in the constructor and in create()
 * matters: remote first, local second.
 */
public final class RepositoryModule_ProvideBillsRepositoryFactory implements Factory<BillsDataRepository> {
  private final RepositoryModule module;

  /**
   * First of two providers of the same type; swapping it with localDataSourceProvider would still
   * compile but would hand the module the two data sources in reversed roles.
   */
  private final Provider<BillsDataSource> remoteDataSourceProvider;

  private final Provider<BillsDataSource> localDataSourceProvider;

  /**
   * Supplies the SharedPreferences passed as the third argument; this factory never reads or
   * writes it.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public RepositoryModule_ProvideBillsRepositoryFactory(RepositoryModule module,
      Provider<BillsDataSource> remoteDataSourceProvider,
      Provider<BillsDataSource> localDataSourceProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public BillsDataRepository get() {
    // Providers are called in argument order: remote, then local, then preferences; an exception
    // from one skips the rest.
    return provideBillsRepository(module, remoteDataSourceProvider.get(), localDataSourceProvider.get(), sharedPreferencesProvider.get());
  }

  public static RepositoryModule_ProvideBillsRepositoryFactory create(RepositoryModule module,
      Provider<BillsDataSource> remoteDataSourceProvider,
      Provider<BillsDataSource> localDataSourceProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new RepositoryModule_ProvideBillsRepositoryFactory(module, remoteDataSourceProvider, localDataSourceProvider, sharedPreferencesProvider);
  }

  /**
   * Parameter order mirrors the module method: remote, local, preferences. The type system cannot
   * catch the two data sources being mixed up.
   */
  public static BillsDataRepository provideBillsRepository(RepositoryModule instance,
      BillsDataSource remoteDataSource, BillsDataSource localDataSource,
      SharedPreferences sharedPreferences) {
    // A null repository from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideBillsRepository(remoteDataSource, localDataSource, sharedPreferences));
  }
}
