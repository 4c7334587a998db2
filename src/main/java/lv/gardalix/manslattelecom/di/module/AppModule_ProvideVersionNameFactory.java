/*
 * Supplies the version name String from AppModule.provideVersionName as a Dagger Factory that
 * needs only the module.
 */
package lv.gardalix.manslattelecom.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideVersionNameFactory implements Factory<String> {
  private final AppModule module;

  public AppModule_ProvideVersionNameFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideVersionName(module);
  }

  public static AppModule_ProvideVersionNameFactory create(AppModule module) {
    return new AppModule_ProvideVersionNameFactory(module);
  }

  public static String provideVersionName(AppModule instance) {
    // A null version name throws a NullPointerException here rather than reaching the injection
    // site.
    return Preconditions.checkNotNullFromProvides(instance.provideVersionName());
  }
}
