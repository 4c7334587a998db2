/*
 * Builds MessageThemesViewModel instances from a CommunicationRepository provider. get() pulls the
 * repository and passes it to newInstance, which calls the constructor directly.
 */
package lv.gardalix.manslattelecom.ui.communication_messages.themes;

import dagger.internal.Factory;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.repository.communication.CommunicationRepository;

public final class MessageThemesViewModel_Factory implements Factory<MessageThemesViewModel> {
  private final Provider<CommunicationRepository> repositoryProvider;

  public MessageThemesViewModel_Factory(Provider<CommunicationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MessageThemesViewModel get() {
    // Each call constructs a new view model; only the repository's sharing depends on how the
    // provider is scoped.
    return newInstance(repositoryProvider.get());
  }

  public static MessageThemesViewModel_Factory create(
      Provider<CommunicationRepository> repositoryProvider) {
    return new MessageThemesViewModel_Factory(repositoryProvider);
  }

  /**
   * Lets callers that already hold a repository skip the provider.
   */
  public static MessageThemesViewModel newInstance(CommunicationRepository repository) {
    return new MessageThemesViewModel(repository);
  }
}
