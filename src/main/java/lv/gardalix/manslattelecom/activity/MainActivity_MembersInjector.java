/*
 * Sets the injected fields of a MainActivity from five providers and pulls each value only when
 * injection runs. injectMembers fills the inherited fields first, through the
 * DaggerAppCompatActivity and BaseActivity injectors, then MainActivity's own fields through the
 * static inject methods. Other code can also call those static methods to set one field alone. The
 * fields are assigned directly, so they must stay visible from this package.
 */
package lv.gardalix.manslattelecom.activity;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.helpers.BottomTabsHelper;
import lv.gardalix.manslattelecom.repository.user.UserRepository;
import lv.gardalix.manslattelecom.util.FirebaseLogUtils;

/**
 * Fills MainActivity's injected fields: the android injector of DaggerAppCompatActivity,
 * firebaseLogUtils of BaseActivity, then MainActivity's own three fields.
 */
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * Providers are kept instead of values, so each injectMembers call asks them again. Whether that
   * returns a shared object or a new one depends on the binding.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<FirebaseLogUtils> firebaseLogUtilsProvider;

  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  private final Provider<BottomTabsHelper> mBottomTabsHelperProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public MainActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FirebaseLogUtils> firebaseLogUtilsProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<BottomTabsHelper> mBottomTabsHelperProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.firebaseLogUtilsProvider = firebaseLogUtilsProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.mBottomTabsHelperProvider = mBottomTabsHelperProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  /**
   * Static factory that gives the same result as the constructor with the same five providers in
   * the same order.
   */
  public static MembersInjector<MainActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FirebaseLogUtils> firebaseLogUtilsProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<BottomTabsHelper> mBottomTabsHelperProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new MainActivity_MembersInjector(
        androidInjectorProvider,
        firebaseLogUtilsProvider,
        mViewModelFactoryProvider,
        mBottomTabsHelperProvider,
        userRepositoryProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Supertype fields are set before MainActivity's own, top of the class hierarchy first, so
    // superclass state is in place before the subclass fields.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
        instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectFirebaseLogUtils(
        instance, firebaseLogUtilsProvider.get());
    // Each own field gets its value from its provider at this moment, in declaration order.
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
    injectMBottomTabsHelper(instance, mBottomTabsHelperProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  /**
   * Plain field write with no null check, so a null from a provider is stored as it is.
   */
  public static void injectMViewModelFactory(
      MainActivity instance, ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }

  public static void injectMBottomTabsHelper(
      MainActivity instance, BottomTabsHelper mBottomTabsHelper) {
    instance.mBottomTabsHelper = mBottomTabsHelper;
  }

  public static void injectUserRepository(
      MainActivity instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
