/*
 * Assembles the payments repository: get() pulls four dependencies from their providers and passes
 * them to RepositoryModule.providePaymentsRepository, whose result must be non-null. The order is
 * data source, preferences, return URL, then context. The constructor only stores references, so a
 * provider that fails shows up on the first get(), not at construction.
 */
package lv.gardalix.manslattelecom.data.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.data.repositories.payments.PaymentsDataRepository;
import lv.gardalix.manslattelecom.data.repositories.payments.PaymentsDataSource;

/**
 * Assembles PaymentsDataRepository from remoteDataSource, sharedPreferences, paymentReturnUrl and
 * context. All inputs are fetched again on every get(); nothing is cached here.
 */
public final class RepositoryModule_ProvidePaymentsRepositoryFactory implements Factory<PaymentsDataRepository> {
  private final RepositoryModule module;

  private final Provider<PaymentsDataSource> remoteDataSourceProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * A bare String binding; whatever string the component wires here reaches the module as the
   * return URL, with no format or emptiness check in this class.
   */
  private final Provider<String> paymentReturnUrlProvider;

  private final Provider<Context> contextProvider;

  public RepositoryModule_ProvidePaymentsRepositoryFactory(RepositoryModule module,
      Provider<PaymentsDataSource> remoteDataSourceProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<String> paymentReturnUrlProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.paymentReturnUrlProvider = paymentReturnUrlProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public PaymentsDataRepository get() {
    // Java evaluates arguments left to right, so the providers are queried in exactly this order;
    // one that throws stops the rest and no repository is built.
    return providePaymentsRepository(module, remoteDataSourceProvider.get(), sharedPreferencesProvider.get(), paymentReturnUrlProvider.get(), contextProvider.get());
  }

  public static RepositoryModule_ProvidePaymentsRepositoryFactory create(RepositoryModule module,
      Provider<PaymentsDataSource> remoteDataSourceProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<String> paymentReturnUrlProvider, Provider<Context> contextProvider) {
    return new RepositoryModule_ProvidePaymentsRepositoryFactory(module, remoteDataSourceProvider, sharedPreferencesProvider, paymentReturnUrlProvider, contextProvider);
  }

  /**
   * Static entry point for callers that already hold all four values; the inputs pass through
   * unchecked, and only the returned repository is tested for null.
   */
  public static PaymentsDataRepository providePaymentsRepository(RepositoryModule instance,
      PaymentsDataSource remoteDataSource, SharedPreferences sharedPreferences,
      String paymentReturnUrl, Context context) {
    // A null repository from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providePaymentsRepository(remoteDataSource, sharedPreferences, paymentReturnUrl, context));
  }
}
