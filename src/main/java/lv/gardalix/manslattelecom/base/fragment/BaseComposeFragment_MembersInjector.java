/*
 * Injects a BaseComposeFragment in two steps. The dispatching Android injector is set through the
 * dagger-android fragment helper, then a FirebaseLogUtils goes into its analytics field. Both
 * providers are kept from construction and queried on each injectMembers call.
 */
package lv.gardalix.manslattelecom.base.fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.util.FirebaseLogUtils;

public final class BaseComposeFragment_MembersInjector implements MembersInjector<BaseComposeFragment> {

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<FirebaseLogUtils> analyticsProvider;

  public BaseComposeFragment_MembersInjector(
      final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      final Provider<FirebaseLogUtils> analyticsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<BaseComposeFragment> create(
      final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      final Provider<FirebaseLogUtils> analyticsProvider) {
    return new BaseComposeFragment_MembersInjector(
        androidInjectorProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(final BaseComposeFragment instance) {
    // The Android injector is set first and analytics follows, so both are in place once this
    // returns.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectAnalytics(final BaseComposeFragment instance,
      final FirebaseLogUtils analytics) {
    // Direct write: analytics needs to stay non-final and visible from this package for this to
    // compile.
    instance.analytics = analytics;
  }
}
