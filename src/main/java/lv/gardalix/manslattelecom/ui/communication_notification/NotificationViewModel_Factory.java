/*
 * Creates NotificationViewModel instances from five providers covering the communication, user and
 * contract repositories, navigation and Firebase logging. The providers are stored when the
 * factory is built. Each get() call reads all five once and passes the results to newInstance,
 * which forwards them unchanged to the view model constructor. ContractRepository is the last
 * argument, after FirebaseLogUtils, in the constructor, create and newInstance alike.
 */
package lv.gardalix.manslattelecom.ui.communication_notification;

import dagger.internal.Factory;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.navigation.NavigationManager;
import lv.gardalix.manslattelecom.repository.communication.CommunicationRepository;
import lv.gardalix.manslattelecom.repository.contract.ContractRepository;
import lv.gardalix.manslattelecom.repository.user.UserRepository;
import lv.gardalix.manslattelecom.util.FirebaseLogUtils;

public final class NotificationViewModel_Factory implements Factory<NotificationViewModel> {
  /**
   * Holds the CommunicationRepository passed first to the view model, as notificationsRepository.
   */
  private final Provider<CommunicationRepository> notificationsRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<FirebaseLogUtils> firebaseLogUtilsProvider;

  private final Provider<ContractRepository> contractRepositoryProvider;

  public NotificationViewModel_Factory(
      Provider<CommunicationRepository> notificationsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<FirebaseLogUtils> firebaseLogUtilsProvider,
      Provider<ContractRepository> contractRepositoryProvider) {
    this.notificationsRepositoryProvider = notificationsRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.firebaseLogUtilsProvider = firebaseLogUtilsProvider;
    this.contractRepositoryProvider = contractRepositoryProvider;
  }

  @Override
  public NotificationViewModel get() {
    // Every call builds a separate NotificationViewModel. Whether the repositories inside are
    // shared depends on the scoping of the providers passed in.
    return newInstance(notificationsRepositoryProvider.get(), userRepositoryProvider.get(), navigationManagerProvider.get(), firebaseLogUtilsProvider.get(), contractRepositoryProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor. The five parameter types are all distinct,
   * so misordered arguments fail to compile.
   */
  public static NotificationViewModel_Factory create(
      Provider<CommunicationRepository> notificationsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<FirebaseLogUtils> firebaseLogUtilsProvider,
      Provider<ContractRepository> contractRepositoryProvider) {
    return new NotificationViewModel_Factory(notificationsRepositoryProvider, userRepositoryProvider, navigationManagerProvider, firebaseLogUtilsProvider, contractRepositoryProvider);
  }

  public static NotificationViewModel newInstance(
      CommunicationRepository notificationsRepository, UserRepository userRepository,
      NavigationManager navigationManager, FirebaseLogUtils firebaseLogUtils,
      ContractRepository contractRepository) {
    // Arguments are forwarded in declaration order with no null checks, so a null from any
    // provider reaches the constructor as is.
    return new NotificationViewModel(notificationsRepository, userRepository, navigationManager, firebaseLogUtils, contractRepository);
  }
}
