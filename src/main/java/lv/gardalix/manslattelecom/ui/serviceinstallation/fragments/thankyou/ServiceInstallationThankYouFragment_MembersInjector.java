/*
 * Fills a ServiceInstallationThankYouFragment's injected fields from three providers held since
 * construction. Two values, the Android injector and the logging utility, go through the injectors
 * of the parent classes that declare them. The third, the ViewModelProvider factory, is set
 * directly on the fragment's viewModelFactory field by the static helper. injectMembers reads each
 * provider once per call.
 */
package lv.gardalix.manslattelecom.ui.serviceinstallation.fragments.thankyou;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.base.fragment.BaseCoroutineFragment_MembersInjector;
import lv.gardalix.manslattelecom.util.FirebaseLogUtils;

public final class ServiceInstallationThankYouFragment_MembersInjector
    implements MembersInjector<ServiceInstallationThankYouFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<FirebaseLogUtils> analyticsProvider;

  /**
   * This is the only dependency stored on the fragment itself rather than on a parent class.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ServiceInstallationThankYouFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FirebaseLogUtils> analyticsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsProvider = analyticsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ServiceInstallationThankYouFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FirebaseLogUtils> analyticsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ServiceInstallationThankYouFragment_MembersInjector(androidInjectorProvider, analyticsProvider, viewModelFactoryProvider);
  }

  /**
   * The order runs from parent fields to the fragment's own field: DaggerFragment, then
   * BaseCoroutineFragment, then viewModelFactory.
   */
  @Override
  public void injectMembers(ServiceInstallationThankYouFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseCoroutineFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * This is static so that the factory can be set without an injector instance. The direct
   * assignment needs viewModelFactory to be visible to this package.
   */
  public static void injectViewModelFactory(ServiceInstallationThankYouFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
