/*
 * Assembles a MainActivityViewModel from nine constructor dependencies and one field dependency.
 * get resolves each provider once and passes the values to newInstance. Only after that does it
 * hand the new object to MainActivityViewModel_MembersInjector to set firebaseLogUtils, so that
 * field is unset while the constructor runs. create and the constructor just keep the ten
 * providers. Calling newInstance alone skips the field step, so a view model made that way has no
 * logging utility until one is injected.
 */
package lv.gardalix.manslattelecom.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.MansGardalixApplication;
import lv.gardalix.manslattelecom.manager.config.RemoteConfigManager;
import lv.gardalix.manslattelecom.navigation.NavigationManager;
import lv.gardalix.manslattelecom.repository.bills.BillsDataRepository;
import lv.gardalix.manslattelecom.repository.communication.CommunicationRepository;
import lv.gardalix.manslattelecom.repository.electricity.ElectricityDataRepository;
import lv.gardalix.manslattelecom.repository.offers.SpecialOfferDataManager;
import lv.gardalix.manslattelecom.repository.services.ServicesRepository;
import lv.gardalix.manslattelecom.repository.user.UserRepository;
import lv.gardalix.manslattelecom.util.FirebaseLogUtils;

public final class MainActivityViewModel_Factory implements Factory<MainActivityViewModel> {
  private final Provider<RemoteConfigManager> remoteConfigManagerProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  /**
   * Typed as CommunicationRepository, it fills the third constructor argument.
   */
  private final Provider<CommunicationRepository> diagnosticsDataManagerProvider;

  private final Provider<SpecialOfferDataManager> specialOfferDataManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * The application object itself is a dependency and is passed as the sixth argument.
   */
  private final Provider<MansGardalixApplication> applicationProvider;

  private final Provider<ElectricityDataRepository> electricityDataRepositoryProvider;

  private final Provider<BillsDataRepository> billsDataRepositoryProvider;

  private final Provider<ServicesRepository> servicesRepositoryProvider;

  /**
   * The only provider not passed to the constructor; it is used after construction.
   */
  private final Provider<FirebaseLogUtils> firebaseLogUtilsProvider;

  /**
   * The parameter order must match what create passes. The ten providers are stored unchanged and
   * not read until get.
   */
  public MainActivityViewModel_Factory(Provider<RemoteConfigManager> remoteConfigManagerProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<CommunicationRepository> diagnosticsDataManagerProvider,
      Provider<SpecialOfferDataManager> specialOfferDataManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<MansGardalixApplication> applicationProvider,
      Provider<ElectricityDataRepository> electricityDataRepositoryProvider,
      Provider<BillsDataRepository> billsDataRepositoryProvider,
      Provider<ServicesRepository> servicesRepositoryProvider,
      Provider<FirebaseLogUtils> firebaseLogUtilsProvider) {
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.diagnosticsDataManagerProvider = diagnosticsDataManagerProvider;
    this.specialOfferDataManagerProvider = specialOfferDataManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.applicationProvider = applicationProvider;
    this.electricityDataRepositoryProvider = electricityDataRepositoryProvider;
    this.billsDataRepositoryProvider = billsDataRepositoryProvider;
    this.servicesRepositoryProvider = servicesRepositoryProvider;
    this.firebaseLogUtilsProvider = firebaseLogUtilsProvider;
  }

  @Override
  public MainActivityViewModel get() {
    // Each provider is called once per get. Java evaluates arguments left to right, so
    // remoteConfigManager is resolved first and servicesRepository last. A provider that throws
    // stops the build before any view model exists.
    MainActivityViewModel instance = newInstance(remoteConfigManagerProvider.get(), navigationManagerProvider.get(), diagnosticsDataManagerProvider.get(), specialOfferDataManagerProvider.get(), userRepositoryProvider.get(), applicationProvider.get(), electricityDataRepositoryProvider.get(), billsDataRepositoryProvider.get(), servicesRepositoryProvider.get());
    // Field injection happens after the constructor returns, so the MainActivityViewModel
    // constructor cannot use firebaseLogUtils. Calling the static helper avoids building an
    // injector object.
    MainActivityViewModel_MembersInjector.injectFirebaseLogUtils(instance, firebaseLogUtilsProvider.get());
    return instance;
  }

  public static MainActivityViewModel_Factory create(
      Provider<RemoteConfigManager> remoteConfigManagerProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<CommunicationRepository> diagnosticsDataManagerProvider,
      Provider<SpecialOfferDataManager> specialOfferDataManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<MansGardalixApplication> applicationProvider,
      Provider<ElectricityDataRepository> electricityDataRepositoryProvider,
      Provider<BillsDataRepository> billsDataRepositoryProvider,
      Provider<ServicesRepository> servicesRepositoryProvider,
      Provider<FirebaseLogUtils> firebaseLogUtilsProvider) {
    return new MainActivityViewModel_Factory(remoteConfigManagerProvider, navigationManagerProvider, diagnosticsDataManagerProvider, specialOfferDataManagerProvider, userRepositoryProvider, applicationProvider, electricityDataRepositoryProvider, billsDataRepositoryProvider, servicesRepositoryProvider, firebaseLogUtilsProvider);
  }

  /**
   * Builds the object from constructor arguments only and leaves firebaseLogUtils unset, which is
   * why get follows it with the injector call.
   */
  public static MainActivityViewModel newInstance(RemoteConfigManager remoteConfigManager,
      NavigationManager navigationManager, CommunicationRepository diagnosticsDataManager,
      SpecialOfferDataManager specialOfferDataManager, UserRepository userRepository,
      MansGardalixApplication application, ElectricityDataRepository electricityDataRepository,
      BillsDataRepository billsDataRepository, ServicesRepository servicesRepository) {
    return new MainActivityViewModel(remoteConfigManager, navigationManager, diagnosticsDataManager, specialOfferDataManager, userRepository, application, electricityDataRepository, billsDataRepository, servicesRepository);
  }
}
