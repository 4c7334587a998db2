/*
 * Supplies MeasuresBottomSheetViewModel instances from a user repository and an electricity data
 * repository, both held as providers. create or the constructor stores the two providers. Each get
 * resolves them and forwards the results to newInstance, which can also be called on its own when
 * the dependencies are already at hand.
 */
package lv.gardalix.manslattelecom.ui.electricity.measures.bottomsheet;

import dagger.internal.Factory;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.domain.repositories.user.UserRepository;
import lv.gardalix.manslattelecom.repository.electricity.ElectricityDataRepository;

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
    // A fresh ViewModel comes back on every call. Whether the repositories are shared across calls
    // depends on how their providers are bound.
    return newInstance(userRepositoryProvider.get(), electricityDataRepositoryProvider.get());
  }

  public static MeasuresBottomSheetViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<ElectricityDataRepository> electricityDataRepositoryProvider) {
    return new MeasuresBottomSheetViewModel_Factory(userRepositoryProvider, electricityDataRepositoryProvider);
  }

  public static MeasuresBottomSheetViewModel newInstance(UserRepository userRepository,
      ElectricityDataRepository electricityDataRepository) {
    return new MeasuresBottomSheetViewModel(userRepository, electricityDataRepository);
  }
}
