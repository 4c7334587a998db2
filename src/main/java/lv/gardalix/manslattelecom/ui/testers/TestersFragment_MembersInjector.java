/*
 * Fills the four injectable fields of a TestersFragment. On every call, injectMembers asks each
 * stored provider for a value and assigns it through a setter. The Android injector goes through
 * DaggerFragment_MembersInjector, the UserRepository and FirebaseLogUtils go through
 * BaseFragment_MembersInjector, and the fragment's own ViewModelProvider.Factory goes through
 * injectFactory. Inherited fields are therefore set before the subclass field.
 */
package lv.gardalix.manslattelecom.ui.testers;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.base.fragment.BaseFragment_MembersInjector;
import lv.gardalix.manslattelecom.domain.repositories.user.UserRepository;
import lv.gardalix.manslattelecom.util.FirebaseLogUtils;

public final class TestersFragment_MembersInjector implements MembersInjector<TestersFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<FirebaseLogUtils> firebaseLogUtilsProvider;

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

  /**
   * Keeps the providers without resolving them; nothing is fetched until injectMembers runs.
   */
  public static MembersInjector<TestersFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<FirebaseLogUtils> firebaseLogUtilsProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new TestersFragment_MembersInjector(androidInjectorProvider, userRepositoryProvider, firebaseLogUtilsProvider, factoryProvider);
  }

  @Override
  public void injectMembers(TestersFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BaseFragment_MembersInjector.injectFirebaseLogUtils(instance, firebaseLogUtilsProvider.get());
    // Set last, after the base-class fields; this is the only field the injector assigns on
    // TestersFragment itself.
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Writes the field directly, so factory must be reachable from this package. The method is
   * static, so it can set just this field on an existing fragment without an injector instance.
   */
  public static void injectFactory(TestersFragment instance,
      ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
