/*
 * Sets the two injectable fields of a ChangePasswordBottomSheet. The FirebaseLogUtils value goes
 * in through the BaseCoroutineBottomSheetFragment injector's static injectAnalytics. The
 * ViewModelProvider.Factory goes in through this class's injectViewModelFactory. The providers are
 * stored at construction and are asked for values only inside injectMembers.
 */
package lv.gardalix.manslattelecom.ui.networkmanagement.changepassword;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.base.fragment.BaseCoroutineBottomSheetFragment_MembersInjector;
import lv.gardalix.manslattelecom.util.FirebaseLogUtils;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class ChangePasswordBottomSheet_MembersInjector implements MembersInjector<ChangePasswordBottomSheet> {
  private final Provider<FirebaseLogUtils> analyticsProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ChangePasswordBottomSheet_MembersInjector(
      Provider<FirebaseLogUtils> analyticsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.analyticsProvider = analyticsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  // Static equivalent of the constructor, taking the analytics provider first and the factory
  // provider second.
  public static MembersInjector<ChangePasswordBottomSheet> create(
      Provider<FirebaseLogUtils> analyticsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ChangePasswordBottomSheet_MembersInjector(analyticsProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ChangePasswordBottomSheet instance) {
    // The inherited analytics dependency is set before the sheet's own factory field; each
    // injectMembers call calls get on both providers again.
    BaseCoroutineBottomSheetFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // Writes the field directly, so viewModelFactory must stay visible to this package; usable
  // without providers to set a factory by hand.
  public static void injectViewModelFactory(ChangePasswordBottomSheet instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
