/*
 * Fills the injectable fields of an already constructed ElectricityTariffFragment from four
 * providers stored when the injector is built. injectMembers takes one value from each provider
 * and hands the first three to the supertype helpers: the android injector, then the user
 * repository and the logging utility. It then sets the fragment's own view model factory. The
 * static create method and the public constructor do the same thing, so either can be used to
 * obtain the injector.
 */
package lv.gardalix.manslattelecom.ui.electricity.tariff;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.base.fragment.BaseFragment_MembersInjector;
import lv.gardalix.manslattelecom.domain.repositories.user.UserRepository;
import lv.gardalix.manslattelecom.util.FirebaseLogUtils;

public final class ElectricityTariffFragment_MembersInjector implements MembersInjector<ElectricityTariffFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<FirebaseLogUtils> firebaseLogUtilsProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Only stores the providers; no value is resolved until injectMembers runs, and a fresh get is
   * made on each injectMembers call.
   */
  public ElectricityTariffFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<FirebaseLogUtils> firebaseLogUtilsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.firebaseLogUtilsProvider = firebaseLogUtilsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ElectricityTariffFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<FirebaseLogUtils> firebaseLogUtilsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ElectricityTariffFragment_MembersInjector(androidInjectorProvider, userRepositoryProvider, firebaseLogUtilsProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ElectricityTariffFragment instance) {
    // Fields are set in supertype-to-subclass order: the DaggerFragment level first, the
    // BaseFragment pair next, and this fragment's own field last.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BaseFragment_MembersInjector.injectFirebaseLogUtils(instance, firebaseLogUtilsProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes the field directly from this package, so viewModelFactory cannot be private in the
   * fragment. The value is stored exactly as passed, with no null check.
   */
  public static void injectViewModelFactory(ElectricityTariffFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
