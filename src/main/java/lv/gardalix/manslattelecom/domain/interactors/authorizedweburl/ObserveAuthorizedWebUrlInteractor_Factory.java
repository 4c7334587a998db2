/*
 * Supplies ObserveAuthorizedWebUrlInteractor objects for Dagger from a stored provider of
 * AuthorizedWebUrlRepository. On each get it fetches a repository and passes it to newInstance,
 * which calls the interactor's constructor. create and the public constructor build the same
 * factory.
 */
package lv.gardalix.manslattelecom.domain.interactors.authorizedweburl;

import dagger.internal.Factory;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.domain.repositories.authorizedweburl.AuthorizedWebUrlRepository;

public final class ObserveAuthorizedWebUrlInteractor_Factory
    implements Factory<ObserveAuthorizedWebUrlInteractor> {
  private final Provider<AuthorizedWebUrlRepository> authorizedWebUrlRepositoryProvider;

  public ObserveAuthorizedWebUrlInteractor_Factory(
      Provider<AuthorizedWebUrlRepository> authorizedWebUrlRepositoryProvider) {
    this.authorizedWebUrlRepositoryProvider = authorizedWebUrlRepositoryProvider;
  }

  @Override
  public ObserveAuthorizedWebUrlInteractor get() {
    // A new interactor is built on every call; whether the repository is shared between them
    // depends on how its provider is scoped.
    return newInstance(authorizedWebUrlRepositoryProvider.get());
  }

  public static ObserveAuthorizedWebUrlInteractor_Factory create(
      Provider<AuthorizedWebUrlRepository> authorizedWebUrlRepositoryProvider) {
    return new ObserveAuthorizedWebUrlInteractor_Factory(authorizedWebUrlRepositoryProvider);
  }

  public static ObserveAuthorizedWebUrlInteractor newInstance(
      AuthorizedWebUrlRepository authorizedWebUrlRepository) {
    return new ObserveAuthorizedWebUrlInteractor(authorizedWebUrlRepository);
  }
}
