/*
 * Populates an ElectricityContainerFragment after the framework creates it. injectMembers takes
 * one value from each of four Providers and writes them in a fixed order: the Android injector
 * used by the dagger.android fragment base, then the user repository and Firebase logger used by
 * BaseFragment, then the ViewModelProvider.Factory this fragment declares itself. The first three
 * writes go through the base classes' injectors; only the factory is set here, through the static
 * injectFactory.
 */
package lv.gardalix.manslattelecom.ui.electricity.fragments.container;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.fragment.BaseFragment_MembersInjector;
import lv.gardalix.manslattelecom.repository.user.UserRepository;
import lv.gardalix.manslattelecom.util.FirebaseLogUtils;

public final class ElectricityContainerFragment_MembersInjector
    implements MembersInjector<ElectricityContainerFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<FirebaseLogUtils> firebaseLogUtilsProvider;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public ElectricityContainerFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<FirebaseLogUtils> firebaseLogUtilsProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.firebaseLogUtilsProvider = firebaseLogUtilsProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<ElectricityContainerFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<FirebaseLogUtils> firebaseLogUtilsProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new ElectricityContainerFragment_MembersInjector(androidInjectorProvider, userRepositoryProvider, firebaseLogUtilsProvider, factoryProvider);
  }

  @Override
  public void injectMembers(ElectricityContainerFragment instance) {
    // Superclass members are filled before the fragment's own field, following the class hierarchy
    // down from DaggerFragment.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BaseFragment_MembersInjector.injectFirebaseLogUtils(instance, firebaseLogUtilsProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Public and static so the field can be set without building this injector. It writes the field
   * directly, so factory must stay visible to this package.
   */
  public static void injectFactory(ElectricityContainerFragment instance,
      ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
