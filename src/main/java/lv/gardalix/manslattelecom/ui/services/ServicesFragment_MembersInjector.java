/*
 * Supplies a ServicesFragment with its Android injector, analytics logger and view-model factory,
 * taking each from a provider fixed at construction. Unlike the service-installation injectors, it
 * passes the analytics logger through the BaseComposeFragment helper. That choice follows the
 * fragment's base class. injectMembers resolves the three providers once per call and assigns the
 * base-class members before the fragment's own field.
 */
package lv.gardalix.manslattelecom.ui.services;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.base.fragment.BaseComposeFragment_MembersInjector;
import lv.gardalix.manslattelecom.util.FirebaseLogUtils;

public final class ServicesFragment_MembersInjector implements MembersInjector<ServicesFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * The analytics value is resolved lazily, only when injectMembers runs.
   */
  private final Provider<FirebaseLogUtils> analyticsProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ServicesFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FirebaseLogUtils> analyticsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsProvider = analyticsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ServicesFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FirebaseLogUtils> analyticsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ServicesFragment_MembersInjector(androidInjectorProvider, analyticsProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ServicesFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // If ServicesFragment changes its base class, this helper call must change to the matching
    // base-class injector.
    BaseComposeFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    // The subclass field is set last, after both inherited members are filled.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(ServicesFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // The fragment's field is written directly, with no null check, so it must be visible to
    // classes in this package.
    instance.viewModelFactory = viewModelFactory;
  }
}
