/*
 * Supplies the log-off redirect String that AppModule.provideLogoffRedirect derives from an
 * Environment. The Environment comes from the provider passed to create or to the constructor, and
 * get() resolves it before the module call.
 */
package lv.gardalix.manslattelecom.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.data.configuration.Environment;

public final class AppModule_ProvideLogoffRedirectFactory implements Factory<String> {
  private final AppModule module;

  private final Provider<Environment> environmentProvider;

  public AppModule_ProvideLogoffRedirectFactory(AppModule module,
      Provider<Environment> environmentProvider) {
    this.module = module;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public String get() {
    return provideLogoffRedirect(module, environmentProvider.get());
  }

  public static AppModule_ProvideLogoffRedirectFactory create(AppModule module,
      Provider<Environment> environmentProvider) {
    return new AppModule_ProvideLogoffRedirectFactory(module, environmentProvider);
  }

  public static String provideLogoffRedirect(AppModule instance, Environment environment) {
    // Dagger's check turns a null redirect into a NullPointerException, so callers of get() never
    // receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideLogoffRedirect(environment));
  }
}
