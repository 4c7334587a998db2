/*
 * Creates BillDetailViewModel objects from eight providers: bills data, the user repository, the
 * application object, secure preferences, FirebaseLogUtils, two payment interactors and a
 * translation interactor. The constructor only stores the providers and reads none of them, so
 * building the factory does not build any dependency. get() reads every provider once, in
 * constructor order, and passes the results to newInstance, which alone calls the view model
 * constructor. create() just calls the public constructor, so callers can build the factory either
 * way.
 */
package lv.gardalix.manslattelecom.ui.billdetails;

import dagger.internal.Factory;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.MansTetApplication;
import lv.gardalix.manslattelecom.data.repositories.bills.BillsDataRepository;
import lv.gardalix.manslattelecom.data.security.SecureSharedPreferences;
import lv.gardalix.manslattelecom.domain.interactors.translations.GetTranslationInteractor;
import lv.gardalix.manslattelecom.domain.repositories.user.UserRepository;
import lv.gardalix.manslattelecom.interactors.payment.GetPaymentStateInteractor;
import lv.gardalix.manslattelecom.interactors.payment.GetPaymentURLInteractor;
import lv.gardalix.manslattelecom.util.FirebaseLogUtils;

public final class BillDetailViewModel_Factory implements Factory<BillDetailViewModel> {
  private final Provider<BillsDataRepository> billsDataRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<MansTetApplication> applicationProvider;

  private final Provider<SecureSharedPreferences> preferencesProvider;

  private final Provider<FirebaseLogUtils> firebaseLogUtilsProvider;

  private final Provider<GetPaymentURLInteractor> getPaymentURLInteractorProvider;

  private final Provider<GetPaymentStateInteractor> getPaymentStateInteractorProvider;

  /**
   * Named getTranslationProvider here but passed as the getTranslationInteractor argument of
   * newInstance; both refer to the same GetTranslationInteractor.
   */
  private final Provider<GetTranslationInteractor> getTranslationProvider;

  public BillDetailViewModel_Factory(
      Provider<BillsDataRepository> billsDataRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<MansTetApplication> applicationProvider,
      Provider<SecureSharedPreferences> preferencesProvider,
      Provider<FirebaseLogUtils> firebaseLogUtilsProvider,
      Provider<GetPaymentURLInteractor> getPaymentURLInteractorProvider,
      Provider<GetPaymentStateInteractor> getPaymentStateInteractorProvider,
      Provider<GetTranslationInteractor> getTranslationProvider) {
    this.billsDataRepositoryProvider = billsDataRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.applicationProvider = applicationProvider;
    this.preferencesProvider = preferencesProvider;
    this.firebaseLogUtilsProvider = firebaseLogUtilsProvider;
    this.getPaymentURLInteractorProvider = getPaymentURLInteractorProvider;
    this.getPaymentStateInteractorProvider = getPaymentStateInteractorProvider;
    this.getTranslationProvider = getTranslationProvider;
  }

  /**
   * Every call yields a new BillDetailViewModel, and whether its dependencies are shared across
   * calls depends on each provider's binding. Providers are read left to right, so a failing
   * provider stops the call before later ones are read, and no view model is built.
   */
  @Override
  public BillDetailViewModel get() {
    return newInstance(billsDataRepositoryProvider.get(), userRepositoryProvider.get(), applicationProvider.get(), preferencesProvider.get(), firebaseLogUtilsProvider.get(), getPaymentURLInteractorProvider.get(), getPaymentStateInteractorProvider.get(), getTranslationProvider.get());
  }

  public static BillDetailViewModel_Factory create(
      Provider<BillsDataRepository> billsDataRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<MansTetApplication> applicationProvider,
      Provider<SecureSharedPreferences> preferencesProvider,
      Provider<FirebaseLogUtils> firebaseLogUtilsProvider,
      Provider<GetPaymentURLInteractor> getPaymentURLInteractorProvider,
      Provider<GetPaymentStateInteractor> getPaymentStateInteractorProvider,
      Provider<GetTranslationInteractor> getTranslationProvider) {
    return new BillDetailViewModel_Factory(billsDataRepositoryProvider, userRepositoryProvider, applicationProvider, preferencesProvider, firebaseLogUtilsProvider, getPaymentURLInteractorProvider, getPaymentStateInteractorProvider, getTranslationProvider);
  }

  /**
   * Arguments map one to one, in the same order, to the BillDetailViewModel constructor; if that
   * constructor changes, this method, get() and the fields must change together. Being static, it
   * also lets code build a view model from values it already has, without providers.
   */
  public static BillDetailViewModel newInstance(BillsDataRepository billsDataRepository,
      UserRepository userRepository, MansTetApplication application,
      SecureSharedPreferences preferences, FirebaseLogUtils firebaseLogUtils,
      GetPaymentURLInteractor getPaymentURLInteractor,
      GetPaymentStateInteractor getPaymentStateInteractor,
      GetTranslationInteractor getTranslationInteractor) {
    return new BillDetailViewModel(billsDataRepository, userRepository, application, preferences, firebaseLogUtils, getPaymentURLInteractor, getPaymentStateInteractor, getTranslationInteractor);
  }
}
