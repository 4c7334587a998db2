/*
 * A Dagger factory for BillDetailViewModel that keeps one Provider per constructor argument. On
 * every get() it resolves the bills repository, user repository, application,
 * SecureSharedPreferences and FirebaseLogUtils in that order. It then passes them to newInstance,
 * which calls the constructor. Because get() always goes through new, every call returns a fresh
 * view model, and any reuse has to come from the caller.
 */
package lv.gardalix.manslattelecom.ui.bill_detail;

import dagger.internal.Factory;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.MansGardalixApplication;
import lv.gardalix.manslattelecom.repository.bills.BillsDataRepository;
import lv.gardalix.manslattelecom.repository.user.UserRepository;
import lv.gardalix.manslattelecom.security.SecureSharedPreferences;
import lv.gardalix.manslattelecom.util.FirebaseLogUtils;

public final class BillDetailViewModel_Factory implements Factory<BillDetailViewModel> {
  private final Provider<BillsDataRepository> billsDataRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<MansGardalixApplication> applicationProvider;

  private final Provider<SecureSharedPreferences> preferencesProvider;

  private final Provider<FirebaseLogUtils> firebaseLogUtilsProvider;

  public BillDetailViewModel_Factory(Provider<BillsDataRepository> billsDataRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<MansGardalixApplication> applicationProvider,
      Provider<SecureSharedPreferences> preferencesProvider,
      Provider<FirebaseLogUtils> firebaseLogUtilsProvider) {
    this.billsDataRepositoryProvider = billsDataRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.applicationProvider = applicationProvider;
    this.preferencesProvider = preferencesProvider;
    this.firebaseLogUtilsProvider = firebaseLogUtilsProvider;
  }

  @Override
  public BillDetailViewModel get() {
    // Each Provider is asked once per call, so the scoping of the bindings decides whether
    // repositories and preferences are shared between view models. The five parameter types are
    // all distinct, so a mismatch in argument order is a compile error rather than a wrong wiring.
    return newInstance(billsDataRepositoryProvider.get(), userRepositoryProvider.get(), applicationProvider.get(), preferencesProvider.get(), firebaseLogUtilsProvider.get());
  }

  public static BillDetailViewModel_Factory create(
      Provider<BillsDataRepository> billsDataRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<MansGardalixApplication> applicationProvider,
      Provider<SecureSharedPreferences> preferencesProvider,
      Provider<FirebaseLogUtils> firebaseLogUtilsProvider) {
    return new BillDetailViewModel_Factory(billsDataRepositoryProvider, userRepositoryProvider, applicationProvider, preferencesProvider, firebaseLogUtilsProvider);
  }

  /**
   * Builds the view model directly from dependencies that are already resolved, skipping the
   * Providers; nulls are passed straight to the constructor.
   */
  public static BillDetailViewModel newInstance(BillsDataRepository billsDataRepository,
      UserRepository userRepository, MansGardalixApplication application,
      SecureSharedPreferences preferences, FirebaseLogUtils firebaseLogUtils) {
    return new BillDetailViewModel(billsDataRepository, userRepository, application, preferences, firebaseLogUtils);
  }
}
