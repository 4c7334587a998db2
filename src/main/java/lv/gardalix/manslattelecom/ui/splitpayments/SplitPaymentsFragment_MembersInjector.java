/*
 * Injects the three dependencies a SplitPaymentsFragment needs once it has been created. The
 * Android injector goes in first, then the analytics helper that BaseComposeFragment declares,
 * then the fragment's own view model factory. Unlike the BaseFragment-based injectors, no user
 * repository is supplied here.
 */
package lv.gardalix.manslattelecom.ui.splitpayments;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.base.fragment.BaseComposeFragment_MembersInjector;
import lv.gardalix.manslattelecom.util.FirebaseLogUtils;

public final class SplitPaymentsFragment_MembersInjector implements MembersInjector<SplitPaymentsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Holds a FirebaseLogUtils provider whose value lands in the field named analytics on the
   * compose base class.
   */
  private final Provider<FirebaseLogUtils> analyticsProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public SplitPaymentsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FirebaseLogUtils> analyticsProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsProvider = analyticsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SplitPaymentsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FirebaseLogUtils> analyticsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new SplitPaymentsFragment_MembersInjector(androidInjectorProvider, analyticsProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SplitPaymentsFragment instance) {
    // Base-class fields are set first so that the subclass field, written last, is the only step
    // specific to this fragment.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseComposeFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    // Resolved on each injectMembers call; until this line runs the fragment's viewModelFactory is
    // unset.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Exposed statically so the single field can be set without the other providers; it stores the
   * argument unchecked, null included.
   */
  public static void injectViewModelFactory(SplitPaymentsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
