/*
 * Sets the injectable fields of an already created ServiceInstallationOverviewFragment from three
 * providers. injectMembers resolves each provider once per call and assigns the results in order:
 * the Android injector through DaggerFragment's helper, the FirebaseLogUtils analytics helper
 * through BaseCoroutineFragment's injectAnalytics, then the fragment's own view model factory
 * through injectViewModelFactory. Beyond its provider references it keeps no state.
 */
package lv.gardalix.manslattelecom.ui.serviceinstallation.fragments.overview;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.base.fragment.BaseCoroutineFragment_MembersInjector;
import lv.gardalix.manslattelecom.util.FirebaseLogUtils;

public final class ServiceInstallationOverviewFragment_MembersInjector implements MembersInjector<ServiceInstallationOverviewFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<FirebaseLogUtils> analyticsProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ServiceInstallationOverviewFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FirebaseLogUtils> analyticsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsProvider = analyticsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ServiceInstallationOverviewFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FirebaseLogUtils> analyticsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ServiceInstallationOverviewFragment_MembersInjector(androidInjectorProvider, analyticsProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ServiceInstallationOverviewFragment instance) {
    // Unlike the dialog screens, this fragment goes through the DaggerFragment helper, so these
    // calls compile only because it is a subtype of both DaggerFragment and BaseCoroutineFragment.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseCoroutineFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(ServiceInstallationOverviewFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Assigns the field directly, so viewModelFactory must stay non-private and visible from this
    // package.
    instance.viewModelFactory = viewModelFactory;
  }
}
