/*
 * Sets the four injectable fields of a NotificationFragment, each from its own provider held since
 * construction. injectMembers fills them from the top of the class chain down. The Android
 * injector goes through DaggerFragment's injector, the UserRepository and FirebaseLogUtils go
 * through BaseFragment's injector, and the fragment's own ViewModelProvider.Factory is set last
 * through injectFactory. Nothing is fetched until injectMembers runs, and each run calls get() on
 * every provider again.
 */
package lv.gardalix.manslattelecom.ui.communication_notification;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.fragment.BaseFragment_MembersInjector;
import lv.gardalix.manslattelecom.repository.user.UserRepository;
import lv.gardalix.manslattelecom.util.FirebaseLogUtils;

public final class NotificationFragment_MembersInjector implements MembersInjector<NotificationFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<FirebaseLogUtils> firebaseLogUtilsProvider;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public NotificationFragment_MembersInjector(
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
   * All four parameter types differ, so swapping two providers fails to compile rather than
   * injecting the wrong object.
   */
  public static MembersInjector<NotificationFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<FirebaseLogUtils> firebaseLogUtilsProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new NotificationFragment_MembersInjector(androidInjectorProvider, userRepositoryProvider, firebaseLogUtilsProvider, factoryProvider);
  }

  @Override
  public void injectMembers(NotificationFragment instance) {
    // Supertype fields come first, in the order of the class chain, and this class reaches them
    // only through their owners' static inject methods.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BaseFragment_MembersInjector.injectFirebaseLogUtils(instance, firebaseLogUtilsProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(NotificationFragment instance,
      ViewModelProvider.Factory factory) {
    // Writes the field directly, so it cannot be private. Being public and static, this method
    // lets other code set the field without a provider.
    instance.factory = factory;
  }
}
