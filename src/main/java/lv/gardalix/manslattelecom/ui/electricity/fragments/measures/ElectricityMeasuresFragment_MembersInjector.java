/*
 * Completes construction of an ElectricityMeasuresFragment by assigning four dependencies taken
 * from Providers. injectMembers sets the dagger.android injector through
 * DaggerFragment_MembersInjector, and the user repository and Firebase logger through
 * BaseFragment_MembersInjector. Last, it sets the fragment's own ViewModelProvider.Factory through
 * injectFactory. Each call to injectMembers calls get() on all four providers again, so injecting
 * the same fragment twice replaces each value.
 */
package lv.gardalix.manslattelecom.ui.electricity.fragments.measures;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.fragment.BaseFragment_MembersInjector;
import lv.gardalix.manslattelecom.repository.user.UserRepository;
import lv.gardalix.manslattelecom.util.FirebaseLogUtils;

public final class ElectricityMeasuresFragment_MembersInjector
    implements MembersInjector<ElectricityMeasuresFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<FirebaseLogUtils> firebaseLogUtilsProvider;

  /**
   * Supplies the value written to the fragment's factory field, the only member this class assigns
   * itself.
   */
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public ElectricityMeasuresFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<FirebaseLogUtils> firebaseLogUtilsProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.firebaseLogUtilsProvider = firebaseLogUtilsProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<ElectricityMeasuresFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<FirebaseLogUtils> firebaseLogUtilsProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new ElectricityMeasuresFragment_MembersInjector(androidInjectorProvider, userRepositoryProvider, firebaseLogUtilsProvider, factoryProvider);
  }

  @Override
  public void injectMembers(ElectricityMeasuresFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BaseFragment_MembersInjector.injectFirebaseLogUtils(instance, firebaseLogUtilsProvider.get());
    // Runs after the base-class members are set, so the fragment's own field is assigned last.
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Assigns the field with no null check. Because it writes instance.factory directly, the field
   * cannot be private.
   */
  public static void injectFactory(ElectricityMeasuresFragment instance,
      ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
