/*
 * Injects a MessageDetailFragment's dependencies from four providers: the
 * DispatchingAndroidInjector for the dagger.android fragment base, the UserRepository and
 * FirebaseLogUtils kept by the shared base fragment, and the ViewModelProvider.Factory the
 * fragment keeps for itself. injectMembers resolves each provider once per call. It hands the
 * inherited fields to the base classes' injectors before it sets the factory.
 */
package lv.gardalix.manslattelecom.ui.communication_messages.detail;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.fragment.BaseFragment_MembersInjector;
import lv.gardalix.manslattelecom.repository.user.UserRepository;
import lv.gardalix.manslattelecom.util.FirebaseLogUtils;

public final class MessageDetailFragment_MembersInjector implements MembersInjector<MessageDetailFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<FirebaseLogUtils> firebaseLogUtilsProvider;

  /**
   * Supplies the value stored in the fragment's factory field, which injectMembers sets last.
   */
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public MessageDetailFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<FirebaseLogUtils> firebaseLogUtilsProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.firebaseLogUtilsProvider = firebaseLogUtilsProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<MessageDetailFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<FirebaseLogUtils> firebaseLogUtilsProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new MessageDetailFragment_MembersInjector(androidInjectorProvider, userRepositoryProvider, firebaseLogUtilsProvider, factoryProvider);
  }

  @Override
  public void injectMembers(MessageDetailFragment instance) {
    // The order follows the class hierarchy: inherited fields first, then the fragment's own. If a
    // provider's get() throws, the fields set before it stay assigned and the later ones stay
    // unset.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BaseFragment_MembersInjector.injectFirebaseLogUtils(instance, firebaseLogUtilsProvider.get());
    injectFactory(instance, factoryProvider.get());
    }

  public static void injectFactory(MessageDetailFragment instance,
      ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
