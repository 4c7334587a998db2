/*
 * Supplies LocaleConfigurationManager by giving DataModule.provideLocaleConfigurationManager a
 * Context taken from an injected provider. The component builds the factory through create. The
 * static provide method runs the module call directly and null-checks its result.
 */
package lv.gardalix.manslattelecom.data.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.data.configuration.LocaleConfigurationManager;

public final class DataModule_ProvideLocaleConfigurationManagerFactory implements Factory<LocaleConfigurationManager> {
  private final DataModule module;

  private final Provider<Context> contextProvider;

  public DataModule_ProvideLocaleConfigurationManagerFactory(DataModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LocaleConfigurationManager get() {
    // Each call asks the module again, so a single shared manager would have to come from scoping
    // outside this class.
    return provideLocaleConfigurationManager(module, contextProvider.get());
  }

  public static DataModule_ProvideLocaleConfigurationManagerFactory create(DataModule module,
      Provider<Context> contextProvider) {
    return new DataModule_ProvideLocaleConfigurationManagerFactory(module, contextProvider);
  }

  public static LocaleConfigurationManager provideLocaleConfigurationManager(DataModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideLocaleConfigurationManager(context));
  }
}
