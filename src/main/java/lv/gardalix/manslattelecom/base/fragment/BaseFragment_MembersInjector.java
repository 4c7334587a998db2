/*
 * Injects a BaseFragment with three values. The dispatching Android injector is set through the
 * dagger-android fragment helper, then a UserRepository and a FirebaseLogUtils are assigned
 * straight to its fields. The providers are held from construction, and each is asked for a value
 * on every injectMembers call.
 */
package lv.gardalix.manslattelecom.base.fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.domain.repositories.user.UserRepository;
import lv.gardalix.manslattelecom.util.FirebaseLogUtils;

public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<FirebaseLogUtils> firebaseLogUtilsProvider;

  public BaseFragment_MembersInjector(
      final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      final Provider<UserRepository> userRepositoryProvider,
      final Provider<FirebaseLogUtils> firebaseLogUtilsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.firebaseLogUtilsProvider = firebaseLogUtilsProvider;
  }

  public static MembersInjector<BaseFragment> create(
      final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      final Provider<UserRepository> userRepositoryProvider,
      final Provider<FirebaseLogUtils> firebaseLogUtilsProvider) {
    return new BaseFragment_MembersInjector(
        androidInjectorProvider, userRepositoryProvider, firebaseLogUtilsProvider);
  }

  @Override
  public void injectMembers(final BaseFragment instance) {
    // Runs in a fixed order (Android injector, user repository, logging helper), so all three are
    // set when this returns.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectFirebaseLogUtils(instance, firebaseLogUtilsProvider.get());
  }

  public static void injectUserRepository(final BaseFragment instance,
      final UserRepository userRepository) {
    // Plain field writes like this need userRepository to stay non-final and visible from this
    // package.
    instance.userRepository = userRepository;
  }

  public static void injectFirebaseLogUtils(final BaseFragment instance,
      final FirebaseLogUtils firebaseLogUtils) {
    // firebaseLogUtils is set independently of userRepository, so either static setter can be
    // called on its own.
    instance.firebaseLogUtils = firebaseLogUtils;
  }
}
