/*
 * Produces MessageDetailViewModel objects that need a CommunicationRepository, a UserRepository
 * and a Context. get() pulls all three from its providers and passes them to newInstance, which
 * calls the constructor with them in that order.
 */
package lv.gardalix.manslattelecom.ui.communication_messages.detail;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.repository.communication.CommunicationRepository;
import lv.gardalix.manslattelecom.repository.user.UserRepository;

public final class MessageDetailViewModel_Factory implements Factory<MessageDetailViewModel> {
  private final Provider<CommunicationRepository> repositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Supplies the Context passed as the third constructor argument. Which Context it yields is
   * decided by the provider's binding, not here.
   */
  private final Provider<Context> appContextProvider;

  public MessageDetailViewModel_Factory(Provider<CommunicationRepository> repositoryProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<Context> appContextProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public MessageDetailViewModel get() {
    // Returns a new view model on each call; the providers are asked again each time, not cached.
    return newInstance(repositoryProvider.get(), userRepositoryProvider.get(), appContextProvider.get());
  }

  public static MessageDetailViewModel_Factory create(
      Provider<CommunicationRepository> repositoryProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<Context> appContextProvider) {
    return new MessageDetailViewModel_Factory(repositoryProvider, userRepositoryProvider, appContextProvider);
  }

  public static MessageDetailViewModel newInstance(CommunicationRepository repository,
      UserRepository userRepository, Context appContext) {
    return new MessageDetailViewModel(repository, userRepository, appContext);
  }
}
