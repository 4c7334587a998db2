/*
 * Exposes the String from AppModule.provideMacdReturnUrl as a Factory; it has no other dependency,
 * so it holds only the module.
 */
package lv.gardalix.manslattelecom.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideMacdReturnUrlFactory implements Factory<String> {
  private final AppModule module;

  public AppModule_ProvideMacdReturnUrlFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideMacdReturnUrl(module);
  }

  public static AppModule_ProvideMacdReturnUrlFactory create(AppModule module) {
    return new AppModule_ProvideMacdReturnUrlFactory(module);
  }

  public static String provideMacdReturnUrl(AppModule instance) {
    // Fails with a NullPointerException if the module returns null, rather than injecting the
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideMacdReturnUrl());
  }
}
