/*
 * Supplies SettingsViewModel instances to Dagger by taking one value from each of five providers
 * and passing them to the view model constructor. create or the constructor stores the providers
 * once. Every later call to get resolves all five again and builds a fresh view model. newInstance
 * skips the providers for callers that already hold the dependencies.
 */
package lv.gardalix.manslattelecom.ui.settings;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.MansTetApplication;
import lv.gardalix.manslattelecom.domain.interactors.authorizedweburl.ObserveAuthorizedWebUrlInteractor;
import lv.gardalix.manslattelecom.domain.repositories.user.UserRepository;
import lv.gardalix.manslattelecom.manager.notification.NotificationDataManager;

public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  /**
   * Each provider field is assigned once in the constructor and read only in get; nothing here
   * checks for null, so a null provider surfaces as a NullPointerException on the first get rather
   * than at construction.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<NotificationDataManager> notificationDataManagerProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<ObserveAuthorizedWebUrlInteractor> observeAuthorizedWebUrlProvider;

  private final Provider<MansTetApplication> applicationProvider;

  public SettingsViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<NotificationDataManager> notificationDataManagerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ObserveAuthorizedWebUrlInteractor> observeAuthorizedWebUrlProvider,
      Provider<MansTetApplication> applicationProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.notificationDataManagerProvider = notificationDataManagerProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.observeAuthorizedWebUrlProvider = observeAuthorizedWebUrlProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SettingsViewModel get() {
    // Because the providers are queried on every call, whether two view models share a repository
    // or preferences object depends on how those providers are scoped, not on this factory; the
    // arguments are resolved left to right in the constructor's parameter order.
    return newInstance(userRepositoryProvider.get(), notificationDataManagerProvider.get(), sharedPreferencesProvider.get(), observeAuthorizedWebUrlProvider.get(), applicationProvider.get());
  }

  public static SettingsViewModel_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<NotificationDataManager> notificationDataManagerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ObserveAuthorizedWebUrlInteractor> observeAuthorizedWebUrlProvider,
      Provider<MansTetApplication> applicationProvider) {
    return new SettingsViewModel_Factory(userRepositoryProvider, notificationDataManagerProvider, sharedPreferencesProvider, observeAuthorizedWebUrlProvider, applicationProvider);
  }

  public static SettingsViewModel newInstance(UserRepository userRepository,
      NotificationDataManager notificationDataManager, SharedPreferences sharedPreferences,
      ObserveAuthorizedWebUrlInteractor observeAuthorizedWebUrl,
      MansTetApplication application) {
    // get also ends up here, so a change to SettingsViewModel's constructor parameters must be
    // mirrored in this signature and in the argument list passed from get.
    return new SettingsViewModel(userRepository, notificationDataManager, sharedPreferences, observeAuthorizedWebUrl, application);
  }
}
