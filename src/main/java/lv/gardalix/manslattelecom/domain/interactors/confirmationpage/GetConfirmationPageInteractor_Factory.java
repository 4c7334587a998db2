/*
 * Supplies GetConfirmationPageInteractor objects for Dagger by holding a provider of
 * ConfirmationPageRepository. Each get call takes a repository from that provider and hands it to
 * newInstance, which wraps it in a new interactor. create gives the same result as calling the
 * constructor.
 */
package lv.gardalix.manslattelecom.domain.interactors.confirmationpage;

import dagger.internal.Factory;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.domain.repositories.confirmationpage.ConfirmationPageRepository;

public final class GetConfirmationPageInteractor_Factory implements
        Factory<GetConfirmationPageInteractor> {
  private final Provider<ConfirmationPageRepository> confirmationPageRepositoryProvider;

  public GetConfirmationPageInteractor_Factory(
          Provider<ConfirmationPageRepository> confirmationPageRepositoryProvider) {
    this.confirmationPageRepositoryProvider = confirmationPageRepositoryProvider;
  }

  @Override
  public GetConfirmationPageInteractor get() {
    // The repository is requested again on each call, so each interactor gets whatever the
    // provider returns at that moment.
    return newInstance(confirmationPageRepositoryProvider.get());
  }

  public static GetConfirmationPageInteractor_Factory create(
          Provider<ConfirmationPageRepository> confirmationPageRepositoryProvider) {
    return new GetConfirmationPageInteractor_Factory(confirmationPageRepositoryProvider);
  }

  public static GetConfirmationPageInteractor newInstance(
          ConfirmationPageRepository confirmationPageRepository) {
    return new GetConfirmationPageInteractor(confirmationPageRepository);
  }
}
