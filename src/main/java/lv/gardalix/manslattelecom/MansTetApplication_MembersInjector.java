/*
 * Fills the injected fields of a MansTetApplication from two providers. The dispatching Android
 * injector is set through the dagger-android helper, and the locale configuration manager is
 * assigned directly. create and the constructor only store the providers; nothing is fetched until
 * injectMembers runs.
 */
package lv.gardalix.manslattelecom;

import dagger.MembersInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.data.configuration.LocaleConfigurationManager;

public final class MansTetApplication_MembersInjector
    implements MembersInjector<MansTetApplication> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LocaleConfigurationManager> localeConfigurationManagerProvider;

  public MansTetApplication_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocaleConfigurationManager> localeConfigurationManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.localeConfigurationManagerProvider = localeConfigurationManagerProvider;
  }

  public static MembersInjector<MansTetApplication> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocaleConfigurationManager> localeConfigurationManagerProvider) {
    return new MansTetApplication_MembersInjector(
        androidInjectorProvider, localeConfigurationManagerProvider);
  }

  @Override
  public void injectMembers(MansTetApplication instance) {
    // Each run calls get() on both providers again, and the Android injector is set before the
    // locale manager.
    DaggerApplication_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectLocaleConfigurationManager(instance, localeConfigurationManagerProvider.get());
  }

  public static void injectLocaleConfigurationManager(
      MansTetApplication instance, LocaleConfigurationManager localeConfigurationManager) {
    // Writes the field directly, so localeConfigurationManager must stay non-final and visible
    // from this package.
    instance.localeConfigurationManager = localeConfigurationManager;
  }
}
