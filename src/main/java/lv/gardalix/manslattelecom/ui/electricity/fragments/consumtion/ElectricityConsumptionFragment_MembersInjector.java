/*
 * Injects the dependencies of an ElectricityConsumptionFragment. The four providers given at
 * construction are held unused until injectMembers runs. That method fetches one value from each.
 * The android injector goes through DaggerFragment_MembersInjector, the user repository and
 * Firebase logging helper through BaseFragment_MembersInjector, and the ViewModelProvider.Factory
 * through this class's injectFactory.
 */
package lv.gardalix.manslattelecom.ui.electricity.fragments.consumtion;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.fragment.BaseFragment_MembersInjector;
import lv.gardalix.manslattelecom.repository.user.UserRepository;
import lv.gardalix.manslattelecom.util.FirebaseLogUtils;

public final class ElectricityConsumptionFragment_MembersInjector implements MembersInjector<ElectricityConsumptionFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<FirebaseLogUtils> firebaseLogUtilsProvider;

  /**
   * This is the factory the fragment stores in its own factory field. It is the one dependency
   * beyond those of the base fragment chain.
   */
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public ElectricityConsumptionFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<FirebaseLogUtils> firebaseLogUtilsProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.firebaseLogUtilsProvider = firebaseLogUtilsProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<ElectricityConsumptionFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<FirebaseLogUtils> firebaseLogUtilsProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new ElectricityConsumptionFragment_MembersInjector(androidInjectorProvider, userRepositoryProvider, firebaseLogUtilsProvider, factoryProvider);
  }

  @Override
  public void injectMembers(ElectricityConsumptionFragment instance) {
    // Fields are filled from the top of the class chain down: first the DaggerFragment field, then
    // the BaseFragment fields, then this fragment's own. A provider that throws leaves the later
    // fields unset.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BaseFragment_MembersInjector.injectFirebaseLogUtils(instance, firebaseLogUtilsProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Stores the factory with a plain field write and no null check, so null passes straight
   * through. This only compiles while the fragment's factory field is non-private and reachable
   * from this package.
   */
  public static void injectFactory(ElectricityConsumptionFragment instance,
      ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
