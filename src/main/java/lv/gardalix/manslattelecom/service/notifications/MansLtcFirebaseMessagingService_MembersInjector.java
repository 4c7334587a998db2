/*
 * Sets the two injectable fields of MansLtcFirebaseMessagingService after the service object
 * already exists, instead of through its constructor. injectMembers pulls one value from each
 * provider and hands it to a static per-field setter. The setters write the fields directly, so
 * those fields must be visible from this package and not final.
 */
package lv.gardalix.manslattelecom.service.notifications;

import dagger.MembersInjector;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.domain.repositories.user.UserRepository;
import lv.gardalix.manslattelecom.manager.config.RemoteConfigManager;

public final class MansLtcFirebaseMessagingService_MembersInjector
    implements MembersInjector<MansLtcFirebaseMessagingService> {
  private final Provider<RemoteConfigManager> remoteConfigManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public MansLtcFirebaseMessagingService_MembersInjector(
      Provider<RemoteConfigManager> remoteConfigManagerProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<MansLtcFirebaseMessagingService> create(
      Provider<RemoteConfigManager> remoteConfigManagerProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new MansLtcFirebaseMessagingService_MembersInjector(remoteConfigManagerProvider, userRepositoryProvider);
  }

  /**
   * The remote config manager is fetched and assigned before the user repository; if a provider
   * throws, the fields after it are left unset.
   */
  @Override
  public void injectMembers(MansLtcFirebaseMessagingService instance) {
    injectRemoteConfigManager(instance, remoteConfigManagerProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  /**
   * Static so a field can be set with a ready value without building this injector.
   */
  public static void injectRemoteConfigManager(MansLtcFirebaseMessagingService instance,
      RemoteConfigManager remoteConfigManager) {
    instance.remoteConfigManager = remoteConfigManager;
  }

  public static void injectUserRepository(MansLtcFirebaseMessagingService instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
