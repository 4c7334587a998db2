/*
 * Supplies a UserDataSource by passing the UserDao from its provider to
 * LegacyDataModule.provideUserLocalDataSource, through the static helper, which throws instead of
 * returning null.
 */
package lv.gardalix.manslattelecom.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.data.database.user.UserDao;
import lv.gardalix.manslattelecom.repository.user.UserDataSource;

public final class LegacyDataModule_ProvideUserLocalDataSourceFactory implements Factory<UserDataSource> {
  private final LegacyDataModule module;

  private final Provider<UserDao> userDaoProvider;

  public LegacyDataModule_ProvideUserLocalDataSourceFactory(LegacyDataModule module,
      Provider<UserDao> userDaoProvider) {
    this.module = module;
    this.userDaoProvider = userDaoProvider;
  }

  @Override
  public UserDataSource get() {
    // The result has the same UserDataSource type as the one from the remote user source factory,
    // so the type alone does not say which of the two a caller gets. The DAO is fetched on each
    // call.
    return provideUserLocalDataSource(module, userDaoProvider.get());
  }

  public static LegacyDataModule_ProvideUserLocalDataSourceFactory create(LegacyDataModule module,
      Provider<UserDao> userDaoProvider) {
    return new LegacyDataModule_ProvideUserLocalDataSourceFactory(module, userDaoProvider);
  }

  public static UserDataSource provideUserLocalDataSource(LegacyDataModule instance,
      UserDao userDao) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserLocalDataSource(userDao));
  }
}
