/*
 * Injects a BaseComposeBottomSheet with a single value: its analytics field gets a
 * FirebaseLogUtils from the stored provider on each injectMembers call, and no Android injector is
 * set.
 */
package lv.gardalix.manslattelecom.base.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.util.FirebaseLogUtils;

public final class BaseComposeBottomSheet_MembersInjector implements MembersInjector<BaseComposeBottomSheet> {

  private final Provider<FirebaseLogUtils> analyticsProvider;

  public BaseComposeBottomSheet_MembersInjector(
      final Provider<FirebaseLogUtils> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<BaseComposeBottomSheet> create(
      final Provider<FirebaseLogUtils> analyticsProvider) {
    return new BaseComposeBottomSheet_MembersInjector(
        analyticsProvider);
  }

  @Override
  public void injectMembers(final BaseComposeBottomSheet instance) {
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectAnalytics(final BaseComposeBottomSheet instance,
      final FirebaseLogUtils analytics) {
    // Assigns the field directly, so analytics must stay non-final and visible from this package.
    instance.analytics = analytics;
  }
}
