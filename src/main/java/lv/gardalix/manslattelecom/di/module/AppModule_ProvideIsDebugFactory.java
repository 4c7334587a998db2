/*
 * Exposes AppModule.provideIsDebug to Dagger as a Factory of Boolean.
 */
package lv.gardalix.manslattelecom.di.module;

import dagger.internal.Factory;

public final class AppModule_ProvideIsDebugFactory implements Factory<Boolean> {
  private final AppModule module;

  public AppModule_ProvideIsDebugFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Boolean get() {
    return provideIsDebug(module);
  }

  public static AppModule_ProvideIsDebugFactory create(AppModule module) {
    return new AppModule_ProvideIsDebugFactory(module);
  }

  /**
   * This returns a primitive boolean, so it needs no null check, and get() boxes it into a
   * Boolean.
   */
  public static boolean provideIsDebug(AppModule instance) {
    return instance.provideIsDebug();
  }
}
