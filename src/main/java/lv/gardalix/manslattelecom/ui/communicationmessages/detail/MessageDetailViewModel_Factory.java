/*
 * Builds a MessageDetailViewModel from a communication repository, a user repository, a
 * translation interactor and an Android Context, each taken from its own provider. get reads all
 * four providers and passes the results to newInstance, which calls the view-model constructor.
 * This factory keeps no instance of its own, so it builds a new view model on every get call.
 */
package lv.gardalix.manslattelecom.ui.communicationmessages.detail;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.data.repositories.communication.CommunicationDataRepository;
import lv.gardalix.manslattelecom.domain.interactors.translations.GetTranslationInteractor;
import lv.gardalix.manslattelecom.domain.repositories.user.UserRepository;

public final class MessageDetailViewModel_Factory implements Factory<MessageDetailViewModel> {
  private final Provider<CommunicationDataRepository> repositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<GetTranslationInteractor> getTranslationProvider;

  private final Provider<Context> appContextProvider;

  public MessageDetailViewModel_Factory(Provider<CommunicationDataRepository> repositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<GetTranslationInteractor> getTranslationProvider,
      Provider<Context> appContextProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.getTranslationProvider = getTranslationProvider;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public MessageDetailViewModel get() {
    // The provider results are passed in the constructor's parameter order. With unscoped
    // providers, each call hands the new view model fresh dependencies.
    return newInstance(repositoryProvider.get(), userRepositoryProvider.get(), getTranslationProvider.get(), appContextProvider.get());
  }

  /**
   * Static entry point that wraps the four providers. It is equivalent to calling the constructor.
   */
  public static MessageDetailViewModel_Factory create(
      Provider<CommunicationDataRepository> repositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<GetTranslationInteractor> getTranslationProvider,
      Provider<Context> appContextProvider) {
    return new MessageDetailViewModel_Factory(repositoryProvider, userRepositoryProvider, getTranslationProvider, appContextProvider);
  }

  /**
   * Usable directly when the dependencies are already in hand, bypassing the providers. The
   * arguments go straight into the constructor.
   */
  public static MessageDetailViewModel newInstance(CommunicationDataRepository repository,
      UserRepository userRepository, GetTranslationInteractor getTranslationInteractor,
      Context appContext) {
    return new MessageDetailViewModel(repository, userRepository, getTranslationInteractor, appContext);
  }
}
