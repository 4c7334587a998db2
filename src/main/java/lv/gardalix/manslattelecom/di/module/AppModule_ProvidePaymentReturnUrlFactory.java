/*
 * Exposes the payment return URL String from AppModule.providePaymentReturnUrl to Dagger, and
 * create and the constructor take only the module instance.
 */
package lv.gardalix.manslattelecom.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidePaymentReturnUrlFactory implements Factory<String> {
  private final AppModule module;

  public AppModule_ProvidePaymentReturnUrlFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    // Each call goes back to the module, and the static helper rejects a null value.
    return providePaymentReturnUrl(module);
  }

  public static AppModule_ProvidePaymentReturnUrlFactory create(AppModule module) {
    return new AppModule_ProvidePaymentReturnUrlFactory(module);
  }

  public static String providePaymentReturnUrl(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePaymentReturnUrl());
  }
}
