/*
 * Creates MessagingViewModel instances from a UserRepository and a CommunicationRepository. get()
 * resolves both providers and hands them to newInstance, which passes them to the constructor with
 * the user repository first.
 */
package lv.gardalix.manslattelecom.ui.communication_messages.list;

import dagger.internal.Factory;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.repository.communication.CommunicationRepository;
import lv.gardalix.manslattelecom.repository.user.UserRepository;

public final class MessagingViewModel_Factory implements Factory<MessagingViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<CommunicationRepository> repositoryProvider;

  public MessagingViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<CommunicationRepository> repositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MessagingViewModel get() {
    // Nothing is cached: every call builds a new view model from freshly requested dependencies.
    return newInstance(userRepositoryProvider.get(), repositoryProvider.get());
  }

  public static MessagingViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<CommunicationRepository> repositoryProvider) {
    return new MessagingViewModel_Factory(userRepositoryProvider, repositoryProvider);
  }

  /**
   * Takes the two repositories in the constructor's order, user repository first. The two types
   * differ, so swapping them fails to compile.
   */
  public static MessagingViewModel newInstance(UserRepository userRepository,
      CommunicationRepository repository) {
    return new MessagingViewModel(userRepository, repository);
  }
}
