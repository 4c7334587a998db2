/*
 * Fills the dependency fields of a ContractAmendmentsFragment through Dagger's MembersInjector
 * contract. Three providers are stored. injectMembers takes one value from each and writes them in
 * a fixed order: first the Android injector declared by DaggerFragment, then the analytics helper
 * declared by BaseComposeFragment, then this fragment's own view-model factory. Inherited fields
 * are set through their own injector helpers, so they are filled before the subclass field.
 */
package lv.gardalix.manslattelecom.ui.contractamendments;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.base.fragment.BaseComposeFragment_MembersInjector;
import lv.gardalix.manslattelecom.util.FirebaseLogUtils;

public final class ContractAmendmentsFragment_MembersInjector implements MembersInjector<ContractAmendmentsFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<FirebaseLogUtils> analyticsProvider;

  /**
   * The parameters follow injection order rather than field order, and create forwards them
   * unchanged. Each Provider has a distinct type argument, so a swapped argument fails to compile.
   */
  public ContractAmendmentsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FirebaseLogUtils> analyticsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<ContractAmendmentsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FirebaseLogUtils> analyticsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ContractAmendmentsFragment_MembersInjector(
        androidInjectorProvider, analyticsProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ContractAmendmentsFragment instance) {
    // Each call asks every provider again. Whether two fragments share a value is decided by that
    // binding's scope, not by this class.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseComposeFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * This method is static, so it can be called without an injector instance. It assigns
   * viewModelFactory directly, so that field must stay reachable from this package.
   */
  public static void injectViewModelFactory(ContractAmendmentsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
