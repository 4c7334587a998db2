/*
 * Builds a UserRepository for dependency injection by taking one object from each of nine
 * providers and passing them, with the LegacyDataModule instance, to that module's
 * provideUserRepository method. The constructor and the static create method only store the
 * providers, and nothing is fetched from them until get is called. Each get call asks every
 * provider again and returns whatever the module builds from that new set. The static
 * provideUserRepository is where the module method is called, and it turns a null result into an
 * exception through Dagger's Preconditions.
 */
package lv.gardalix.manslattelecom.di.module;

import android.content.Context;

import androidx.lifecycle.Lifecycle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.data.configuration.AuthConfigurationManager;
import lv.gardalix.manslattelecom.data.database.TetDatabase;
import lv.gardalix.manslattelecom.data.repositories.StoreManager;
import lv.gardalix.manslattelecom.data.security.SecureSharedPreferences;
import lv.gardalix.manslattelecom.domain.repositories.user.UserRepository;
import lv.gardalix.manslattelecom.manager.notification.NotificationDataManager;
import lv.gardalix.manslattelecom.repository.user.UserDataSource;

public final class LegacyDataModule_ProvideUserRepositoryFactory
    implements Factory<UserRepository> {
  /**
   * The module instance whose provideUserRepository method does the real construction; this
   * factory only collects its arguments.
   */
  private final LegacyDataModule module;

  /**
   * Two providers share the UserDataSource type, so only their position tells them apart: remote
   * comes before local in every signature here, and swapping them at construction would swap them
   * in the module call.
   */
  private final Provider<UserDataSource> remoteDataSourceProvider;

  private final Provider<UserDataSource> localDataSourceProvider;

  private final Provider<SecureSharedPreferences> secureSharedPreferencesProvider;

  private final Provider<AuthConfigurationManager> authConfigurationManagerProvider;

  private final Provider<NotificationDataManager> notificationDataManagerProvider;

  private final Provider<TetDatabase> databaseProvider;

  private final Provider<Context> contextProvider;

  private final Provider<StoreManager> storeManagerProvider;

  private final Provider<Lifecycle> lifecycleProvider;

  /**
   * Only stores references and fetches nothing, so building the factory has no side effects on any
   * dependency.
   */
  public LegacyDataModule_ProvideUserRepositoryFactory(LegacyDataModule module,
      Provider<UserDataSource> remoteDataSourceProvider,
      Provider<UserDataSource> localDataSourceProvider,
      Provider<SecureSharedPreferences> secureSharedPreferencesProvider,
      Provider<AuthConfigurationManager> authConfigurationManagerProvider,
      Provider<NotificationDataManager> notificationDataManagerProvider,
      Provider<TetDatabase> databaseProvider, Provider<Context> contextProvider,
      Provider<StoreManager> storeManagerProvider, Provider<Lifecycle> lifecycleProvider) {
    this.module = module;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.secureSharedPreferencesProvider = secureSharedPreferencesProvider;
    this.authConfigurationManagerProvider = authConfigurationManagerProvider;
    this.notificationDataManagerProvider = notificationDataManagerProvider;
    this.databaseProvider = databaseProvider;
    this.contextProvider = contextProvider;
    this.storeManagerProvider = storeManagerProvider;
    this.lifecycleProvider = lifecycleProvider;
  }

  @Override
  public UserRepository get() {
    // Java evaluates arguments left to right, so the providers are asked in constructor order; if
    // any of them throws, no repository is built and the later providers are not called.
    return provideUserRepository(module, remoteDataSourceProvider.get(), localDataSourceProvider.get(), secureSharedPreferencesProvider.get(), authConfigurationManagerProvider.get(), notificationDataManagerProvider.get(), databaseProvider.get(), contextProvider.get(), storeManagerProvider.get(), lifecycleProvider.get());
  }

  /**
   * Static alternative to the constructor with the same parameters in the same order, so a wiring
   * site can build the factory without calling new.
   */
  public static LegacyDataModule_ProvideUserRepositoryFactory create(LegacyDataModule module,
      Provider<UserDataSource> remoteDataSourceProvider,
      Provider<UserDataSource> localDataSourceProvider,
      Provider<SecureSharedPreferences> secureSharedPreferencesProvider,
      Provider<AuthConfigurationManager> authConfigurationManagerProvider,
      Provider<NotificationDataManager> notificationDataManagerProvider,
      Provider<TetDatabase> databaseProvider, Provider<Context> contextProvider,
      Provider<StoreManager> storeManagerProvider, Provider<Lifecycle> lifecycleProvider) {
    return new LegacyDataModule_ProvideUserRepositoryFactory(module, remoteDataSourceProvider, localDataSourceProvider, secureSharedPreferencesProvider, authConfigurationManagerProvider, notificationDataManagerProvider, databaseProvider, contextProvider, storeManagerProvider, lifecycleProvider);
  }

  public static UserRepository provideUserRepository(LegacyDataModule instance,
      UserDataSource remoteDataSource, UserDataSource localDataSource,
      SecureSharedPreferences secureSharedPreferences,
      AuthConfigurationManager authConfigurationManager,
      NotificationDataManager notificationDataManager, TetDatabase database, Context context,
      StoreManager storeManager, Lifecycle lifecycle) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so get never hands a null UserRepository to its callers; a non-null result is returned as it
    // is.
    return Preconditions.checkNotNullFromProvides(instance.provideUserRepository(remoteDataSource, localDataSource, secureSharedPreferences, authConfigurationManager, notificationDataManager, database, context, storeManager, lifecycle));
  }
}
