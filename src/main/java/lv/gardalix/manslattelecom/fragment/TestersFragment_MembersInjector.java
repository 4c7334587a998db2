/*
 * Injects a TestersFragment with the same four dependencies as the MoreFragment injector. The
 * inherited Android injector, UserRepository and FirebaseLogUtils are written through the static
 * helpers of DaggerFragment_MembersInjector and BaseFragment_MembersInjector. Only the fragment's
 * own ViewModelProvider.Factory is set by this class. Each Provider is queried once per
 * injectMembers call, in superclass-to-subclass order, so the factory is always assigned after the
 * base fields.
 */
package lv.gardalix.manslattelecom.fragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.repository.user.UserRepository;
import lv.gardalix.manslattelecom.util.FirebaseLogUtils;

public final class TestersFragment_MembersInjector implements MembersInjector<TestersFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<FirebaseLogUtils> firebaseLogUtilsProvider;

  /**
   * Holds the Provider for the view-model factory that ends up in TestersFragment.factory.
   */
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public TestersFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<FirebaseLogUtils> firebaseLogUtilsProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.firebaseLogUtilsProvider = firebaseLogUtilsProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<TestersFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<FirebaseLogUtils> firebaseLogUtilsProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new TestersFragment_MembersInjector(androidInjectorProvider, userRepositoryProvider, firebaseLogUtilsProvider, factoryProvider);
  }

  @Override
  public void injectMembers(TestersFragment instance) {
    // The base-class fields come first, so by the time the factory is set, the fragment already
    // holds its repository and logging helper.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BaseFragment_MembersInjector.injectFirebaseLogUtils(instance, firebaseLogUtilsProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Static and public, so the factory can be set on its own without the inherited fields being
   * touched.
   */
  public static void injectFactory(TestersFragment instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
