/*
 * Populates a NotificationListFragment's four injectable fields from providers kept since
 * construction. On injectMembers the providers are read in order. The dispatching Android injector
 * goes to DaggerFragment's injector, and UserRepository and FirebaseLogUtils go to BaseFragment's
 * injector. Finally, injectViewModelFactory writes the ViewModelProvider.Factory into the
 * fragment's viewModelFactory field. A fresh get() is made on each provider per injection, so the
 * providers' scoping decides whether instances are shared.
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

public final class NotificationListFragment_MembersInjector implements MembersInjector<NotificationListFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<FirebaseLogUtils> firebaseLogUtilsProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public NotificationListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<FirebaseLogUtils> firebaseLogUtilsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.firebaseLogUtilsProvider = firebaseLogUtilsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * All four parameter types differ, so a swapped argument fails to compile rather than injecting
   * the wrong object.
   */
  public static MembersInjector<NotificationListFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<FirebaseLogUtils> firebaseLogUtilsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new NotificationListFragment_MembersInjector(androidInjectorProvider, userRepositoryProvider, firebaseLogUtilsProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(NotificationListFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BaseFragment_MembersInjector.injectFirebaseLogUtils(instance, firebaseLogUtilsProvider.get());
    // The fragment's own field is set last, after the inherited ones.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(NotificationListFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Assigns without a check, so a null from the provider leaves viewModelFactory null. The field
    // must stay visible within this package for this write to compile.
    instance.viewModelFactory = viewModelFactory;
  }
}
