/*
 * Sets the analytics field that a DisconnectWarningBottomSheet inherits, by passing a value from
 * the held provider to the injector of the base bottom-sheet class. No other field is set here.
 */
package lv.gardalix.manslattelecom.ui.networkmanagement.disconnectwarning;

import dagger.MembersInjector;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.base.fragment.BaseCoroutineBottomSheetFragment_MembersInjector;
import lv.gardalix.manslattelecom.util.FirebaseLogUtils;

public final class DisconnectWarningBottomSheet_MembersInjector implements MembersInjector<DisconnectWarningBottomSheet> {
  private final Provider<FirebaseLogUtils> analyticsProvider;

  public DisconnectWarningBottomSheet_MembersInjector(
      Provider<FirebaseLogUtils> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<DisconnectWarningBottomSheet> create(
      Provider<FirebaseLogUtils> analyticsProvider) {
    return new DisconnectWarningBottomSheet_MembersInjector(analyticsProvider);
  }

  @Override
  public void injectMembers(DisconnectWarningBottomSheet instance) {
    // The provider is read on every call, so injecting the same instance again fetches a fresh
    // value if the provider's scope gives one.
    BaseCoroutineBottomSheetFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
  }
}
