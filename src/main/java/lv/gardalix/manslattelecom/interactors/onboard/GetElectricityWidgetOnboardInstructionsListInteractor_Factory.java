/*
 * Builds GetElectricityWidgetOnboardInstructionsListInteractor objects for Dagger. The factory
 * keeps a provider for ElectricityOnboardRepository, and get() pulls a repository from it and
 * hands it to newInstance, which runs the interactor constructor. create wraps a provider in a new
 * factory, while newInstance lets a caller that already holds a repository skip the provider.
 */
package lv.gardalix.manslattelecom.interactors.onboard;

import dagger.internal.Factory;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.repository.onboarding.ElectricityOnboardRepository;

public final class GetElectricityWidgetOnboardInstructionsListInteractor_Factory implements Factory<GetElectricityWidgetOnboardInstructionsListInteractor> {
  private final Provider<ElectricityOnboardRepository> onboardRepositoryProvider;

  public GetElectricityWidgetOnboardInstructionsListInteractor_Factory(
      Provider<ElectricityOnboardRepository> onboardRepositoryProvider) {
    this.onboardRepositoryProvider = onboardRepositoryProvider;
  }

  @Override
  public GetElectricityWidgetOnboardInstructionsListInteractor get() {
    // The provider is asked anew on each call and newInstance always uses new, so every call
    // returns a different interactor object.
    return newInstance(onboardRepositoryProvider.get());
  }

  public static GetElectricityWidgetOnboardInstructionsListInteractor_Factory create(
      Provider<ElectricityOnboardRepository> onboardRepositoryProvider) {
    return new GetElectricityWidgetOnboardInstructionsListInteractor_Factory(onboardRepositoryProvider);
  }

  public static GetElectricityWidgetOnboardInstructionsListInteractor newInstance(
      ElectricityOnboardRepository onboardRepository) {
    return new GetElectricityWidgetOnboardInstructionsListInteractor(onboardRepository);
  }
}
