/*
 * Fills the injectable fields of an ElectricityAddressFilterFragment from four Dagger providers
 * held since construction. A caller gets an injector from create or the constructor, then calls
 * injectMembers on each fragment. That method pulls one value from every provider and passes the
 * first three to the DaggerFragment and BaseFragment injectors. It then sets the fragment's own
 * viewModelFactory field.
 */
package lv.gardalix.manslattelecom.ui.electricity.addressfilter;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.base.fragment.BaseFragment_MembersInjector;
import lv.gardalix.manslattelecom.domain.repositories.user.UserRepository;
import lv.gardalix.manslattelecom.util.FirebaseLogUtils;

public final class ElectricityAddressFilterFragment_MembersInjector implements MembersInjector<ElectricityAddressFilterFragment> {
  /**
   * Providers are stored unresolved, so each injectMembers call asks them again and receives
   * whatever instance their scope yields.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<FirebaseLogUtils> firebaseLogUtilsProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ElectricityAddressFilterFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<FirebaseLogUtils> firebaseLogUtilsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.firebaseLogUtilsProvider = firebaseLogUtilsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ElectricityAddressFilterFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<FirebaseLogUtils> firebaseLogUtilsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    // Each call builds a separate injector; nothing here caches one.
    return new ElectricityAddressFilterFragment_MembersInjector(androidInjectorProvider, userRepositoryProvider, firebaseLogUtilsProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ElectricityAddressFilterFragment instance) {
    // Inherited fields are set before the subclass field: Dagger's android injector first, then
    // the two BaseFragment fields, and viewModelFactory last.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BaseFragment_MembersInjector.injectFirebaseLogUtils(instance, firebaseLogUtilsProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Sets only the view model factory, with no providers involved, for callers that supply the
   * value directly.
   */
  public static void injectViewModelFactory(ElectricityAddressFilterFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // A plain field write, which needs viewModelFactory to be visible within this package rather
    // than private.
    instance.viewModelFactory = viewModelFactory;
  }
}
