/*
 * Supplies a MessagingFragment with the four dependencies that it and its base classes declare: an
 * Android injector, a UserRepository, a FirebaseLogUtils and a ViewModelProvider.Factory.
 * injectMembers resolves each provider at injection time and writes the first three through the
 * DaggerFragment and BaseFragment injectors. It then stores the factory in the fragment's own
 * field through injectFactory.
 */
package lv.gardalix.manslattelecom.ui.communication_messages.list;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.fragment.BaseFragment_MembersInjector;
import lv.gardalix.manslattelecom.repository.user.UserRepository;
import lv.gardalix.manslattelecom.util.FirebaseLogUtils;

public final class MessagingFragment_MembersInjector implements MembersInjector<MessagingFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<FirebaseLogUtils> firebaseLogUtilsProvider;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public MessagingFragment_MembersInjector(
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
   * Static factory that takes the same argument order as the constructor. The four provider types
   * all differ, so passing them in the wrong order fails to compile.
   */
  public static MembersInjector<MessagingFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<FirebaseLogUtils> firebaseLogUtilsProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new MessagingFragment_MembersInjector(androidInjectorProvider, userRepositoryProvider, firebaseLogUtilsProvider, factoryProvider);
  }

  @Override
  public void injectMembers(MessagingFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BaseFragment_MembersInjector.injectFirebaseLogUtils(instance, firebaseLogUtilsProvider.get());
    // The factory is injected after the base-class fields, so by the time it is set the fragment
    // already holds its user repository and logger.
    injectFactory(instance, factoryProvider.get());
    }

  public static void injectFactory(MessagingFragment instance,
      ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
