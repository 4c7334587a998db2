/*
 * Fills the injected fields of a MessageNewFragment in four steps: the Android injector used by
 * the dagger.android fragment base, the UserRepository and FirebaseLogUtils held by the shared
 * base fragment, and finally the fragment's own ViewModelProvider.Factory. Each value is pulled
 * from its provider when injectMembers runs. The static create and injectFactory methods let
 * callers build the injector, or set only the factory field.
 */
package lv.gardalix.manslattelecom.ui.communication_messages.compose;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.fragment.BaseFragment_MembersInjector;
import lv.gardalix.manslattelecom.repository.user.UserRepository;
import lv.gardalix.manslattelecom.util.FirebaseLogUtils;

public final class MessageNewFragment_MembersInjector implements MembersInjector<MessageNewFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<FirebaseLogUtils> firebaseLogUtilsProvider;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public MessageNewFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<FirebaseLogUtils> firebaseLogUtilsProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.firebaseLogUtilsProvider = firebaseLogUtilsProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<MessageNewFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<FirebaseLogUtils> firebaseLogUtilsProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new MessageNewFragment_MembersInjector(androidInjectorProvider, userRepositoryProvider, firebaseLogUtilsProvider, factoryProvider);
  }

  @Override
  public void injectMembers(MessageNewFragment instance) {
    // The fields handled by the DaggerFragment and BaseFragment injectors are set before the
    // fragment's own factory field. Each call writes straight into the instance.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BaseFragment_MembersInjector.injectFirebaseLogUtils(instance, firebaseLogUtilsProvider.get());
    injectFactory(instance, factoryProvider.get());
    }

  /**
   * Assigns the field directly from another class, so the fragment's factory field must not be
   * private. It can be called without a provider when the factory is already resolved.
   */
  public static void injectFactory(MessageNewFragment instance,
      ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
