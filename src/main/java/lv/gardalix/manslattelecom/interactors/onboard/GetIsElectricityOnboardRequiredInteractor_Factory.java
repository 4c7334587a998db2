/*
 * Creates GetIsElectricityOnboardRequiredInteractor objects. create stores an
 * ElectricityOnboardRepository provider, and get() resolves it and delegates to newInstance. Only
 * newInstance calls the constructor, so both paths build the interactor the same way.
 */
package lv.gardalix.manslattelecom.interactors.onboard;

import dagger.internal.Factory;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.repository.onboarding.ElectricityOnboardRepository;

public final class GetIsElectricityOnboardRequiredInteractor_Factory implements Factory<GetIsElectricityOnboardRequiredInteractor> {
  private final Provider<ElectricityOnboardRepository> onboardRepositoryProvider;

  public GetIsElectricityOnboardRequiredInteractor_Factory(
      Provider<ElectricityOnboardRepository> onboardRepositoryProvider) {
    this.onboardRepositoryProvider = onboardRepositoryProvider;
  }

  @Override
  public GetIsElectricityOnboardRequiredInteractor get() {
    // Each call yields a distinct interactor, because this factory caches nothing.
    return newInstance(onboardRepositoryProvider.get());
  }

  public static GetIsElectricityOnboardRequiredInteractor_Factory create(
      Provider<ElectricityOnboardRepository> onboardRepositoryProvider) {
    return new GetIsElectricityOnboardRequiredInteractor_Factory(onboardRepositoryProvider);
  }

  /**
   * Static, so it can be used without a provider when a repository is already at hand.
   */
  public static GetIsElectricityOnboardRequiredInteractor newInstance(
      ElectricityOnboardRepository onboardRepository) {
    return new GetIsElectricityOnboardRequiredInteractor(onboardRepository);
  }
}
