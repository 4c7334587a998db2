/*
 * Fills the injectable fields of an ElectricityMeasuresFragment from four providers that are
 * supplied once, through create or the constructor. Each injectMembers call pulls one value from
 * every provider. It passes the Android injector to the Dagger fragment setter and hands the user
 * repository and logging helper to the base-fragment helpers. It finishes with injectFactory,
 * which writes the ViewModel factory field. The providers are kept for the injector's lifetime and
 * are shared by every fragment it injects.
 */
package lv.gardalix.manslattelecom.ui.electricity.measures;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.base.fragment.BaseFragment_MembersInjector;
import lv.gardalix.manslattelecom.domain.repositories.user.UserRepository;
import lv.gardalix.manslattelecom.util.FirebaseLogUtils;

public final class ElectricityMeasuresFragment_MembersInjector implements MembersInjector<ElectricityMeasuresFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<FirebaseLogUtils> firebaseLogUtilsProvider;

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
    // Values are drawn at injection time, not in the constructor. Whether two fragments receive
    // the same object therefore depends on how each provider is bound, not on this class.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BaseFragment_MembersInjector.injectFirebaseLogUtils(instance, firebaseLogUtilsProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(ElectricityMeasuresFragment instance,
      ViewModelProvider.Factory factory) {
    // The field is assigned directly, so factory on ElectricityMeasuresFragment must stay visible
    // to this package. Making it private would stop this line compiling.
    instance.factory = factory;
  }
}
