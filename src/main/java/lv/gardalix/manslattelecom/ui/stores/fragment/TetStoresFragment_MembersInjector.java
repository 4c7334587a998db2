/*
 * Fills the injectable fields of a TetStoresFragment for Dagger from four stored providers.
 * injectMembers resolves each provider once per call and writes the values in class-hierarchy
 * order. The android injector goes into the DaggerFragment part, the UserRepository and
 * FirebaseLogUtils go into the BaseFragment part, and the view model factory goes last into the
 * fragment's own factory field.
 */
package lv.gardalix.manslattelecom.ui.stores.fragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.fragment.BaseFragment_MembersInjector;
import lv.gardalix.manslattelecom.repository.user.UserRepository;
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

  public static MembersInjector<TetStoresFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<FirebaseLogUtils> firebaseLogUtilsProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new TetStoresFragment_MembersInjector(androidInjectorProvider, userRepositoryProvider, firebaseLogUtilsProvider, factoryProvider);
  }

  /**
   * Unlike the SplitPayment and TvChannel injectors, whose base is BaseCoroutineFragment and takes
   * only analytics, this fragment's base is BaseFragment, which takes both a UserRepository and a
   * FirebaseLogUtils. Every provider is resolved again on each call, so injecting the same
   * fragment twice overwrites all four values.
   */
  @Override
  public void injectMembers(TetStoresFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BaseFragment_MembersInjector.injectFirebaseLogUtils(instance, firebaseLogUtilsProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Writes the field directly, so TetStoresFragment.factory must stay visible to this package for
   * this method to compile.
   */
  public static void injectFactory(TetStoresFragment instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
