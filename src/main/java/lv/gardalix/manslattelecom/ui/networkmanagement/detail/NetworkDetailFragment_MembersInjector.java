/*
 * Fills in a NetworkDetailFragment's injected members from three providers that are stored when
 * this injector is built: an Android injector, an analytics object and a ViewModel factory.
 * injectMembers passes the first two to the injectors of the fragment's superclasses and assigns
 * the factory itself. The fragment's code should therefore not read these members until injection
 * has run.
 */
package lv.gardalix.manslattelecom.ui.networkmanagement.detail;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.base.fragment.BaseCoroutineFragment_MembersInjector;
import lv.gardalix.manslattelecom.util.FirebaseLogUtils;

public final class NetworkDetailFragment_MembersInjector implements MembersInjector<NetworkDetailFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<FirebaseLogUtils> analyticsProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public NetworkDetailFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FirebaseLogUtils> analyticsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsProvider = analyticsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<NetworkDetailFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FirebaseLogUtils> analyticsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new NetworkDetailFragment_MembersInjector(androidInjectorProvider, analyticsProvider, viewModelFactoryProvider);
  }

  /**
   * The providers are read in the order injector, analytics, factory. If one of them throws, the
   * members before it stay assigned and the ones after it stay unset.
   */
  @Override
  public void injectMembers(NetworkDetailFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseCoroutineFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * This writes the field directly, so viewModelFactory in NetworkDetailFragment cannot be
   * private. Because the method is static it can be called on its own, and the value is not
   * checked, so null is accepted.
   */
  public static void injectViewModelFactory(NetworkDetailFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
