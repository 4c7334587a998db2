/*
 * Injects a NordPoolPricesFragment with the Android injector, the user repository, the Firebase
 * logging helper and a ViewModel factory. The four providers arrive through create or the
 * constructor and stay fixed. injectMembers resolves each one and passes the value on: first to
 * the Dagger fragment setter, then to the two base-fragment helpers, and last to injectFactory for
 * this class's own field.
 */
package lv.gardalix.manslattelecom.ui.electricity.nordpool;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.base.fragment.BaseFragment_MembersInjector;
import lv.gardalix.manslattelecom.domain.repositories.user.UserRepository;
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
    // Each get runs per injected fragment, so the provider's binding decides whether a fragment
    // receives a new object or a shared one.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BaseFragment_MembersInjector.injectFirebaseLogUtils(instance, firebaseLogUtilsProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Being public and static, injectFactory can set the field without building this injector. It
   * writes instance.factory directly, which requires that field to be visible from this package.
   */
  public static void injectFactory(NordPoolPricesFragment instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
