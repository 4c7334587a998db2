/*
 * Creates NordPoolPricesViewModel objects from five dependencies: the electricity data repository,
 * the Firebase logging helper, the user repository, the remote config manager and the application
 * object. The constructor and create store one provider for each. get resolves all five in that
 * order and passes them to newInstance, which forwards them unchanged to the ViewModel
 * constructor.
 */
package lv.gardalix.manslattelecom.ui.electricity.nordpool;

import dagger.internal.Factory;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.MansTetApplication;
import lv.gardalix.manslattelecom.domain.repositories.user.UserRepository;
import lv.gardalix.manslattelecom.manager.config.RemoteConfigManager;
import lv.gardalix.manslattelecom.repository.electricity.ElectricityDataRepository;
import lv.gardalix.manslattelecom.util.FirebaseLogUtils;

public final class NordPoolPricesViewModel_Factory implements Factory<NordPoolPricesViewModel> {
  /**
   * Despite its generic name, this provider supplies the ElectricityDataRepository that becomes
   * the first constructor argument.
   */
  private final Provider<ElectricityDataRepository> repositoryProvider;

  private final Provider<FirebaseLogUtils> firebaseLogUtilsProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<RemoteConfigManager> remoteConfigManagerProvider;

  private final Provider<MansTetApplication> applicationProvider;

  public NordPoolPricesViewModel_Factory(Provider<ElectricityDataRepository> repositoryProvider,
      Provider<FirebaseLogUtils> firebaseLogUtilsProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider,
      Provider<MansTetApplication> applicationProvider) {
    this.repositoryProvider = repositoryProvider;
    this.firebaseLogUtilsProvider = firebaseLogUtilsProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public NordPoolPricesViewModel get() {
    // Each call yields a new ViewModel. The five get calls run left to right, so if one provider
    // throws, the later ones are never asked.
    return newInstance(repositoryProvider.get(), firebaseLogUtilsProvider.get(), userRepositoryProvider.get(), remoteConfigManagerProvider.get(), applicationProvider.get());
  }

  public static NordPoolPricesViewModel_Factory create(
      Provider<ElectricityDataRepository> repositoryProvider,
      Provider<FirebaseLogUtils> firebaseLogUtilsProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider,
      Provider<MansTetApplication> applicationProvider) {
    return new NordPoolPricesViewModel_Factory(repositoryProvider, firebaseLogUtilsProvider, userRepositoryProvider, remoteConfigManagerProvider, applicationProvider);
  }

  public static NordPoolPricesViewModel newInstance(ElectricityDataRepository repository,
      FirebaseLogUtils firebaseLogUtils, UserRepository userRepository,
      RemoteConfigManager remoteConfigManager, MansTetApplication application) {
    // All five parameters have different types, so a mismatch between this call and the ViewModel
    // constructor shows up as a compile error rather than as silently swapped arguments.
    return new NordPoolPricesViewModel(repository, firebaseLogUtils, userRepository, remoteConfigManager, application);
  }
}
