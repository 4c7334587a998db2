/*
 * Creates TestersViewModel objects from a UserRepository provider and an AuthConfigurationManager
 * provider. get resolves both, in that order, and forwards them to newInstance, which calls the
 * constructor. Each get call makes a fresh request to both providers and yields a new view model.
 */
package lv.gardalix.manslattelecom.ui.testers;

import dagger.internal.Factory;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.data.configuration.AuthConfigurationManager;
import lv.gardalix.manslattelecom.domain.repositories.user.UserRepository;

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

  public static TestersViewModel_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<AuthConfigurationManager> authConfigurationManagerProvider) {
    return new TestersViewModel_Factory(userRepositoryProvider, authConfigurationManagerProvider);
  }

  /**
   * Static entry point for callers that already hold both dependencies and need no providers.
   */
  public static TestersViewModel newInstance(UserRepository userRepository,
      AuthConfigurationManager authConfigurationManager) {
    return new TestersViewModel(userRepository, authConfigurationManager);
  }
}
