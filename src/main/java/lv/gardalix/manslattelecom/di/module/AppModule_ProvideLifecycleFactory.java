/*
 * Supplies the androidx Lifecycle returned by AppModule.provideLifecycle to Dagger, with get()
 * delegating to the static helper.
 */
package lv.gardalix.manslattelecom.di.module;

import androidx.lifecycle.Lifecycle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideLifecycleFactory implements Factory<Lifecycle> {
  private final AppModule module;

  public AppModule_ProvideLifecycleFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Lifecycle get() {
    // Nothing is cached here: each get() asks the module again, and a null result fails in the
    // helper.
    return provideLifecycle(module);
  }

  public static AppModule_ProvideLifecycleFactory create(AppModule module) {
    return new AppModule_ProvideLifecycleFactory(module);
  }

  public static Lifecycle provideLifecycle(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideLifecycle());
  }
}
