/*
 * Fills the four fields of ElectricityPricesAppWidget that Dagger injects: an Android injector, a
 * user repository, an electricity data repository and a FirebaseLogUtils object stored as
 * analytics. The four providers are kept from construction, and each is asked for one value per
 * injectMembers call. Each value then goes through a static setter that assigns the field
 * directly. Because injection happens on an existing object, these fields stay null until
 * injectMembers has run, so widget code that reads them must run after it.
 */
package lv.gardalix.manslattelecom.ui.appwidgets;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.domain.repositories.user.UserRepository;
import lv.gardalix.manslattelecom.repository.electricity.ElectricityDataRepository;
import lv.gardalix.manslattelecom.util.FirebaseLogUtils;

public final class ElectricityPricesAppWidget_MembersInjector implements MembersInjector<ElectricityPricesAppWidget> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ElectricityDataRepository> electricityRepositoryProvider;

  /**
   * The provider is named for analytics but yields FirebaseLogUtils, which lands in the widget's
   * analytics field.
   */
  private final Provider<FirebaseLogUtils> analyticsProvider;

  public ElectricityPricesAppWidget_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ElectricityDataRepository> electricityRepositoryProvider,
      Provider<FirebaseLogUtils> analyticsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.electricityRepositoryProvider = electricityRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Returns the MembersInjector interface type, so callers depend only on injectMembers and not on
   * this class.
   */
  public static MembersInjector<ElectricityPricesAppWidget> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ElectricityDataRepository> electricityRepositoryProvider,
      Provider<FirebaseLogUtils> analyticsProvider) {
    return new ElectricityPricesAppWidget_MembersInjector(androidInjectorProvider, userRepositoryProvider, electricityRepositoryProvider, analyticsProvider);
  }

  /**
   * Assignments follow provider order; if one provider throws, the fields after it keep their
   * previous values.
   */
  @Override
  public void injectMembers(ElectricityPricesAppWidget instance) {
    injectAndroidInjector(instance, androidInjectorProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectElectricityRepository(instance, electricityRepositoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectAndroidInjector(ElectricityPricesAppWidget instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }

  public static void injectUserRepository(ElectricityPricesAppWidget instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectElectricityRepository(ElectricityPricesAppWidget instance,
      ElectricityDataRepository electricityRepository) {
    instance.electricityRepository = electricityRepository;
  }

  public static void injectAnalytics(ElectricityPricesAppWidget instance,
      FirebaseLogUtils analytics) {
    instance.analytics = analytics;
  }
}
