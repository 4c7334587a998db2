/*
 * Creates CommunicationFragmentViewModel objects from providers of the user repository, the
 * communication repository and the secure preferences. get reads all three providers on every call
 * and passes the values to newInstance. newInstance calls the ViewModel constructor with them in
 * that order, so each call yields a new object.
 */
package lv.gardalix.manslattelecom.ui.communication;

import dagger.internal.Factory;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.data.repositories.communication.CommunicationDataRepository;
import lv.gardalix.manslattelecom.data.security.SecureSharedPreferences;
import lv.gardalix.manslattelecom.domain.repositories.user.UserRepository;

public final class CommunicationFragmentViewModel_Factory implements Factory<CommunicationFragmentViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<CommunicationDataRepository> communicationRepositoryProvider;

  private final Provider<SecureSharedPreferences> preferencesProvider;

  public CommunicationFragmentViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<CommunicationDataRepository> communicationRepositoryProvider,
      Provider<SecureSharedPreferences> preferencesProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.communicationRepositoryProvider = communicationRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public CommunicationFragmentViewModel get() {
    return newInstance(userRepositoryProvider.get(), communicationRepositoryProvider.get(), preferencesProvider.get());
  }

  /**
   * Wraps the constructor. The providers are stored, not read, so none is resolved until get runs.
   */
  public static CommunicationFragmentViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<CommunicationDataRepository> communicationRepositoryProvider,
      Provider<SecureSharedPreferences> preferencesProvider) {
    return new CommunicationFragmentViewModel_Factory(userRepositoryProvider, communicationRepositoryProvider, preferencesProvider);
  }

  /**
   * Usable directly when the three dependencies are already at hand, skipping the providers
   * entirely.
   */
  public static CommunicationFragmentViewModel newInstance(UserRepository userRepository,
      CommunicationDataRepository communicationRepository,
      SecureSharedPreferences preferences) {
    return new CommunicationFragmentViewModel(userRepository, communicationRepository, preferences);
  }
}
