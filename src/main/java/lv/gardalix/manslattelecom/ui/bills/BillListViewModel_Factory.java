/*
 * Builds BillListViewModel objects for dependency injection from six providers. get pulls one
 * value from each provider in a fixed order: user repository, bill repository, payment setup
 * interactor, payment state interactor, log helper, then translation interactor. It hands them to
 * newInstance, which calls the ViewModel constructor in that same order. create and the
 * constructor only store the providers, and nothing is fetched until get runs, so the providers
 * can be wired before their values exist.
 */
package lv.gardalix.manslattelecom.ui.bills;

import dagger.internal.Factory;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.data.repositories.bills.BillsDataRepository;
import lv.gardalix.manslattelecom.domain.interactors.translations.GetTranslationInteractor;
import lv.gardalix.manslattelecom.domain.repositories.user.UserRepository;
import lv.gardalix.manslattelecom.interactors.payment.GetPaymentStateInteractor;
import lv.gardalix.manslattelecom.interactors.payment.SetupPaymentForBaseFragmentInteractor;
import lv.gardalix.manslattelecom.util.FirebaseLogUtils;

public final class BillListViewModel_Factory implements Factory<BillListViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<BillsDataRepository> billRepositoryProvider;

  private final Provider<SetupPaymentForBaseFragmentInteractor> setupPaymentForBaseFragmentProvider;

  private final Provider<GetPaymentStateInteractor> getPaymentStateProvider;

  private final Provider<FirebaseLogUtils> firebaseLogUtilsProvider;

  private final Provider<GetTranslationInteractor> getTranslationProvider;

  public BillListViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<BillsDataRepository> billRepositoryProvider,
      Provider<SetupPaymentForBaseFragmentInteractor> setupPaymentForBaseFragmentProvider,
      Provider<GetPaymentStateInteractor> getPaymentStateProvider,
      Provider<FirebaseLogUtils> firebaseLogUtilsProvider,
      Provider<GetTranslationInteractor> getTranslationProvider) {
    // Providers are kept as they are rather than resolved here, which defers every lookup to get.
    this.userRepositoryProvider = userRepositoryProvider;
    this.billRepositoryProvider = billRepositoryProvider;
    this.setupPaymentForBaseFragmentProvider = setupPaymentForBaseFragmentProvider;
    this.getPaymentStateProvider = getPaymentStateProvider;
    this.firebaseLogUtilsProvider = firebaseLogUtilsProvider;
    this.getTranslationProvider = getTranslationProvider;
  }

  /**
   * Each call constructs a new BillListViewModel and reads every provider again, so this factory
   * keeps no instance between calls.
   */
  @Override
  public BillListViewModel get() {
    return newInstance(userRepositoryProvider.get(), billRepositoryProvider.get(), setupPaymentForBaseFragmentProvider.get(), getPaymentStateProvider.get(), firebaseLogUtilsProvider.get(), getTranslationProvider.get());
  }

  /**
   * Static entry point that only wraps the constructor; it does no checking of the providers it
   * receives.
   */
  public static BillListViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<BillsDataRepository> billRepositoryProvider,
      Provider<SetupPaymentForBaseFragmentInteractor> setupPaymentForBaseFragmentProvider,
      Provider<GetPaymentStateInteractor> getPaymentStateProvider,
      Provider<FirebaseLogUtils> firebaseLogUtilsProvider,
      Provider<GetTranslationInteractor> getTranslationProvider) {
    return new BillListViewModel_Factory(userRepositoryProvider, billRepositoryProvider, setupPaymentForBaseFragmentProvider, getPaymentStateProvider, firebaseLogUtilsProvider, getTranslationProvider);
  }

  /**
   * Lets code that already holds the six dependencies build the ViewModel without providers. The
   * parameter order must follow the BillListViewModel constructor.
   */
  public static BillListViewModel newInstance(UserRepository userRepository,
      BillsDataRepository billRepository,
      SetupPaymentForBaseFragmentInteractor setupPaymentForBaseFragmentInteractor,
      GetPaymentStateInteractor getPaymentStateInteractor, FirebaseLogUtils firebaseLogUtils,
      GetTranslationInteractor getTranslationInteractor) {
    return new BillListViewModel(userRepository, billRepository, setupPaymentForBaseFragmentInteractor, getPaymentStateInteractor, firebaseLogUtils, getTranslationInteractor);
  }
}
