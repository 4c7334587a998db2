/*
 * Injects the dependencies of an ElectricityConsumptionFragment, drawing each value from one of
 * four providers given at construction. injectMembers resolves the providers and delegates the
 * android injector to DaggerFragment's injector. It delegates the user repository and log
 * utilities to BaseFragment's injector, then assigns the fragment's factory field. The static
 * injectFactory sets that one field without any providers.
 */
package lv.gardalix.manslattelecom.ui.electricity.consumption;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.base.fragment.BaseFragment_MembersInjector;
import lv.gardalix.manslattelecom.domain.repositories.user.UserRepository;
import lv.gardalix.manslattelecom.util.FirebaseLogUtils;

public final class ElectricityConsumptionFragment_MembersInjector implements MembersInjector<ElectricityConsumptionFragment> {
  /**
   * Nothing is resolved when the injector is built; each provider's get runs once per
   * injectMembers call.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<FirebaseLogUtils> firebaseLogUtilsProvider;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public ElectricityConsumptionFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<FirebaseLogUtils> firebaseLogUtilsProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.firebaseLogUtilsProvider = firebaseLogUtilsProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<ElectricityConsumptionFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<FirebaseLogUtils> firebaseLogUtilsProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    // Returns a fresh injector on each call; no instance is reused.
    return new ElectricityConsumptionFragment_MembersInjector(androidInjectorProvider, userRepositoryProvider, firebaseLogUtilsProvider, factoryProvider);
  }

  @Override
  public void injectMembers(ElectricityConsumptionFragment instance) {
    // Superclass members come first, from the Dagger support base through BaseFragment, and the
    // fragment's own factory field is written last.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BaseFragment_MembersInjector.injectFirebaseLogUtils(instance, firebaseLogUtilsProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(ElectricityConsumptionFragment instance,
      ViewModelProvider.Factory factory) {
    // Writes the field directly, so factory has to be accessible from this package.
    instance.factory = factory;
  }
}
