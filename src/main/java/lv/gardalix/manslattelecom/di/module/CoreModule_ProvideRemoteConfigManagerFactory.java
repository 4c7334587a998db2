/*
 * Yields a RemoteConfigManager by handing a Context from its provider to the CoreModule's
 * provideRemoteConfigManager and returning the result after a null check.
 */
package lv.gardalix.manslattelecom.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.manager.config.RemoteConfigManager;

public final class CoreModule_ProvideRemoteConfigManagerFactory implements Factory<RemoteConfigManager> {
  private final CoreModule module;

  private final Provider<Context> contextProvider;

  public CoreModule_ProvideRemoteConfigManagerFactory(CoreModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public RemoteConfigManager get() {
    // Nothing is cached here: every get() asks the context provider again and calls the module
    // method again, so whether calls share one manager is decided by the module method and by how
    // this factory is wrapped.
    return provideRemoteConfigManager(module, contextProvider.get());
  }

  public static CoreModule_ProvideRemoteConfigManagerFactory create(CoreModule module,
      Provider<Context> contextProvider) {
    return new CoreModule_ProvideRemoteConfigManagerFactory(module, contextProvider);
  }

  public static RemoteConfigManager provideRemoteConfigManager(CoreModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideRemoteConfigManager(context));
  }
}
