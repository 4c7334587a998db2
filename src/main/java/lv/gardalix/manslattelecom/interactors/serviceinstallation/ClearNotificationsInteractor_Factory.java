/*
 * Produces ClearNotificationsInteractor objects for Dagger's Factory interface from a
 * CommunicationRepository provider. The create method only wraps the provider, and get pulls one
 * repository from it and hands it to newInstance, which does the construction.
 */
package lv.gardalix.manslattelecom.interactors.serviceinstallation;

import dagger.internal.Factory;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.repository.communication.CommunicationRepository;

public final class ClearNotificationsInteractor_Factory implements Factory<ClearNotificationsInteractor> {
  private final Provider<CommunicationRepository> communicationRepositoryProvider;

  public ClearNotificationsInteractor_Factory(
      Provider<CommunicationRepository> communicationRepositoryProvider) {
    this.communicationRepositoryProvider = communicationRepositoryProvider;
  }

  @Override
  public ClearNotificationsInteractor get() {
    // The provider is asked on every call and its result is not cached here, so whether calls
    // share a repository depends on how that provider is bound. The interactor itself is new each
    // time.
    return newInstance(communicationRepositoryProvider.get());
  }

  public static ClearNotificationsInteractor_Factory create(
      Provider<CommunicationRepository> communicationRepositoryProvider) {
    return new ClearNotificationsInteractor_Factory(communicationRepositoryProvider);
  }

  public static ClearNotificationsInteractor newInstance(
      CommunicationRepository communicationRepository) {
    return new ClearNotificationsInteractor(communicationRepository);
  }
}
