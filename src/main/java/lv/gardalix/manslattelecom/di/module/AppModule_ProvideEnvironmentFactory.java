/*
 * Exposes the Environment returned by AppModule.provideEnvironment as a Dagger Factory, and both
 * get() and the static helper end in that module call.
 */
package lv.gardalix.manslattelecom.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import lv.gardalix.manslattelecom.data.configuration.Environment;

public final class AppModule_ProvideEnvironmentFactory implements Factory<Environment> {
  private final AppModule module;

  public AppModule_ProvideEnvironmentFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Environment get() {
    return provideEnvironment(module);
  }

  public static AppModule_ProvideEnvironmentFactory create(AppModule module) {
    return new AppModule_ProvideEnvironmentFactory(module);
  }

  public static Environment provideEnvironment(AppModule instance) {
    // A null from the module throws a NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideEnvironment());
  }
}
