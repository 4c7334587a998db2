/*
 * Creates NotificationListViewModel instances from four providers: UserRepository,
 * NavigationManager, CommunicationRepository and FirebaseLogUtils. get() reads each provider once
 * and hands the values to newInstance, which calls the view model's constructor in that same
 * order. The providers are stored at construction and are not read until get() is called.
 */
package lv.gardalix.manslattelecom.ui.communication_notification;

import dagger.internal.Factory;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.navigation.NavigationManager;
import lv.gardalix.manslattelecom.repository.communication.CommunicationRepository;
import lv.gardalix.manslattelecom.repository.user.UserRepository;
import lv.gardalix.manslattelecom.util.FirebaseLogUtils;

public final class NotificationListViewModel_Factory implements Factory<NotificationListViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  /**
   * Supplies the CommunicationRepository that becomes the constructor's third argument, under the
   * name diagnosticsDataManager.
   */
  private final Provider<CommunicationRepository> diagnosticsDataManagerProvider;

  private final Provider<FirebaseLogUtils> firebaseLogUtilsProvider;

  public NotificationListViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<CommunicationRepository> diagnosticsDataManagerProvider,
      Provider<FirebaseLogUtils> firebaseLogUtilsProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.diagnosticsDataManagerProvider = diagnosticsDataManagerProvider;
    this.firebaseLogUtilsProvider = firebaseLogUtilsProvider;
  }

  @Override
  public NotificationListViewModel get() {
    // Each call yields a new view model. The providers are read left to right, in constructor
    // order.
    return newInstance(userRepositoryProvider.get(), navigationManagerProvider.get(), diagnosticsDataManagerProvider.get(), firebaseLogUtilsProvider.get());
  }

  public static NotificationListViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<CommunicationRepository> diagnosticsDataManagerProvider,
      Provider<FirebaseLogUtils> firebaseLogUtilsProvider) {
    return new NotificationListViewModel_Factory(userRepositoryProvider, navigationManagerProvider, diagnosticsDataManagerProvider, firebaseLogUtilsProvider);
  }

  /**
   * Parameter order mirrors the constructor, and since all four types differ, a mismatch is a
   * compile error. It can also be called directly with ready instances, bypassing the providers.
   */
  public static NotificationListViewModel newInstance(UserRepository userRepository,
      NavigationManager navigationManager, CommunicationRepository diagnosticsDataManager,
      FirebaseLogUtils firebaseLogUtils) {
    return new NotificationListViewModel(userRepository, navigationManager, diagnosticsDataManager, firebaseLogUtils);
  }
}
