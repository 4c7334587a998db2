/*
 * Builds MeasuresBottomSheetViewModel instances for Dagger from two providers, one per constructor
 * argument. Each get call reads both providers and passes the values to newInstance. create wraps
 * a pair of providers in a new factory, and newInstance builds the view model directly from
 * repositories already in hand.
 */
package lv.gardalix.manslattelecom.ui.electricity.fragments.measures.bottom_sheet;

import dagger.internal.Factory;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.repository.electricity.ElectricityDataRepository;
import lv.gardalix.manslattelecom.repository.user.UserRepository;

public final class MeasuresBottomSheetViewModel_Factory implements Factory<MeasuresBottomSheetViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ElectricityDataRepository> electricityDataRepositoryProvider;

  public MeasuresBottomSheetViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<ElectricityDataRepository> electricityDataRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.electricityDataRepositoryProvider = electricityDataRepositoryProvider;
  }

  @Override
  public MeasuresBottomSheetViewModel get() {
    // The providers are read on every call, so whether later view models share repository objects
    // depends on how those providers were bound.
    return newInstance(userRepositoryProvider.get(), electricityDataRepositoryProvider.get());
  }

  /**
   * Static entry point that keeps the providers unread; nothing is resolved until get runs.
   */
  public static MeasuresBottomSheetViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<ElectricityDataRepository> electricityDataRepositoryProvider) {
    return new MeasuresBottomSheetViewModel_Factory(userRepositoryProvider, electricityDataRepositoryProvider);
  }

  /**
   * Forwards straight to the constructor, so arguments must stay in constructor order.
   */
  public static MeasuresBottomSheetViewModel newInstance(UserRepository userRepository,
      ElectricityDataRepository electricityDataRepository) {
    return new MeasuresBottomSheetViewModel(userRepository, electricityDataRepository);
  }
}
