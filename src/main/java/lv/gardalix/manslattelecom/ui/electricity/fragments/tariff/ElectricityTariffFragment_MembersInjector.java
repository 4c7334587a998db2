/*
 * Sets the injectable fields of ElectricityTariffFragment from four providers. injectMembers
 * fetches a value from each provider on every call. Three values go through the base classes'
 * injectors (the Android injector, the user repository and the logging utility), and the
 * view-model factory is assigned directly. The static create method just wraps the constructor,
 * and injectViewModelFactory is public and static so that a single field can be set without the
 * other three.
 */
package lv.gardalix.manslattelecom.ui.electricity.fragments.tariff;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.fragment.BaseFragment_MembersInjector;
import lv.gardalix.manslattelecom.repository.user.UserRepository;
import lv.gardalix.manslattelecom.util.FirebaseLogUtils;

public final class ElectricityTariffFragment_MembersInjector implements MembersInjector<ElectricityTariffFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<FirebaseLogUtils> firebaseLogUtilsProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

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
    // Superclass fields are filled first, matching the class hierarchy, before the fragment's own
    // field.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BaseFragment_MembersInjector.injectFirebaseLogUtils(instance, firebaseLogUtilsProvider.get());
    // Only the fragment's own field is set here; the inherited ones come from the delegated
    // injectors above.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(ElectricityTariffFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Plain field assignment, so the fragment's viewModelFactory must be accessible from this
    // package. Nothing is checked for null.
    instance.viewModelFactory = viewModelFactory;
  }
}
