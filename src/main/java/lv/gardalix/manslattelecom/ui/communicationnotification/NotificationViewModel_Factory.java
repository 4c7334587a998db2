/*
 * Builds a NotificationViewModel from six dependencies: a communication repository, a user
 * repository, a navigation manager, a logging helper, a contracts repository and a translation
 * interactor. Each comes from its own provider stored at construction. get resolves every provider
 * once per call and passes the six results to newInstance in constructor order, yielding a new
 * view model each time. Of the factories shown, only this one supplies a contracts repository.
 */
package lv.gardalix.manslattelecom.ui.communicationnotification;

import dagger.internal.Factory;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.data.repositories.communication.CommunicationDataRepository;
import lv.gardalix.manslattelecom.domain.interactors.translations.GetTranslationInteractor;
import lv.gardalix.manslattelecom.domain.repositories.contracts.ContractsRepository;
import lv.gardalix.manslattelecom.domain.repositories.user.UserRepository;
import lv.gardalix.manslattelecom.navigation.NavigationManager;
import lv.gardalix.manslattelecom.util.FirebaseLogUtils;

/**
 * All six providers are final and are only read inside get, so the factory itself keeps no view
 * model between calls.
 */
public final class NotificationViewModel_Factory implements Factory<NotificationViewModel> {
  private final Provider<CommunicationDataRepository> communicationRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<FirebaseLogUtils> firebaseLogUtilsProvider;

  private final Provider<ContractsRepository> contractsRepositoryProvider;

  private final Provider<GetTranslationInteractor> getTranslationProvider;

  /**
   * The stored order of providers matches the view-model constructor, which keeps get a straight
   * pass-through.
   */
  public NotificationViewModel_Factory(
      Provider<CommunicationDataRepository> communicationRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<FirebaseLogUtils> firebaseLogUtilsProvider,
      Provider<ContractsRepository> contractsRepositoryProvider,
      Provider<GetTranslationInteractor> getTranslationProvider) {
    this.communicationRepositoryProvider = communicationRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.firebaseLogUtilsProvider = firebaseLogUtilsProvider;
    this.contractsRepositoryProvider = contractsRepositoryProvider;
    this.getTranslationProvider = getTranslationProvider;
  }

  @Override
  public NotificationViewModel get() {
    // All six providers are queried on every call, even when several dependencies are long-lived.
    // The order runs communication repository, user repository, navigation manager, logging
    // helper, contracts repository, then translation interactor.
    return newInstance(communicationRepositoryProvider.get(), userRepositoryProvider.get(), navigationManagerProvider.get(), firebaseLogUtilsProvider.get(), contractsRepositoryProvider.get(), getTranslationProvider.get());
  }

  /**
   * Static equivalent of the constructor. It stores the six providers without reading any of them.
   */
  public static NotificationViewModel_Factory create(
      Provider<CommunicationDataRepository> communicationRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<FirebaseLogUtils> firebaseLogUtilsProvider,
      Provider<ContractsRepository> contractsRepositoryProvider,
      Provider<GetTranslationInteractor> getTranslationProvider) {
    return new NotificationViewModel_Factory(communicationRepositoryProvider, userRepositoryProvider, navigationManagerProvider, firebaseLogUtilsProvider, contractsRepositoryProvider, getTranslationProvider);
  }

  /**
   * Takes already resolved dependencies in the same six-position order and constructs the view
   * model directly, with no provider lookup.
   */
  public static NotificationViewModel newInstance(
      CommunicationDataRepository communicationRepository, UserRepository userRepository,
      NavigationManager navigationManager, FirebaseLogUtils firebaseLogUtils,
      ContractsRepository contractsRepository, GetTranslationInteractor getTranslationInteractor) {
    return new NotificationViewModel(communicationRepository, userRepository, navigationManager, firebaseLogUtils, contractsRepository, getTranslationInteractor);
  }
}
