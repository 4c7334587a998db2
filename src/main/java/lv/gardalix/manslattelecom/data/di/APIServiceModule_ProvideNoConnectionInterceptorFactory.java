/*
 * Supplies the NoConnectionInterceptor by giving APIServiceModule.provideNoConnectionInterceptor a
 * Context from an injected provider, and checks the result non-null. The same interceptor type is
 * a dependency of the NetworkManagementAPI factory in this package.
 */
package lv.gardalix.manslattelecom.data.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.data.api.interceptors.NoConnectionInterceptor;

public final class APIServiceModule_ProvideNoConnectionInterceptorFactory implements Factory<NoConnectionInterceptor> {
  private final APIServiceModule module;

  private final Provider<Context> contextProvider;

  public APIServiceModule_ProvideNoConnectionInterceptorFactory(APIServiceModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NoConnectionInterceptor get() {
    // The Context is taken from the provider at call time, so this factory holds no Context
    // reference of its own.
    return provideNoConnectionInterceptor(module, contextProvider.get());
  }

  public static APIServiceModule_ProvideNoConnectionInterceptorFactory create(
      APIServiceModule module, Provider<Context> contextProvider) {
    return new APIServiceModule_ProvideNoConnectionInterceptorFactory(module, contextProvider);
  }

  public static NoConnectionInterceptor provideNoConnectionInterceptor(APIServiceModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideNoConnectionInterceptor(context));
  }
}
