/*
 * Fills the injectable fields of a MoreFragment from four providers. The constructor or create
 * stores the providers without calling them. Each call to injectMembers then calls get on every
 * provider and passes each result to a static setter. The Android injector goes through the
 * DaggerFragment injector. The user repository and logging helper go through the BaseFragment
 * injector. The view-model factory goes through this class's own injectFactory.
 */
package lv.gardalix.manslattelecom.ui.more;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.base.fragment.BaseFragment_MembersInjector;
import lv.gardalix.manslattelecom.domain.repositories.user.UserRepository;
import lv.gardalix.manslattelecom.util.FirebaseLogUtils;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class MoreFragment_MembersInjector implements MembersInjector<MoreFragment> {
  // Providers are kept instead of values, so nothing is resolved until injectMembers runs.
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<FirebaseLogUtils> firebaseLogUtilsProvider;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public MoreFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<FirebaseLogUtils> firebaseLogUtilsProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.firebaseLogUtilsProvider = firebaseLogUtilsProvider;
    this.factoryProvider = factoryProvider;
  }

  // Static equivalent of the constructor; the four providers must be passed in the same order as
  // the constructor's parameters.
  public static MembersInjector<MoreFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<FirebaseLogUtils> firebaseLogUtilsProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new MoreFragment_MembersInjector(androidInjectorProvider, userRepositoryProvider, firebaseLogUtilsProvider, factoryProvider);
  }

  @Override
  public void injectMembers(MoreFragment instance) {
    // Members of the inherited layers are set first and the fragment's own factory field last; get
    // is called on each provider at this point, once per injectMembers call.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BaseFragment_MembersInjector.injectFirebaseLogUtils(instance, firebaseLogUtilsProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  // Assigns the field directly, so factory must stay visible to this package; it can also be
  // called on its own to set a factory without any provider.
  public static void injectFactory(MoreFragment instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
