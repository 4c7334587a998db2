/*
 * Fills the injectable members of a ServiceInstallationStartFragment from three providers that are
 * fixed when the injector is built. injectMembers resolves each provider once per call and hands
 * the values out in a set order: the Android injector through the DaggerFragment helper, the
 * analytics logger through the BaseCoroutineFragment helper, and then the fragment's own
 * view-model factory. The static injectViewModelFactory lets a caller set that one field without
 * holding an injector.
 */
package lv.gardalix.manslattelecom.ui.serviceinstallation.fragments.start;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.base.fragment.BaseCoroutineFragment_MembersInjector;
import lv.gardalix.manslattelecom.util.FirebaseLogUtils;

public final class ServiceInstallationStartFragment_MembersInjector
    implements MembersInjector<ServiceInstallationStartFragment> {
  /**
   * The providers are stored unresolved, so building the injector creates none of the three
   * dependencies.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<FirebaseLogUtils> analyticsProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ServiceInstallationStartFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FirebaseLogUtils> analyticsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsProvider = analyticsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ServiceInstallationStartFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FirebaseLogUtils> analyticsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ServiceInstallationStartFragment_MembersInjector(androidInjectorProvider, analyticsProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ServiceInstallationStartFragment instance) {
    // Fields declared by the superclasses are set before the subclass's own field, following the
    // fragment's class hierarchy from the top down.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseCoroutineFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    // Each injectMembers call asks the provider again, so whether two fragments receive the same
    // factory object depends only on how that provider is bound.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(
      ServiceInstallationStartFragment instance, ViewModelProvider.Factory viewModelFactory) {
    // The field is assigned directly from outside the fragment, so viewModelFactory cannot be
    // private there; a null argument is stored as is.
    instance.viewModelFactory = viewModelFactory;
  }
}
