/*
 * Builds NordPoolPricesViewModel instances for Dagger from four providers: the electricity data
 * repository, the Firebase logging helper, the user repository and the application object. get
 * resolves all four and hands them to newInstance, which passes them on in the view model's
 * constructor order. create is the static entry point that wraps the providers in a factory
 * without reading them.
 */
package lv.gardalix.manslattelecom.ui.electricity.fragments.nordpool;

import dagger.internal.Factory;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.MansGardalixApplication;
import lv.gardalix.manslattelecom.repository.electricity.ElectricityDataRepository;
import lv.gardalix.manslattelecom.repository.user.UserRepository;
import lv.gardalix.manslattelecom.util.FirebaseLogUtils;

public final class NordPoolPricesViewModel_Factory implements Factory<NordPoolPricesViewModel> {
  private final Provider<ElectricityDataRepository> repositoryProvider;

  private final Provider<FirebaseLogUtils> firebaseLogUtilsProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<MansGardalixApplication> applicationProvider;

  public NordPoolPricesViewModel_Factory(Provider<ElectricityDataRepository> repositoryProvider,
      Provider<FirebaseLogUtils> firebaseLogUtilsProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<MansGardalixApplication> applicationProvider) {
    this.repositoryProvider = repositoryProvider;
    this.firebaseLogUtilsProvider = firebaseLogUtilsProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public NordPoolPricesViewModel get() {
    // All four providers are read anew on every call, and the argument order here must match
    // newInstance.
    return newInstance(repositoryProvider.get(), firebaseLogUtilsProvider.get(), userRepositoryProvider.get(), applicationProvider.get());
  }

  public static NordPoolPricesViewModel_Factory create(
      Provider<ElectricityDataRepository> repositoryProvider,
      Provider<FirebaseLogUtils> firebaseLogUtilsProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<MansGardalixApplication> applicationProvider) {
    return new NordPoolPricesViewModel_Factory(repositoryProvider, firebaseLogUtilsProvider, userRepositoryProvider, applicationProvider);
  }

  /**
   * Forwards straight to the constructor, so it can build the view model from values in hand
   * without any providers.
   */
  public static NordPoolPricesViewModel newInstance(ElectricityDataRepository repository,
      FirebaseLogUtils firebaseLogUtils, UserRepository userRepository,
      MansGardalixApplication application) {
    return new NordPoolPricesViewModel(repository, firebaseLogUtils, userRepository, application);
  }
}
