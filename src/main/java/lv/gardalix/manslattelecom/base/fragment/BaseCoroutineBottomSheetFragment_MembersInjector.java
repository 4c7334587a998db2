/*
 * Injects a BaseCoroutineBottomSheetFragment with one value: a FirebaseLogUtils from the stored
 * provider is written to its analytics field on each injectMembers call, with no Android injector
 * involved.
 */
package lv.gardalix.manslattelecom.base.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.util.FirebaseLogUtils;

public final class BaseCoroutineBottomSheetFragment_MembersInjector implements MembersInjector<BaseCoroutineBottomSheetFragment> {

  private final Provider<FirebaseLogUtils> analyticsProvider;

  public BaseCoroutineBottomSheetFragment_MembersInjector(
      final Provider<FirebaseLogUtils> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<BaseCoroutineBottomSheetFragment> create(
      final Provider<FirebaseLogUtils> analyticsProvider) {
    return new BaseCoroutineBottomSheetFragment_MembersInjector(
        analyticsProvider);
  }

  @Override
  public void injectMembers(final BaseCoroutineBottomSheetFragment instance) {
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectAnalytics(final BaseCoroutineBottomSheetFragment instance,
      final FirebaseLogUtils analytics) {
    // Plain field assignment, so analytics must remain writable and visible from this package.
    instance.analytics = analytics;
  }
}
