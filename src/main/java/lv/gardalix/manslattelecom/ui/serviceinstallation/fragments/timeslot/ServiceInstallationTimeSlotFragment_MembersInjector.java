/*
 * Sets up a ServiceInstallationTimeSlotFragment in the same way as the start-screen injector. It
 * keeps three providers. Each injectMembers call resolves those providers and assigns the results
 * in a fixed order: first the Android injector and the analytics logger through the helpers of the
 * two base classes, then the fragment's view-model factory. The create method only wraps the
 * constructor. Two calls to create therefore give two independent injectors over the same
 * providers.
 */
package lv.gardalix.manslattelecom.ui.serviceinstallation.fragments.timeslot;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.base.fragment.BaseCoroutineFragment_MembersInjector;
import lv.gardalix.manslattelecom.util.FirebaseLogUtils;

public final class ServiceInstallationTimeSlotFragment_MembersInjector
    implements MembersInjector<ServiceInstallationTimeSlotFragment> {
  /**
   * Held as a provider rather than a value, so resolution is put off until injectMembers runs.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<FirebaseLogUtils> analyticsProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ServiceInstallationTimeSlotFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FirebaseLogUtils> analyticsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsProvider = analyticsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ServiceInstallationTimeSlotFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FirebaseLogUtils> analyticsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ServiceInstallationTimeSlotFragment_MembersInjector(androidInjectorProvider, analyticsProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ServiceInstallationTimeSlotFragment instance) {
    // Base-class members are filled first, so the whole inherited state is in place before the
    // subclass field is touched.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseCoroutineFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    // The provider is resolved again on every injection rather than cached in this injector.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(
      ServiceInstallationTimeSlotFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Direct field access means the fragment must declare viewModelFactory with at least package
    // visibility; no null check is made.
    instance.viewModelFactory = viewModelFactory;
  }
}
