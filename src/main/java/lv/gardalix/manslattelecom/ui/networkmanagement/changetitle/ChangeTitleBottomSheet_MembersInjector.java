package lv.gardalix.manslattelecom.ui.networkmanagement.changetitle;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.base.fragment.BaseCoroutineBottomSheetFragment_MembersInjector;
import lv.gardalix.manslattelecom.util.FirebaseLogUtils;

/**
 * Sets the analytics field declared in BaseCoroutineBottomSheetFragment and the sheet's own view
 * model factory.
 */
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class ChangeTitleBottomSheet_MembersInjector implements MembersInjector<ChangeTitleBottomSheet> {
  private final Provider<FirebaseLogUtils> analyticsProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ChangeTitleBottomSheet_MembersInjector(Provider<FirebaseLogUtils> analyticsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.analyticsProvider = analyticsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ChangeTitleBottomSheet> create(
      Provider<FirebaseLogUtils> analyticsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ChangeTitleBottomSheet_MembersInjector(analyticsProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ChangeTitleBottomSheet instance) {
    // The inherited field is set before the subclass field, keeping superclass-first order.
    BaseCoroutineBottomSheetFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // Assigns the field directly, so viewModelFactory must stay visible to this package.
  public static void injectViewModelFactory(ChangeTitleBottomSheet instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
