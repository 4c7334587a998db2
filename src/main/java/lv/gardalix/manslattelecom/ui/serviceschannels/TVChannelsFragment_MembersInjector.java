/*
 * Fills the injectable fields of a TVChannelsFragment from three Dagger providers. The constructor
 * or create stores the providers. Each injectMembers call then pulls one value from every provider
 * and writes it into the given fragment. The android injector and analytics go in first, through
 * the DaggerFragment and BaseComposeFragment injectors, and viewModelFactory is assigned directly
 * last.
 */
package lv.gardalix.manslattelecom.ui.serviceschannels;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.base.fragment.BaseComposeFragment_MembersInjector;
import lv.gardalix.manslattelecom.util.FirebaseLogUtils;

public final class TVChannelsFragment_MembersInjector implements MembersInjector<TVChannelsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<FirebaseLogUtils> analyticsProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public TVChannelsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FirebaseLogUtils> analyticsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsProvider = analyticsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<TVChannelsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FirebaseLogUtils> analyticsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new TVChannelsFragment_MembersInjector(androidInjectorProvider, analyticsProvider, viewModelFactoryProvider);
  }

  /**
   * Providers are resolved only here, not at construction, so each call receives whatever the
   * providers return at that moment. A null provider fails at this point with a
   * NullPointerException.
   */
  @Override
  public void injectMembers(TVChannelsFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseComposeFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Assigns the field directly, so viewModelFactory on TVChannelsFragment must not be private.
   * This injector relies on sharing its package.
   */
  public static void injectViewModelFactory(TVChannelsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
