/*
 * Creates a MessageNewViewModel from a single CommunicationRepository. get() resolves the
 * repository from its provider on every call and passes it to newInstance, which calls the
 * constructor, so each call yields a new view model.
 */
package lv.gardalix.manslattelecom.ui.communication_messages.compose;

import dagger.internal.Factory;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.repository.communication.CommunicationRepository;

public final class MessageNewViewModel_Factory implements Factory<MessageNewViewModel> {
  private final Provider<CommunicationRepository> repositoryProvider;

  public MessageNewViewModel_Factory(Provider<CommunicationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MessageNewViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static MessageNewViewModel_Factory create(
      Provider<CommunicationRepository> repositoryProvider) {
    return new MessageNewViewModel_Factory(repositoryProvider);
  }

  public static MessageNewViewModel newInstance(CommunicationRepository repository) {
    return new MessageNewViewModel(repository);
  }
}
