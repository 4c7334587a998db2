/*
 * Supplies an ElectricityAddressFilterFragment with four dependencies: the android injector, the
 * user repository, the Firebase logging helper and a ViewModelProvider.Factory. The injectMembers
 * method draws one value from each provider. It gives the first three to the shared DaggerFragment
 * and BaseFragment injectors and stores the factory through this class's own injectFactory. The
 * providers are only held until then, so constructing or creating the injector fetches nothing.
 */
package lv.gardalix.manslattelecom.ui.electricity.fragments.address_filter;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.fragment.BaseFragment_MembersInjector;
import lv.gardalix.manslattelecom.repository.user.UserRepository;
import lv.gardalix.manslattelecom.util.FirebaseLogUtils;

public final class ElectricityAddressFilterFragment_MembersInjector implements MembersInjector<ElectricityAddressFilterFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<FirebaseLogUtils> firebaseLogUtilsProvider;

  /**
   * This is the only dependency the fragment adds to what the base fragment chain injects. It ends
   * up in the fragment's factory field.
   */
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public ElectricityAddressFilterFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<FirebaseLogUtils> firebaseLogUtilsProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.firebaseLogUtilsProvider = firebaseLogUtilsProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<ElectricityAddressFilterFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<FirebaseLogUtils> firebaseLogUtilsProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new ElectricityAddressFilterFragment_MembersInjector(androidInjectorProvider, userRepositoryProvider, firebaseLogUtilsProvider, factoryProvider);
  }

  @Override
  public void injectMembers(ElectricityAddressFilterFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BaseFragment_MembersInjector.injectFirebaseLogUtils(instance, firebaseLogUtilsProvider.get());
    // The fragment's own field is set after every inherited one. When injectMembers returns
    // normally, all four fields are filled. If an earlier provider throws, this field stays unset.
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Assigns the field directly with no null check, so a null factory is stored as given. The field
   * must be non-private and visible from this package. Other code can call this to set only the
   * factory.
   */
  public static void injectFactory(ElectricityAddressFilterFragment instance,
      ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
