/*
 * A Dagger factory for BillListViewModel that stores Providers for the bills repository, user
 * repository and FirebaseLogUtils. On each get() it asks all three for a value and builds a new
 * view model through newInstance. create is a static alternative to the constructor, and
 * newInstance lets a caller construct the view model from dependencies it already holds.
 */
package lv.gardalix.manslattelecom.ui.bill_list;

import dagger.internal.Factory;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.repository.bills.BillsDataRepository;
import lv.gardalix.manslattelecom.repository.user.UserRepository;
import lv.gardalix.manslattelecom.util.FirebaseLogUtils;

public final class BillListViewModel_Factory implements Factory<BillListViewModel> {
  private final Provider<BillsDataRepository> billRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<FirebaseLogUtils> firebaseLogUtilsProvider;

  public BillListViewModel_Factory(Provider<BillsDataRepository> billRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<FirebaseLogUtils> firebaseLogUtilsProvider) {
    this.billRepositoryProvider = billRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.firebaseLogUtilsProvider = firebaseLogUtilsProvider;
  }

  @Override
  public BillListViewModel get() {
    // Nothing is cached here, so two get() calls give two view models, and they share dependencies
    // only if the bindings behind the Providers are scoped.
    return newInstance(billRepositoryProvider.get(), userRepositoryProvider.get(), firebaseLogUtilsProvider.get());
  }

  public static BillListViewModel_Factory create(
      Provider<BillsDataRepository> billRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<FirebaseLogUtils> firebaseLogUtilsProvider) {
    return new BillListViewModel_Factory(billRepositoryProvider, userRepositoryProvider, firebaseLogUtilsProvider);
  }

  public static BillListViewModel newInstance(BillsDataRepository billRepository,
      UserRepository userRepository, FirebaseLogUtils firebaseLogUtils) {
    return new BillListViewModel(billRepository, userRepository, firebaseLogUtils);
  }
}
