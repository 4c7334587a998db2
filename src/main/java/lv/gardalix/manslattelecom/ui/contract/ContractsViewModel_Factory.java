/*
 * Builds a ContractsViewModel from seven dependencies: a user-observing interactor, the Firebase
 * logging utility, the user and contracts repositories, a communication data repository, and
 * interactors for the confirmation page and for patching a contract consent. The factory stores
 * only providers. get resolves all seven on each call and forwards them to newInstance, which
 * calls the constructor. create and the public constructor build the same factory, and newInstance
 * can be used directly when the dependencies are already in hand.
 */
package lv.gardalix.manslattelecom.ui.contract;

import dagger.internal.Factory;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.data.repositories.communication.CommunicationDataRepository;
import lv.gardalix.manslattelecom.domain.interactors.confirmationpage.GetConfirmationPageInteractor;
import lv.gardalix.manslattelecom.domain.interactors.contracts.PatchContractConsentInteractor;
import lv.gardalix.manslattelecom.domain.interactors.user.ObserveUserInteractor;
import lv.gardalix.manslattelecom.domain.repositories.contracts.ContractsRepository;
import lv.gardalix.manslattelecom.domain.repositories.user.UserRepository;
import lv.gardalix.manslattelecom.util.FirebaseLogUtils;

public final class ContractsViewModel_Factory implements Factory<ContractsViewModel> {
    /**
     * Each field pairs with one constructor parameter of ContractsViewModel. None is resolved
     * until get runs, so building the factory does not create any dependency.
     */
    private final Provider<ObserveUserInteractor> observeUserProvider;

    private final Provider<FirebaseLogUtils> firebaseLogUtilsProvider;

    private final Provider<UserRepository> userRepositoryProvider;

    private final Provider<ContractsRepository> contractsRepositoryProvider;

    /**
     * The only provider typed with a data-layer repository class; the others use domain-layer
     * types.
     */
    private final Provider<CommunicationDataRepository> communicationRepositoryProvider;

    private final Provider<GetConfirmationPageInteractor> getConfirmationPageProvider;

    private final Provider<PatchContractConsentInteractor> patchContractConsentProvider;

    public ContractsViewModel_Factory(Provider<ObserveUserInteractor> observeUserProvider,
            Provider<FirebaseLogUtils> firebaseLogUtilsProvider,
            Provider<UserRepository> userRepositoryProvider,
            Provider<ContractsRepository> contractsRepositoryProvider,
            Provider<CommunicationDataRepository> communicationRepositoryProvider,
            Provider<GetConfirmationPageInteractor> getConfirmationPageProvider,
            Provider<PatchContractConsentInteractor> patchContractConsentProvider) {
        this.observeUserProvider = observeUserProvider;
        this.firebaseLogUtilsProvider = firebaseLogUtilsProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.contractsRepositoryProvider = contractsRepositoryProvider;
        this.communicationRepositoryProvider = communicationRepositoryProvider;
        this.getConfirmationPageProvider = getConfirmationPageProvider;
        this.patchContractConsentProvider = patchContractConsentProvider;
    }

    @Override
    public ContractsViewModel get() {
        // Resolves the providers left to right in the constructor's order, so a dependency that
        // fails to build stops the call before any later provider is asked. Each call returns a
        // new ContractsViewModel.
        return newInstance(observeUserProvider.get(), firebaseLogUtilsProvider.get(), userRepositoryProvider.get(), contractsRepositoryProvider.get(), communicationRepositoryProvider.get(), getConfirmationPageProvider.get(), patchContractConsentProvider.get());
    }

    public static ContractsViewModel_Factory create(Provider<ObserveUserInteractor> observeUserProvider,
            Provider<FirebaseLogUtils> firebaseLogUtilsProvider,
            Provider<UserRepository> userRepositoryProvider,
            Provider<ContractsRepository> contractsRepositoryProvider,
            Provider<CommunicationDataRepository> communicationRepositoryProvider,
            Provider<GetConfirmationPageInteractor> getConfirmationPageProvider,
            Provider<PatchContractConsentInteractor> patchContractConsentProvider) {
        // The arguments are passed in the same order as the constructor parameters. Because
        // several parameters have different types, a wrong order would stop compilation rather
        // than silently swap values.
        return new ContractsViewModel_Factory(observeUserProvider, firebaseLogUtilsProvider, userRepositoryProvider, contractsRepositoryProvider, communicationRepositoryProvider, getConfirmationPageProvider, patchContractConsentProvider);
    }

    /**
     * Passes its arguments straight to the constructor, with no checks of its own. The parameter
     * order here must stay in step with both get and the view model's constructor when a
     * dependency is added or removed.
     */
    public static ContractsViewModel newInstance(ObserveUserInteractor observeUserInteractor,
            FirebaseLogUtils firebaseLogUtils, UserRepository userRepository,
            ContractsRepository contractsRepository,
            CommunicationDataRepository communicationRepository,
            GetConfirmationPageInteractor getConfirmationPageInteractor,
            PatchContractConsentInteractor patchContractConsentInteractor) {
        return new ContractsViewModel(observeUserInteractor, firebaseLogUtils, userRepository, contractsRepository, communicationRepository, getConfirmationPageInteractor, patchContractConsentInteractor);
    }
}
