/*
 * Supplies the NotificationDataManager by taking an APIService from its provider and passing it to
 * LegacyDataModule.provideNotificationDataManager; create builds the factory, and get resolves the
 * service and defers to the static helper.
 */
package lv.gardalix.manslattelecom.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.data.api.APIService;
import lv.gardalix.manslattelecom.manager.notification.NotificationDataManager;

public final class LegacyDataModule_ProvideNotificationDataManagerFactory implements Factory<NotificationDataManager> {
  private final LegacyDataModule module;

  private final Provider<APIService> apiServiceProvider;

  public LegacyDataModule_ProvideNotificationDataManagerFactory(LegacyDataModule module,
      Provider<APIService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public NotificationDataManager get() {
    return provideNotificationDataManager(module, apiServiceProvider.get());
  }

  public static LegacyDataModule_ProvideNotificationDataManagerFactory create(LegacyDataModule module,
      Provider<APIService> apiServiceProvider) {
    return new LegacyDataModule_ProvideNotificationDataManagerFactory(module, apiServiceProvider);
  }

  public static NotificationDataManager provideNotificationDataManager(LegacyDataModule instance,
      APIService apiService) {
    // The module's result is returned only when it is not null, and a null raises
    // NullPointerException. Because nothing is cached, each get leads to a call to the module.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationDataManager(apiService));
  }
}
