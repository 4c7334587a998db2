/*
 * Injects a BaseCoroutineFragment by first setting the dispatching Android injector through the
 * dagger-android fragment helper and then writing a FirebaseLogUtils into analytics. The
 * constructor only keeps the two providers; values are fetched inside injectMembers, once per
 * call.
 */
package lv.gardalix.manslattelecom.base.fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.util.FirebaseLogUtils;

public final class BaseCoroutineFragment_MembersInjector implements MembersInjector<BaseCoroutineFragment> {

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<FirebaseLogUtils> analyticsProvider;

  public BaseCoroutineFragment_MembersInjector(
      final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      final Provider<FirebaseLogUtils> analyticsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<BaseCoroutineFragment> create(
      final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      final Provider<FirebaseLogUtils> analyticsProvider) {
    return new BaseCoroutineFragment_MembersInjector(
        androidInjectorProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(final BaseCoroutineFragment instance) {
    // Android injector first, analytics second; after this returns both fields hold fresh provider
    // results.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectAnalytics(final BaseCoroutineFragment instance,
      final FirebaseLogUtils analytics) {
    // analytics is written directly and so must stay non-final and visible from this package.
    instance.analytics = analytics;
  }
}
