/*
 * Injects a NordPoolPricesFragment by filling fields declared at three levels of its class
 * hierarchy. The Android injector belongs to DaggerFragment, the user repository and Firebase
 * logging helper belong to BaseFragment, and the view-model factory belongs to the fragment
 * itself. injectMembers reads each provider once per call and delegates the inherited fields to
 * the superclass injectors, handling only the factory field locally.
 */
package lv.gardalix.manslattelecom.ui.electricity.fragments.nordpool;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.fragment.BaseFragment_MembersInjector;
import lv.gardalix.manslattelecom.repository.user.UserRepository;
import lv.gardalix.manslattelecom.util.FirebaseLogUtils;

public final class NordPoolPricesFragment_MembersInjector implements MembersInjector<NordPoolPricesFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<FirebaseLogUtils> firebaseLogUtilsProvider;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public NordPoolPricesFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<FirebaseLogUtils> firebaseLogUtilsProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.firebaseLogUtilsProvider = firebaseLogUtilsProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<NordPoolPricesFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<FirebaseLogUtils> firebaseLogUtilsProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new NordPoolPricesFragment_MembersInjector(androidInjectorProvider, userRepositoryProvider, firebaseLogUtilsProvider, factoryProvider);
  }

  @Override
  public void injectMembers(NordPoolPricesFragment instance) {
    // Fields are set from the most basic class outward, ending with the fragment's own factory.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BaseFragment_MembersInjector.injectFirebaseLogUtils(instance, firebaseLogUtilsProvider.get());
    // Set last, after every inherited field is in place.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(NordPoolPricesFragment instance, ViewModelProvider.Factory factory) {
    // Direct assignment, so the factory field must stay visible to this package for this to
    // compile.
    instance.factory = factory;
  }
}
