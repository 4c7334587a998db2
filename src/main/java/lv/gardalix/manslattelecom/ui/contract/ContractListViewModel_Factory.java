/*
 * Builds ContractListViewModel instances for Dagger from seven providers: Firebase logging, the
 * user and contracts repositories, communication data, the translation manager, and two
 * interactors for the confirmation page and contract consent. get pulls one value from each
 * provider and passes them to newInstance, which calls the constructor in that fixed parameter
 * order. Nothing is cached here, so each get call builds a new view model and asks every provider
 * again.
 */
package lv.gardalix.manslattelecom.ui.contract;

import dagger.internal.Factory;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.data.repositories.communication.CommunicationDataRepository;
import lv.gardalix.manslattelecom.domain.interactors.confirmationpage.GetConfirmationPageInteractor;
import lv.gardalix.manslattelecom.domain.interactors.contracts.PatchContractConsentInteractor;
import lv.gardalix.manslattelecom.domain.repositories.contracts.ContractsRepository;
import lv.gardalix.manslattelecom.domain.repositories.user.UserRepository;
import lv.gardalix.manslattelecom.manager.data.TranslateDataManager;
import lv.gardalix.manslattelecom.util.FirebaseLogUtils;

public final class ContractListViewModel_Factory implements Factory<ContractListViewModel> {
  /**
   * Holds providers rather than values, so dependencies are resolved only when a view model is
   * requested.
   */
  private final Provider<FirebaseLogUtils> firebaseLogUtilsProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ContractsRepository> contractsRepositoryProvider;

  private final Provider<CommunicationDataRepository> communicationRepositoryProvider;

  private final Provider<TranslateDataManager> translateDataManagerProvider;

  private final Provider<GetConfirmationPageInteractor> getConfirmationPageProvider;

  private final Provider<PatchContractConsentInteractor> patchContractConsentProvider;

  /**
   * Stores the providers without calling them; nothing is resolved at construction time.
   */
  public ContractListViewModel_Factory(Provider<FirebaseLogUtils> firebaseLogUtilsProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ContractsRepository> contractsRepositoryProvider,
      Provider<CommunicationDataRepository> communicationRepositoryProvider,
      Provider<TranslateDataManager> translateDataManagerProvider,
      Provider<GetConfirmationPageInteractor> getConfirmationPageProvider,
      Provider<PatchContractConsentInteractor> patchContractConsentProvider) {
    this.firebaseLogUtilsProvider = firebaseLogUtilsProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.contractsRepositoryProvider = contractsRepositoryProvider;
    this.communicationRepositoryProvider = communicationRepositoryProvider;
    this.translateDataManagerProvider = translateDataManagerProvider;
    this.getConfirmationPageProvider = getConfirmationPageProvider;
    this.patchContractConsentProvider = patchContractConsentProvider;
  }

  @Override
  public ContractListViewModel get() {
    // Providers are read left to right in constructor order. If one throws, no view model is
    // created and the later providers are not called.
    return newInstance(firebaseLogUtilsProvider.get(), userRepositoryProvider.get(), contractsRepositoryProvider.get(), communicationRepositoryProvider.get(), translateDataManagerProvider.get(), getConfirmationPageProvider.get(), patchContractConsentProvider.get());
  }

  /**
   * Static entry point whose parameters match the constructor's one for one.
   */
  public static ContractListViewModel_Factory create(
      Provider<FirebaseLogUtils> firebaseLogUtilsProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ContractsRepository> contractsRepositoryProvider,
      Provider<CommunicationDataRepository> communicationRepositoryProvider,
      Provider<TranslateDataManager> translateDataManagerProvider,
      Provider<GetConfirmationPageInteractor> getConfirmationPageProvider,
      Provider<PatchContractConsentInteractor> patchContractConsentProvider) {
    return new ContractListViewModel_Factory(firebaseLogUtilsProvider, userRepositoryProvider, contractsRepositoryProvider, communicationRepositoryProvider, translateDataManagerProvider, getConfirmationPageProvider, patchContractConsentProvider);
  }

  /**
   * Constructs directly from values already obtained, with no provider calls and no null checks on
   * the arguments.
   */
  public static ContractListViewModel newInstance(FirebaseLogUtils firebaseLogUtils,
      UserRepository userRepository, ContractsRepository contractsRepository,
      CommunicationDataRepository communicationRepository,
      TranslateDataManager translateDataManager,
      GetConfirmationPageInteractor getConfirmationPageInteractor,
      PatchContractConsentInteractor patchContractConsentInteractor) {
    return new ContractListViewModel(firebaseLogUtils, userRepository, contractsRepository, communicationRepository, translateDataManager, getConfirmationPageInteractor, patchContractConsentInteractor);
  }
}
