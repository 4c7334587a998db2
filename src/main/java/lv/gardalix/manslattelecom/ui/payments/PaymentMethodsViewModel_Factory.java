/*
 * Builds PaymentMethodsViewModel objects for Dagger from four providers: the payment methods
 * lookup, the selected method setter, the payment state lookup and the translations observer.
 * create wraps the providers. Each get call resolves all four once and passes them to newInstance,
 * which runs the view model constructor. The class holds only the final provider references and
 * caches nothing, so each get returns a new view model.
 */
package lv.gardalix.manslattelecom.ui.payments;

import dagger.internal.Factory;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.domain.interactors.translations.ObserveTranslationsInteractor;
import lv.gardalix.manslattelecom.interactors.payment.GetPaymentMethodsInteractor;
import lv.gardalix.manslattelecom.interactors.payment.GetPaymentStateInteractor;
import lv.gardalix.manslattelecom.interactors.payment.SetSelectedPaymentMethodInteractor;

/**
 * As a Dagger Factory it is also a Provider, so it can be registered wherever the view model is
 * supplied through a provider.
 */
public final class PaymentMethodsViewModel_Factory implements Factory<PaymentMethodsViewModel> {
  private final Provider<GetPaymentMethodsInteractor> getPaymentMethodsInteractorProvider;

  private final Provider<SetSelectedPaymentMethodInteractor> setSelectedPaymentMethodInteractorProvider;

  private final Provider<GetPaymentStateInteractor> getPaymentStateInteractorProvider;

  /**
   * This provider's name drops the Interactor suffix used by the matching newInstance parameter,
   * but both refer to ObserveTranslationsInteractor.
   */
  private final Provider<ObserveTranslationsInteractor> observeTranslationsProvider;

  public PaymentMethodsViewModel_Factory(
      Provider<GetPaymentMethodsInteractor> getPaymentMethodsInteractorProvider,
      Provider<SetSelectedPaymentMethodInteractor> setSelectedPaymentMethodInteractorProvider,
      Provider<GetPaymentStateInteractor> getPaymentStateInteractorProvider,
      Provider<ObserveTranslationsInteractor> observeTranslationsProvider) {
    this.getPaymentMethodsInteractorProvider = getPaymentMethodsInteractorProvider;
    this.setSelectedPaymentMethodInteractorProvider = setSelectedPaymentMethodInteractorProvider;
    this.getPaymentStateInteractorProvider = getPaymentStateInteractorProvider;
    this.observeTranslationsProvider = observeTranslationsProvider;
  }

  @Override
  public PaymentMethodsViewModel get() {
    // Argument order must follow the view model constructor: methods, setter, state, translations.
    // Adding a constructor dependency means a new provider field, a new constructor and create
    // parameter, and a new newInstance parameter.
    return newInstance(getPaymentMethodsInteractorProvider.get(), setSelectedPaymentMethodInteractorProvider.get(), getPaymentStateInteractorProvider.get(), observeTranslationsProvider.get());
  }

  public static PaymentMethodsViewModel_Factory create(
      Provider<GetPaymentMethodsInteractor> getPaymentMethodsInteractorProvider,
      Provider<SetSelectedPaymentMethodInteractor> setSelectedPaymentMethodInteractorProvider,
      Provider<GetPaymentStateInteractor> getPaymentStateInteractorProvider,
      Provider<ObserveTranslationsInteractor> observeTranslationsProvider) {
    return new PaymentMethodsViewModel_Factory(getPaymentMethodsInteractorProvider, setSelectedPaymentMethodInteractorProvider, getPaymentStateInteractorProvider, observeTranslationsProvider);
  }

  public static PaymentMethodsViewModel newInstance(
      GetPaymentMethodsInteractor getPaymentMethodsInteractor,
      SetSelectedPaymentMethodInteractor setSelectedPaymentMethodInteractor,
      GetPaymentStateInteractor getPaymentStateInteractor,
      ObserveTranslationsInteractor observeTranslationsInteractor) {
    return new PaymentMethodsViewModel(getPaymentMethodsInteractor, setSelectedPaymentMethodInteractor, getPaymentStateInteractor, observeTranslationsInteractor);
  }
}
