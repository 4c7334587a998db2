/*
 * Supplies GetElectricityWidgetOnboardTextInteractor instances through Dagger's Factory contract.
 * It resolves an ElectricityOnboardRepository from the stored provider when get() runs and passes
 * it to the constructor through newInstance.
 */
package lv.gardalix.manslattelecom.interactors.onboard;

import dagger.internal.Factory;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.repository.onboarding.ElectricityOnboardRepository;

public final class GetElectricityWidgetOnboardTextInteractor_Factory implements Factory<GetElectricityWidgetOnboardTextInteractor> {
  private final Provider<ElectricityOnboardRepository> onboardRepositoryProvider;

  public GetElectricityWidgetOnboardTextInteractor_Factory(
      Provider<ElectricityOnboardRepository> onboardRepositoryProvider) {
    this.onboardRepositoryProvider = onboardRepositoryProvider;
  }

  @Override
  public GetElectricityWidgetOnboardTextInteractor get() {
    // The repository is fetched on each call rather than when the factory is built, so creating
    // the factory never touches the repository binding.
    return newInstance(onboardRepositoryProvider.get());
  }

  public static GetElectricityWidgetOnboardTextInteractor_Factory create(
      Provider<ElectricityOnboardRepository> onboardRepositoryProvider) {
    return new GetElectricityWidgetOnboardTextInteractor_Factory(onboardRepositoryProvider);
  }

  public static GetElectricityWidgetOnboardTextInteractor newInstance(
      ElectricityOnboardRepository onboardRepository) {
    return new GetElectricityWidgetOnboardTextInteractor(onboardRepository);
  }
}
