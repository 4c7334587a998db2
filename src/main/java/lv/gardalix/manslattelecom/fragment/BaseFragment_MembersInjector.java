/*
 * Fills a BaseFragment with three values: the DispatchingAndroidInjector held by its
 * DaggerFragment superclass, a UserRepository and a FirebaseLogUtils. The three Providers are
 * stored at construction, and each is read once per injectMembers call in superclass-to-subclass
 * order. The MoreFragment and TestersFragment injectors call this class's static helpers to set
 * the inherited fields, so a change to a helper's name or signature reaches them too.
 */
package lv.gardalix.manslattelecom.fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.repository.user.UserRepository;
import lv.gardalix.manslattelecom.util.FirebaseLogUtils;

public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<FirebaseLogUtils> firebaseLogUtilsProvider;

  public BaseFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<FirebaseLogUtils> firebaseLogUtilsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.firebaseLogUtilsProvider = firebaseLogUtilsProvider;
  }

  public static MembersInjector<BaseFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<FirebaseLogUtils> firebaseLogUtilsProvider) {
    return new BaseFragment_MembersInjector(androidInjectorProvider, userRepositoryProvider, firebaseLogUtilsProvider);
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    // The inherited injector field goes through DaggerFragment's own helper because that field
    // belongs to the superclass.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectFirebaseLogUtils(instance, firebaseLogUtilsProvider.get());
  }

  /**
   * A plain field write: the fragment keeps the instance the Provider produced, so the Provider's
   * binding decides whether fragments share one UserRepository.
   */
  public static void injectUserRepository(BaseFragment instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectFirebaseLogUtils(BaseFragment instance,
      FirebaseLogUtils firebaseLogUtils) {
    instance.firebaseLogUtils = firebaseLogUtils;
  }
}
