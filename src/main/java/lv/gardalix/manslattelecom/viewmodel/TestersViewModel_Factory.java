/*
 * Produces a TestersViewModel from a UserRepository and an AuthConfigurationManager. get resolves
 * both providers, the user repository first, and forwards them to newInstance. Each call returns a
 * fresh view model, while whether the dependencies are shared depends on the providers. Nothing is
 * injected after construction, unlike in MainActivityViewModel_Factory.
 */
package lv.gardalix.manslattelecom.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.manager.auth_config.AuthConfigurationManager;
import lv.gardalix.manslattelecom.repository.user.UserRepository;

public final class TestersViewModel_Factory implements Factory<TestersViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<AuthConfigurationManager> authConfigurationManagerProvider;

  public TestersViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<AuthConfigurationManager> authConfigurationManagerProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.authConfigurationManagerProvider = authConfigurationManagerProvider;
  }

  @Override
  public TestersViewModel get() {
    return newInstance(userRepositoryProvider.get(), authConfigurationManagerProvider.get());
  }

  /**
   * Static entry point that does nothing beyond the constructor. Both providers are stored and not
   * read until get.
   */
  public static TestersViewModel_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<AuthConfigurationManager> authConfigurationManagerProvider) {
    return new TestersViewModel_Factory(userRepositoryProvider, authConfigurationManagerProvider);
  }

  public static TestersViewModel newInstance(UserRepository userRepository,
      AuthConfigurationManager authConfigurationManager) {
    return new TestersViewModel(userRepository, authConfigurationManager);
  }
}
