/*
 * Builds UpdateNotificationsInteractor objects for Dagger from a provider of
 * CommunicationDataRepository. The provider is stored at construction and only read when get()
 * runs, so the repository is resolved lazily. get() delegates to the static newInstance, which is
 * the single place the interactor constructor is called.
 */
package lv.gardalix.manslattelecom.interactors.serviceinstallation;

import dagger.internal.Factory;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.data.repositories.communication.CommunicationDataRepository;

public final class UpdateNotificationsInteractor_Factory
    implements Factory<UpdateNotificationsInteractor> {
  private final Provider<CommunicationDataRepository> communicationRepositoryProvider;

  public UpdateNotificationsInteractor_Factory(
      Provider<CommunicationDataRepository> communicationRepositoryProvider) {
    this.communicationRepositoryProvider = communicationRepositoryProvider;
  }

  /**
   * Each call constructs a fresh interactor, while any sharing of the repository between calls
   * depends on how the provider is bound.
   */
  @Override
  public UpdateNotificationsInteractor get() {
    return newInstance(communicationRepositoryProvider.get());
  }

  public static UpdateNotificationsInteractor_Factory create(
      Provider<CommunicationDataRepository> communicationRepositoryProvider) {
    return new UpdateNotificationsInteractor_Factory(communicationRepositoryProvider);
  }

  public static UpdateNotificationsInteractor newInstance(
      CommunicationDataRepository communicationRepository) {
    return new UpdateNotificationsInteractor(communicationRepository);
  }
}
