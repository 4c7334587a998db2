/*
 * Sets each of a NoticeFragment's dependencies by handing it to the injector of the class that
 * declares the field. DaggerFragment's injector takes the Android injector, and BaseFragment's
 * takes the user repository and the logging utility. The three providers are held from
 * construction, and every injectMembers call reads each of them once, in a fixed order.
 */
package lv.gardalix.manslattelecom.ui.reusable.notice;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.base.fragment.BaseFragment_MembersInjector;
import lv.gardalix.manslattelecom.domain.repositories.user.UserRepository;
import lv.gardalix.manslattelecom.util.FirebaseLogUtils;

/**
 * Fills only inherited fields: the Android injector, the user repository and the logging
 * utility. NoticeFragment declares no injected fields of its own.
 */
public final class NoticeFragment_MembersInjector implements MembersInjector<NoticeFragment> {
  /**
   * The value from this provider is passed to DaggerFragment's injectAndroidInjector, so the field
   * it fills sits on DaggerFragment.
   */
  private final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<FirebaseLogUtils> firebaseLogUtilsProvider;

  public NoticeFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<FirebaseLogUtils> firebaseLogUtilsProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.firebaseLogUtilsProvider = firebaseLogUtilsProvider;
  }

  /**
   * The static factory is equivalent to calling the constructor with the same three providers.
   */
  public static MembersInjector<NoticeFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<FirebaseLogUtils> firebaseLogUtilsProvider) {
    return new NoticeFragment_MembersInjector(childFragmentInjectorProvider, userRepositoryProvider, firebaseLogUtilsProvider);
  }

  @Override
  public void injectMembers(NoticeFragment instance) {
    // The DaggerFragment field is set before the BaseFragment ones, from the higher superclass
    // down. Each provider's get runs at this point, not at construction.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BaseFragment_MembersInjector.injectFirebaseLogUtils(instance, firebaseLogUtilsProvider.get());
  }
}
