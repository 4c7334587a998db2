/*
 * Injects ContractListFragment's fields from five providers. injectMembers fills them in a fixed
 * order: first the Android injector for DaggerFragment, then the user repository and Firebase
 * logging helper through BaseFragment's injector, then the fragment's own view model factory and
 * login tab manager. Each provider is asked for a value on every injection. The static inject
 * methods write the fields directly, so those fields must stay reachable from this package.
 */
package lv.gardalix.manslattelecom.ui.contract;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.base.fragment.BaseFragment_MembersInjector;
import lv.gardalix.manslattelecom.domain.repositories.user.UserRepository;
import lv.gardalix.manslattelecom.manager.login.LoginChromeTabManager;
import lv.gardalix.manslattelecom.util.FirebaseLogUtils;

public final class ContractListFragment_MembersInjector implements MembersInjector<ContractListFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<FirebaseLogUtils> firebaseLogUtilsProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<LoginChromeTabManager> loginTabProvider;

  public ContractListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<FirebaseLogUtils> firebaseLogUtilsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LoginChromeTabManager> loginTabProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.firebaseLogUtilsProvider = firebaseLogUtilsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.loginTabProvider = loginTabProvider;
  }

  /**
   * Takes the same arguments, in the same order, as the constructor.
   */
  public static MembersInjector<ContractListFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<FirebaseLogUtils> firebaseLogUtilsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LoginChromeTabManager> loginTabProvider) {
    return new ContractListFragment_MembersInjector(androidInjectorProvider, userRepositoryProvider, firebaseLogUtilsProvider, viewModelFactoryProvider, loginTabProvider);
  }

  @Override
  public void injectMembers(ContractListFragment instance) {
    // Superclass fields are set before the fragment's own fields, following the class hierarchy
    // from parent to child.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BaseFragment_MembersInjector.injectFirebaseLogUtils(instance, firebaseLogUtilsProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectLoginTab(instance, loginTabProvider.get());
  }

  /**
   * Writes the field directly with no null check, so whatever value is passed is stored as is.
   */
  public static void injectViewModelFactory(ContractListFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Like injectViewModelFactory, this assigns the field with no null check.
   */
  public static void injectLoginTab(ContractListFragment instance, LoginChromeTabManager loginTab) {
    instance.loginTab = loginTab;
  }
}
