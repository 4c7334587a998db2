/*
 * Fills the four injectable fields of a TetStoresFragment. injectMembers requests one value from
 * each stored provider per call. It sets the Android injector through
 * DaggerFragment_MembersInjector, then the UserRepository and FirebaseLogUtils fields through
 * BaseFragment_MembersInjector, and last the fragment's own ViewModelProvider.Factory through
 * injectFactory. The base-class fields are therefore present before the subclass field is written.
 */
package lv.gardalix.manslattelecom.ui.tetstores.fragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.base.fragment.BaseFragment_MembersInjector;
import lv.gardalix.manslattelecom.domain.repositories.user.UserRepository;
import lv.gardalix.manslattelecom.util.FirebaseLogUtils;

public final class TetStoresFragment_MembersInjector implements MembersInjector<TetStoresFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<FirebaseLogUtils> firebaseLogUtilsProvider;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public TetStoresFragment_MembersInjector(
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
   * Only stores the providers; no value is obtained until injectMembers is called.
   */
  public static MembersInjector<TetStoresFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<FirebaseLogUtils> firebaseLogUtilsProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new TetStoresFragment_MembersInjector(androidInjectorProvider, userRepositoryProvider, firebaseLogUtilsProvider, factoryProvider);
  }

  @Override
  public void injectMembers(TetStoresFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BaseFragment_MembersInjector.injectFirebaseLogUtils(instance, firebaseLogUtilsProvider.get());
    // Runs after the inherited fields are set; factory is the one field declared for
    // TetStoresFragment that this injector fills.
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Assigns the field directly, so factory has to be visible from this package. Being static, it
   * can set this single field on an already constructed fragment.
   */
  public static void injectFactory(TetStoresFragment instance,
      ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
