package lv.gardalix.manslattelecom.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.MansTetApplication;

/**
 * Supplies the Context from AppModule.provideContext. Each get asks appProvider for the application
 * and calls the module again. Nothing is cached here.
 */
public final class AppModule_ProvideContextFactory implements Factory<Context> {
  private final AppModule module;

  private final Provider<MansTetApplication> appProvider;

  public AppModule_ProvideContextFactory(AppModule module,
      Provider<MansTetApplication> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public Context get() {
    return provideContext(module, appProvider.get());
  }

  public static AppModule_ProvideContextFactory create(AppModule module,
      Provider<MansTetApplication> appProvider) {
    return new AppModule_ProvideContextFactory(module, appProvider);
  }

  public static Context provideContext(AppModule instance, MansTetApplication app) {
    // A null Context from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideContext(app));
  }
}
