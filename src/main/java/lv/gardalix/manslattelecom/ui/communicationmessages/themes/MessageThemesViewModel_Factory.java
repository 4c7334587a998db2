/*
 * Creates a MessageThemesViewModel from a single communication repository provider. get reads the
 * provider and passes the result to newInstance, building a new view model on every call.
 */
package lv.gardalix.manslattelecom.ui.communicationmessages.themes;

import dagger.internal.Factory;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.data.repositories.communication.CommunicationDataRepository;

public final class MessageThemesViewModel_Factory implements Factory<MessageThemesViewModel> {
  private final Provider<CommunicationDataRepository> repositoryProvider;

  public MessageThemesViewModel_Factory(Provider<CommunicationDataRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MessageThemesViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static MessageThemesViewModel_Factory create(
      Provider<CommunicationDataRepository> repositoryProvider) {
    return new MessageThemesViewModel_Factory(repositoryProvider);
  }

  /**
   * Direct construction path that takes an already resolved repository.
   */
  public static MessageThemesViewModel newInstance(CommunicationDataRepository repository) {
    return new MessageThemesViewModel(repository);
  }
}
