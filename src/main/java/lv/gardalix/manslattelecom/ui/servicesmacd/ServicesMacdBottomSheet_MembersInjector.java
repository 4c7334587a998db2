/*
 * Fills the injectable fields of a ServicesMacdBottomSheet from two providers. Analytics goes in
 * through the BaseComposeBottomSheet injector, then viewModelFactory is set directly.
 */
package lv.gardalix.manslattelecom.ui.servicesmacd;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.base.fragment.BaseComposeBottomSheet_MembersInjector;
import lv.gardalix.manslattelecom.util.FirebaseLogUtils;

/**
 * Unlike the fragment injectors, it takes no DispatchingAndroidInjector provider, so injectMembers
 * sets only analytics and the view model factory.
 */
public final class ServicesMacdBottomSheet_MembersInjector implements MembersInjector<ServicesMacdBottomSheet> {
  private final Provider<FirebaseLogUtils> analyticsProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ServicesMacdBottomSheet_MembersInjector(Provider<FirebaseLogUtils> analyticsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.analyticsProvider = analyticsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ServicesMacdBottomSheet> create(
      Provider<FirebaseLogUtils> analyticsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ServicesMacdBottomSheet_MembersInjector(analyticsProvider, viewModelFactoryProvider);
  }

  /**
   * Each call resolves both providers afresh, and analytics is written before viewModelFactory.
   */
  @Override
  public void injectMembers(ServicesMacdBottomSheet instance) {
    BaseComposeBottomSheet_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes the field with no null check, so a null factory is stored as is. The field must not be
   * private.
   */
  public static void injectViewModelFactory(ServicesMacdBottomSheet instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
