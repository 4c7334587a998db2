/*
 * Supplies Analytics by passing a Context taken from its provider to the module's
 * provideAnalytics; create and the constructor build the factory the same way, and the static
 * provideAnalytics can be called alone when a Context is already at hand.
 */
package lv.gardalix.manslattelecom.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.service.analytics.Analytics;

public final class CoreModule_ProvideAnalyticsFactory implements Factory<Analytics> {
  private final CoreModule module;

  private final Provider<Context> contextProvider;

  public CoreModule_ProvideAnalyticsFactory(CoreModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Analytics get() {
    return provideAnalytics(module, contextProvider.get());
  }

  public static CoreModule_ProvideAnalyticsFactory create(CoreModule module,
      Provider<Context> contextProvider) {
    return new CoreModule_ProvideAnalyticsFactory(module, contextProvider);
  }

  public static Analytics provideAnalytics(CoreModule instance, Context context) {
    // A null from the module method fails here with a NullPointerException instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.provideAnalytics(context));
  }
}
