/*
 * Builds ServiceInstallationSharedViewModel objects from eight interactor providers. get resolves
 * every provider once and passes the results to newInstance, which calls the view-model
 * constructor with the same eight arguments in the same order. Each of the eight parameters has a
 * distinct type. If the constructor's parameter order changes, this code fails to compile instead
 * of silently swapping two arguments. create and the public constructor both just store the
 * providers, and newInstance lets a caller that already holds the interactors build the view model
 * without any providers.
 */
package lv.gardalix.manslattelecom.ui.serviceinstallation.shared;

import dagger.internal.Factory;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.domain.interactors.confirmationpage.GetConfirmationPageInteractor;
import lv.gardalix.manslattelecom.domain.interactors.contracts.UpdateContractsInteractor;
import lv.gardalix.manslattelecom.domain.interactors.serviceinstallation.GetOrderNotesInteractor;
import lv.gardalix.manslattelecom.domain.interactors.serviceinstallation.GetOrderPhoneNumberInteractor;
import lv.gardalix.manslattelecom.domain.interactors.serviceinstallation.GetTimeTableInteractor;
import lv.gardalix.manslattelecom.domain.interactors.serviceinstallation.MakeReservationInteractor;
import lv.gardalix.manslattelecom.domain.interactors.user.GetUserInteractor;
import lv.gardalix.manslattelecom.interactors.serviceinstallation.UpdateNotificationsInteractor;

/**
 * Holds no view model itself; every get call builds a new one, so any sharing of a single instance
 * between screens has to come from whatever caches the result of get.
 */
public final class ServiceInstallationSharedViewModel_Factory implements Factory<ServiceInstallationSharedViewModel> {
  private final Provider<GetTimeTableInteractor> getTimeTableProvider;

  private final Provider<GetOrderNotesInteractor> getOrderNotesProvider;

  private final Provider<GetOrderPhoneNumberInteractor> getOrderPhoneNumberProvider;

  private final Provider<GetUserInteractor> getUserProvider;

  private final Provider<MakeReservationInteractor> makeReservationProvider;

  /**
   * The notification interactor is the one dependency imported from the
   * interactors.serviceinstallation package rather than its domain counterpart, so moving either
   * class means updating the import here.
   */
  private final Provider<UpdateNotificationsInteractor> updateNotificationsInteractorProvider;

  private final Provider<UpdateContractsInteractor> updateContractsInteractorProvider;

  private final Provider<GetConfirmationPageInteractor> getConfirmationPageProvider;

  public ServiceInstallationSharedViewModel_Factory(
      Provider<GetTimeTableInteractor> getTimeTableProvider,
      Provider<GetOrderNotesInteractor> getOrderNotesProvider,
      Provider<GetOrderPhoneNumberInteractor> getOrderPhoneNumberProvider,
      Provider<GetUserInteractor> getUserProvider,
      Provider<MakeReservationInteractor> makeReservationProvider,
      Provider<UpdateNotificationsInteractor> updateNotificationsInteractorProvider,
      Provider<UpdateContractsInteractor> updateContractsInteractorProvider,
      Provider<GetConfirmationPageInteractor> getConfirmationPageProvider) {
    // Only references are stored; no interactor is created and no provider is called while the
    // factory is being constructed.
    this.getTimeTableProvider = getTimeTableProvider;
    this.getOrderNotesProvider = getOrderNotesProvider;
    this.getOrderPhoneNumberProvider = getOrderPhoneNumberProvider;
    this.getUserProvider = getUserProvider;
    this.makeReservationProvider = makeReservationProvider;
    this.updateNotificationsInteractorProvider = updateNotificationsInteractorProvider;
    this.updateContractsInteractorProvider = updateContractsInteractorProvider;
    this.getConfirmationPageProvider = getConfirmationPageProvider;
  }

  @Override
  public ServiceInstallationSharedViewModel get() {
    // Java evaluates the arguments left to right, so the time-table provider is resolved first and
    // the confirmation-page provider last. If one of them throws, the providers after it are never
    // called and no view model is returned.
    return newInstance(getTimeTableProvider.get(), getOrderNotesProvider.get(), getOrderPhoneNumberProvider.get(), getUserProvider.get(), makeReservationProvider.get(), updateNotificationsInteractorProvider.get(), updateContractsInteractorProvider.get(), getConfirmationPageProvider.get());
  }

  public static ServiceInstallationSharedViewModel_Factory create(
      Provider<GetTimeTableInteractor> getTimeTableProvider,
      Provider<GetOrderNotesInteractor> getOrderNotesProvider,
      Provider<GetOrderPhoneNumberInteractor> getOrderPhoneNumberProvider,
      Provider<GetUserInteractor> getUserProvider,
      Provider<MakeReservationInteractor> makeReservationProvider,
      Provider<UpdateNotificationsInteractor> updateNotificationsInteractorProvider,
      Provider<UpdateContractsInteractor> updateContractsInteractorProvider,
      Provider<GetConfirmationPageInteractor> getConfirmationPageProvider) {
    // No caching takes place here; each call yields a separate factory, even when the same eight
    // providers are passed.
    return new ServiceInstallationSharedViewModel_Factory(getTimeTableProvider, getOrderNotesProvider, getOrderPhoneNumberProvider, getUserProvider, makeReservationProvider, updateNotificationsInteractorProvider, updateContractsInteractorProvider, getConfirmationPageProvider);
  }

  public static ServiceInstallationSharedViewModel newInstance(
      GetTimeTableInteractor getTimeTableInteractor, GetOrderNotesInteractor getOrderNotesInteractor,
      GetOrderPhoneNumberInteractor getOrderPhoneNumberInteractor,
      GetUserInteractor getUserInteractor, MakeReservationInteractor makeReservationInteractor,
      UpdateNotificationsInteractor updateNotificationsInteractor,
      UpdateContractsInteractor updateContractsInteractor,
      GetConfirmationPageInteractor getConfirmationPageInteractor) {
    // The arguments go straight to the constructor without null checks. Any validation has to live
    // in ServiceInstallationSharedViewModel itself.
    return new ServiceInstallationSharedViewModel(getTimeTableInteractor, getOrderNotesInteractor, getOrderPhoneNumberInteractor, getUserInteractor, makeReservationInteractor, updateNotificationsInteractor, updateContractsInteractor, getConfirmationPageInteractor);
  }
}
