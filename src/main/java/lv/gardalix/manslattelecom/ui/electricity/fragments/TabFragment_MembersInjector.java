/*
 * Fills the injectable fields of a TabFragment from three providers that are stored at
 * construction. The injectMembers method takes one value from each provider and passes it to the
 * shared DaggerFragment and BaseFragment injectors, so this class sets no field of its own.
 * Nothing is fetched from a provider until injectMembers runs.
 */
package lv.gardalix.manslattelecom.ui.electricity.fragments;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.fragment.BaseFragment_MembersInjector;
import lv.gardalix.manslattelecom.repository.user.UserRepository;
import lv.gardalix.manslattelecom.util.FirebaseLogUtils;

public final class TabFragment_MembersInjector implements MembersInjector<TabFragment> {
  /**
   * Each of these providers is asked for a value only inside injectMembers, once per call, so
   * creating the injector resolves no dependency.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<FirebaseLogUtils> firebaseLogUtilsProvider;

  public TabFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<FirebaseLogUtils> firebaseLogUtilsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.firebaseLogUtilsProvider = firebaseLogUtilsProvider;
  }

  /**
   * Does the same as the constructor and keeps its argument order: android injector, user
   * repository, Firebase logging helper.
   */
  public static MembersInjector<TabFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<FirebaseLogUtils> firebaseLogUtilsProvider) {
    return new TabFragment_MembersInjector(
        androidInjectorProvider, userRepositoryProvider, firebaseLogUtilsProvider);
  }

  @Override
  public void injectMembers(TabFragment instance) {
    // The android injector is set first and the two BaseFragment fields after it. If a provider
    // throws, every field after it stays unset.
    DaggerFragment_MembersInjector.injectAndroidInjector(
        instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BaseFragment_MembersInjector.injectFirebaseLogUtils(instance, firebaseLogUtilsProvider.get());
  }
}
