/*
 * Populates an existing ProfileFragment with its dependencies in a fixed sequence. The Android
 * injector from the dagger base fragment comes first, then the user repository and Firebase
 * logging helper that BaseFragment holds, and finally the ViewModelProvider.Factory the profile
 * screen uses. The static injectFactory allows that last field to be set on its own, without the
 * other providers.
 */
package lv.gardalix.manslattelecom.ui.settingsprofile;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.base.fragment.BaseFragment_MembersInjector;
import lv.gardalix.manslattelecom.domain.repositories.user.UserRepository;
import lv.gardalix.manslattelecom.util.FirebaseLogUtils;

public final class ProfileFragment_MembersInjector implements MembersInjector<ProfileFragment> {
  /**
   * All four providers are kept unresolved until injectMembers, so building this injector has no
   * side effects on the dependency graph.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<FirebaseLogUtils> firebaseLogUtilsProvider;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public ProfileFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<FirebaseLogUtils> firebaseLogUtilsProvider, Provider<ViewModelProvider.Factory> factoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.firebaseLogUtilsProvider = firebaseLogUtilsProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<ProfileFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<FirebaseLogUtils> firebaseLogUtilsProvider, Provider<ViewModelProvider.Factory> factoryProvider) {
    return new ProfileFragment_MembersInjector(androidInjectorProvider, userRepositoryProvider, firebaseLogUtilsProvider, factoryProvider);
  }

  @Override
  public void injectMembers(ProfileFragment instance) {
    // Parent-class injections run before the child field, matching the order of the class
    // hierarchy.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BaseFragment_MembersInjector.injectFirebaseLogUtils(instance, firebaseLogUtilsProvider.get());
    // A new get on the factory provider happens per injection; whether the same factory object is
    // reused across fragments depends on the provider's scope.
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Direct field write with no null check; the fragment's factory field must remain non-private
   * for this assignment to compile.
   */
  public static void injectFactory(ProfileFragment instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
