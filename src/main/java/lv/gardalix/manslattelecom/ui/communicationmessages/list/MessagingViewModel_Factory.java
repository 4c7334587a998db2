/*
 * Builds a MessagingViewModel from a user repository, a communication repository and a translation
 * interactor. get pulls one value from each provider and forwards them through newInstance. No
 * instance is cached, so every get call returns a newly constructed view model.
 */
package lv.gardalix.manslattelecom.ui.communicationmessages.list;

import dagger.internal.Factory;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.data.repositories.communication.CommunicationDataRepository;
import lv.gardalix.manslattelecom.domain.interactors.translations.GetTranslationInteractor;
import lv.gardalix.manslattelecom.domain.repositories.user.UserRepository;

public final class MessagingViewModel_Factory implements Factory<MessagingViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<CommunicationDataRepository> repositoryProvider;

  private final Provider<GetTranslationInteractor> getTranslationProvider;

  public MessagingViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<CommunicationDataRepository> repositoryProvider,
      Provider<GetTranslationInteractor> getTranslationProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.repositoryProvider = repositoryProvider;
    this.getTranslationProvider = getTranslationProvider;
  }

  @Override
  public MessagingViewModel get() {
    // The user repository comes first here, unlike in the detail factory, because the argument
    // order must match this view model's constructor.
    return newInstance(userRepositoryProvider.get(), repositoryProvider.get(), getTranslationProvider.get());
  }

  /**
   * Static helper that only wraps the three providers in a new factory.
   */
  public static MessagingViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<CommunicationDataRepository> repositoryProvider,
      Provider<GetTranslationInteractor> getTranslationProvider) {
    return new MessagingViewModel_Factory(userRepositoryProvider, repositoryProvider, getTranslationProvider);
  }

  /**
   * Plain construction with no provider lookup, for callers that already hold the three
   * dependencies.
   */
  public static MessagingViewModel newInstance(UserRepository userRepository,
      CommunicationDataRepository repository, GetTranslationInteractor translationInteractor) {
    return new MessagingViewModel(userRepository, repository, translationInteractor);
  }
}
