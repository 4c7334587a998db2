/*
 * Constructs a NotificationListViewModel from a user repository, a navigation manager, a
 * communication repository and a logging helper. get resolves all four providers and forwards the
 * results to newInstance, which calls the view-model constructor in that parameter order. No
 * instance is retained, so each get call produces a separate view model.
 */
package lv.gardalix.manslattelecom.ui.communicationnotification;

import dagger.internal.Factory;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.data.repositories.communication.CommunicationDataRepository;
import lv.gardalix.manslattelecom.domain.repositories.user.UserRepository;
import lv.gardalix.manslattelecom.navigation.NavigationManager;
import lv.gardalix.manslattelecom.util.FirebaseLogUtils;

/**
 * The provider fields are final and set once, and get is the only method that reads them.
 */
public final class NotificationListViewModel_Factory implements Factory<NotificationListViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<CommunicationDataRepository> communicationRepositoryProvider;

  private final Provider<FirebaseLogUtils> firebaseLogUtilsProvider;

  public NotificationListViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<CommunicationDataRepository> communicationRepositoryProvider,
      Provider<FirebaseLogUtils> firebaseLogUtilsProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.communicationRepositoryProvider = communicationRepositoryProvider;
    this.firebaseLogUtilsProvider = firebaseLogUtilsProvider;
  }

  @Override
  public NotificationListViewModel get() {
    // Arguments follow the constructor's order: user repository, navigation manager, communication
    // repository, then logging helper.
    return newInstance(userRepositoryProvider.get(), navigationManagerProvider.get(), communicationRepositoryProvider.get(), firebaseLogUtilsProvider.get());
  }

  /**
   * Static wrapper that builds a factory around the four providers.
   */
  public static NotificationListViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<CommunicationDataRepository> communicationRepositoryProvider,
      Provider<FirebaseLogUtils> firebaseLogUtilsProvider) {
    return new NotificationListViewModel_Factory(userRepositoryProvider, navigationManagerProvider, communicationRepositoryProvider, firebaseLogUtilsProvider);
  }

  /**
   * Bypasses the providers entirely, so tests or manual wiring can pass concrete dependencies.
   */
  public static NotificationListViewModel newInstance(UserRepository userRepository,
      NavigationManager navigationManager,
      CommunicationDataRepository communicationRepository, FirebaseLogUtils firebaseLogUtils) {
    return new NotificationListViewModel(userRepository, navigationManager, communicationRepository, firebaseLogUtils);
  }
}
