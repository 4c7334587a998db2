/*
 * Injects the dependency fields of a CommunicationFragment. injectMembers fetches a value from
 * each of the four providers at call time and writes them in a set order. First comes the Android
 * injector through DaggerFragment_MembersInjector, then the user repository and the log helper
 * through BaseFragment_MembersInjector, and last the fragment's own factory field. create and the
 * constructor only hold the providers, so nothing is resolved until a fragment is injected.
 */
package lv.gardalix.manslattelecom.ui.communication;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.base.fragment.BaseFragment_MembersInjector;
import lv.gardalix.manslattelecom.domain.repositories.user.UserRepository;
import lv.gardalix.manslattelecom.util.FirebaseLogUtils;

public final class CommunicationFragment_MembersInjector implements MembersInjector<CommunicationFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<FirebaseLogUtils> firebaseLogUtilsProvider;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public CommunicationFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<FirebaseLogUtils> firebaseLogUtilsProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.firebaseLogUtilsProvider = firebaseLogUtilsProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<CommunicationFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<FirebaseLogUtils> firebaseLogUtilsProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new CommunicationFragment_MembersInjector(androidInjectorProvider, userRepositoryProvider, firebaseLogUtilsProvider, factoryProvider);
  }

  /**
   * Inherited members are set first through their own injectors, and the fragment's factory is set
   * last. Each provider's get runs once for every fragment injected.
   */
  @Override
  public void injectMembers(CommunicationFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BaseFragment_MembersInjector.injectFirebaseLogUtils(instance, firebaseLogUtilsProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Assigns the package-visible factory field directly. It can be called without the providers
   * when a factory is already available.
   */
  public static void injectFactory(CommunicationFragment instance,
      ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
