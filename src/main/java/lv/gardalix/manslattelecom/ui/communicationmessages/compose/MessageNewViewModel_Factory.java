/*
 * Produces MessageNewViewModel objects from a single provider of the communication repository. get
 * reads the provider and passes the value to newInstance, which constructs a new ViewModel on
 * every call.
 */
package lv.gardalix.manslattelecom.ui.communicationmessages.compose;

import dagger.internal.Factory;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.data.repositories.communication.CommunicationDataRepository;

public final class MessageNewViewModel_Factory implements Factory<MessageNewViewModel> {
  private final Provider<CommunicationDataRepository> repositoryProvider;

  public MessageNewViewModel_Factory(Provider<CommunicationDataRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MessageNewViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static MessageNewViewModel_Factory create(
      Provider<CommunicationDataRepository> repositoryProvider) {
    return new MessageNewViewModel_Factory(repositoryProvider);
  }

  /**
   * Builds the ViewModel straight from a repository already at hand, with no provider involved.
   */
  public static MessageNewViewModel newInstance(
      CommunicationDataRepository communicationRepository) {
    return new MessageNewViewModel(communicationRepository);
  }
}
