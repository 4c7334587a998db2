/*
 * Sets the injectable fields of an already created ElectricityWidgetOnboardBottomSheet from three
 * providers. injectMembers resolves each provider once per call and assigns the results in a fixed
 * order. The Android injector and the FirebaseLogUtils instance go through the static helpers of
 * DaggerAppCompatDialogFragment and BaseDialogFragment, then the sheet's own view model factory
 * goes through injectViewModelFactory. The injector keeps no state beyond its provider references.
 */
package lv.gardalix.manslattelecom.ui.onboard.mainview;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.base.fragment.BaseDialogFragment_MembersInjector;
import lv.gardalix.manslattelecom.util.FirebaseLogUtils;

public final class ElectricityWidgetOnboardBottomSheet_MembersInjector implements MembersInjector<ElectricityWidgetOnboardBottomSheet> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<FirebaseLogUtils> firebaseLogUtilsProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ElectricityWidgetOnboardBottomSheet_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FirebaseLogUtils> firebaseLogUtilsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.firebaseLogUtilsProvider = firebaseLogUtilsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ElectricityWidgetOnboardBottomSheet> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FirebaseLogUtils> firebaseLogUtilsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ElectricityWidgetOnboardBottomSheet_MembersInjector(androidInjectorProvider, firebaseLogUtilsProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ElectricityWidgetOnboardBottomSheet instance) {
    // Passing the sheet to these helpers compiles only because it is a subtype of both
    // DaggerAppCompatDialogFragment and BaseDialogFragment.
    DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseDialogFragment_MembersInjector.injectFirebaseLogUtils(instance, firebaseLogUtilsProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(ElectricityWidgetOnboardBottomSheet instance,
      ViewModelProvider.Factory viewModelFactory) {
    // This is a plain field write, so viewModelFactory must stay non-private and reachable from
    // this package, and nothing here checks for a null factory.
    instance.viewModelFactory = viewModelFactory;
  }
}
