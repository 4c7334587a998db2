/*
 * Supplies the String that AppModule.provideAuthorizedWebUrlPassword builds from an Environment,
 * for Dagger to inject. get() resolves the Environment through the held Provider, then passes it
 * with the module to the static helper, which rejects a null result.
 */
package lv.gardalix.manslattelecom.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.data.configuration.Environment;

public final class AppModule_ProvideAuthorizedWebUrlPasswordFactory implements Factory<String> {
  private final AppModule module;

  private final Provider<Environment> environmentProvider;

  public AppModule_ProvideAuthorizedWebUrlPasswordFactory(AppModule module,
      Provider<Environment> environmentProvider) {
    this.module = module;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public String get() {
    // The Environment is fetched from the provider on each call, so the module method runs again
    // for every get().
    return provideAuthorizedWebUrlPassword(module, environmentProvider.get());
  }

  public static AppModule_ProvideAuthorizedWebUrlPasswordFactory create(AppModule module,
      Provider<Environment> environmentProvider) {
    return new AppModule_ProvideAuthorizedWebUrlPasswordFactory(module, environmentProvider);
  }

  public static String provideAuthorizedWebUrlPassword(AppModule instance,
      Environment environment) {
    return Preconditions.checkNotNullFromProvides(instance.provideAuthorizedWebUrlPassword(environment));
  }
}
