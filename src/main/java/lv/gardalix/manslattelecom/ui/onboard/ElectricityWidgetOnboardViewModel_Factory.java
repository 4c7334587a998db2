/*
 * Builds ElectricityWidgetOnboardViewModel objects for Dagger from three dependency providers: the
 * onboarding text interactor, the instruction list interactor and the FirebaseLogUtils analytics
 * helper. The static create method wraps the providers. Every get call resolves each provider once
 * and hands the results to newInstance, which runs the view model constructor. The only state is
 * the three final provider references, and no built view model is cached, so each get returns a
 * new one.
 */
package lv.gardalix.manslattelecom.ui.onboard;

import dagger.internal.Factory;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.interactors.onboard.GetElectricityWidgetOnboardInstructionsListInteractor;
import lv.gardalix.manslattelecom.interactors.onboard.GetElectricityWidgetOnboardTextInteractor;
import lv.gardalix.manslattelecom.util.FirebaseLogUtils;

/**
 * Dagger's Factory type is itself a Provider, so this class can be passed anywhere a Provider of
 * the view model is expected.
 */
public final class ElectricityWidgetOnboardViewModel_Factory implements Factory<ElectricityWidgetOnboardViewModel> {
  private final Provider<GetElectricityWidgetOnboardTextInteractor> getElectricityWidgetOnboardTextInteractorProvider;

  private final Provider<GetElectricityWidgetOnboardInstructionsListInteractor> getElectricityWidgetOnboardInstructionsListInteractorProvider;

  private final Provider<FirebaseLogUtils> analyticsProvider;

  public ElectricityWidgetOnboardViewModel_Factory(
      Provider<GetElectricityWidgetOnboardTextInteractor> getElectricityWidgetOnboardTextInteractorProvider,
      Provider<GetElectricityWidgetOnboardInstructionsListInteractor> getElectricityWidgetOnboardInstructionsListInteractorProvider,
      Provider<FirebaseLogUtils> analyticsProvider) {
    this.getElectricityWidgetOnboardTextInteractorProvider = getElectricityWidgetOnboardTextInteractorProvider;
    this.getElectricityWidgetOnboardInstructionsListInteractorProvider = getElectricityWidgetOnboardInstructionsListInteractorProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ElectricityWidgetOnboardViewModel get() {
    // The providers are resolved in the same order as the constructor parameters. Whether each
    // dependency is shared or new per call depends on how its provider is bound, not on this
    // class.
    return newInstance(getElectricityWidgetOnboardTextInteractorProvider.get(), getElectricityWidgetOnboardInstructionsListInteractorProvider.get(), analyticsProvider.get());
  }

  public static ElectricityWidgetOnboardViewModel_Factory create(
      Provider<GetElectricityWidgetOnboardTextInteractor> getElectricityWidgetOnboardTextInteractorProvider,
      Provider<GetElectricityWidgetOnboardInstructionsListInteractor> getElectricityWidgetOnboardInstructionsListInteractorProvider,
      Provider<FirebaseLogUtils> analyticsProvider) {
    return new ElectricityWidgetOnboardViewModel_Factory(getElectricityWidgetOnboardTextInteractorProvider, getElectricityWidgetOnboardInstructionsListInteractorProvider, analyticsProvider);
  }

  public static ElectricityWidgetOnboardViewModel newInstance(
      GetElectricityWidgetOnboardTextInteractor getElectricityWidgetOnboardTextInteractor,
      GetElectricityWidgetOnboardInstructionsListInteractor getElectricityWidgetOnboardInstructionsListInteractor,
      FirebaseLogUtils analytics) {
    return new ElectricityWidgetOnboardViewModel(getElectricityWidgetOnboardTextInteractor, getElectricityWidgetOnboardInstructionsListInteractor, analytics);
  }
}
