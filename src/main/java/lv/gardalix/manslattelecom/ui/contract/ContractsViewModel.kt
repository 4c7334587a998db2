/*
 * Holds the contract screen state for the active customer: it loads contract bundles, builds the
 * list model and drives approval of not-approved bundles. RxJava streams, triggered by customer
 * changes and reload requests, fetch the contracts and write them into the `contracts` StateFlow.
 * That flow is combined with the user flow and a loading flag into the exposed view state.
 * Approval goes through a subject paired with the latest user and then a repository call. On
 * success the approved ids are kept, a reload is requested, and the reloaded list decides the
 * follow-up: installation, a confirmation page, or success with a review request.
 */
package lv.gardalix.manslattelecom.ui.contract

import androidx.lifecycle.viewModelScope

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers.mainThread
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

import lv.gardalix.manslattelecom.R
import lv.gardalix.manslattelecom.core.extensions.collectIn
import lv.gardalix.manslattelecom.core.viewmodel.StateViewModel
import lv.gardalix.manslattelecom.data.repositories.communication.CommunicationDataRepository
import lv.gardalix.manslattelecom.data.responses.ResponseStatus
import lv.gardalix.manslattelecom.domain.interactors.confirmationpage.GetConfirmationPageInteractor
import lv.gardalix.manslattelecom.domain.interactors.contracts.PatchContractConsentInteractor
import lv.gardalix.manslattelecom.domain.interactors.user.ObserveUserInteractor
import lv.gardalix.manslattelecom.domain.models.confirmationpage.ConfirmationPageModel
import lv.gardalix.manslattelecom.domain.models.contracts.ContractBundleModel
import lv.gardalix.manslattelecom.domain.models.contracts.ContractConsentChannels
import lv.gardalix.manslattelecom.domain.models.contracts.ContractConsentData
import lv.gardalix.manslattelecom.domain.models.contracts.ContractConsentItem
import lv.gardalix.manslattelecom.domain.models.contracts.ContractModel
import lv.gardalix.manslattelecom.domain.models.contracts.ContractsModel
import lv.gardalix.manslattelecom.domain.models.contracts.ContractsWarningModel
import lv.gardalix.manslattelecom.domain.models.contracts.InstallationStatus
import lv.gardalix.manslattelecom.domain.models.user.CustomerModel
import lv.gardalix.manslattelecom.domain.models.warning.WarningLevel
import lv.gardalix.manslattelecom.domain.repositories.contracts.ContractsRepository
import lv.gardalix.manslattelecom.domain.repositories.user.UserRepository
import lv.gardalix.manslattelecom.ui.contract.model.ContractApprovalModel
import lv.gardalix.manslattelecom.ui.contract.model.ContractList
import lv.gardalix.manslattelecom.ui.contract.model.ContractListData
import lv.gardalix.manslattelecom.ui.contract.model.ContractUiAction
import lv.gardalix.manslattelecom.ui.contract.model.ContractUiActionShowError
import lv.gardalix.manslattelecom.ui.contract.model.ContractUiActionShowInfoAlert
import lv.gardalix.manslattelecom.ui.contract.model.ContractUiActionShowSuccess
import lv.gardalix.manslattelecom.util.FirebaseLogUtils

import org.joda.time.DateTime

import retrofit2.HttpException

class ContractsViewModel @Inject constructor(
    observeUser: ObserveUserInteractor,
    private val firebaseLogUtils: FirebaseLogUtils,
    private val userRepository: UserRepository,
    private val contractsRepository: ContractsRepository,
    private val communicationRepository: CommunicationDataRepository,
    private val getConfirmationPage: GetConfirmationPageInteractor,
    private val patchContractConsent: PatchContractConsentInteractor
) : StateViewModel<ContractsViewState>() {

    /**
     * Created with no replay and no buffer, so each of these flows drops events emitted while
     * nobody collects, and an emit suspends while collectors take it. That is why every emit in
     * this class runs inside its own viewModelScope.launch.
     */
    private val uiEvent = MutableSharedFlow<ContractUiAction>()
    val uiEventFlow: SharedFlow<ContractUiAction> = uiEvent
    private val clickedPdf = MutableSharedFlow<ContractModel>()
    val clickedPdfFlow: SharedFlow<ContractModel> = clickedPdf
    private val clickedPdfError = MutableSharedFlow<Unit>()
    val clickedPdfErrorFlow: SharedFlow<Unit> = clickedPdfError
    private val startServiceInstallation = MutableSharedFlow<ContractModel>()
    val startServiceInstallationFlow: SharedFlow<ContractModel> = startServiceInstallation
    private val requestInAppReview = MutableSharedFlow<Boolean>()
    val requestInAppReviewFlow: SharedFlow<Boolean> = requestInAppReview
    private val confirmationPage = MutableSharedFlow<ConfirmationPageModel>()
    val confirmationPageFlow: SharedFlow<ConfirmationPageModel> = confirmationPage

    /**
     * Starts as Initial and is reset to Initial when the user logs out. Check and validation calls
     * mutate the items inside Data and then republish a copy.
     */
    private val contracts = MutableStateFlow<ContractList>(ContractList.Initial)
    /**
     * Starts true, so the first view state shows loading until handleContracts or the click
     * pipeline clears it.
     */
    private val isLoading = MutableStateFlow(true)

    /**
     * combine emits only after all three sources have emitted once; until then, and before any
     * subscriber, collectors see Empty. WhileSubscribed(5000) keeps the upstream alive for 5
     * seconds after the last collector leaves.
     */
    override val state: StateFlow<ContractsViewState> = combine(
        observeUser.flow,
        contracts,
        isLoading
    ) { user, contractList, loading ->
        createContractsViewState(user, contractList, loading)
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), ContractsViewState.Empty)

    /**
     * Has no replay, so only lists pushed after the subscription made in init reach
     * doApproveContracts.
     */
    private val approveContract: PublishSubject<List<ContractModel>> = PublishSubject.create()
    private val reloadAction = PublishSubject.create<Boolean>()
    /**
     * A BehaviorSubject replays the last clicked contract to a new subscriber; its only subscriber
     * is created in init.
     */
    private val onContractClick = BehaviorSubject.create<ContractModel>()
    private val disposables = CompositeDisposable()

    /**
     * Filled by processContractApproveSuccess and read by handleContracts when the reloaded list
     * arrives; doAcceptSuccessAction empties it so the follow-up runs once per approval.
     */
    private var approvedContractIds: List<String> = listOf()

    init {
        observeUser.invoke()
        // Every user emission calls refresh(false), which pushes a reload without forced update.
        observeUser.flow.collectIn(viewModelScope) {
            refresh(false)
        }

        // An activeCustomerNr of -1 is treated as logged out, and the list goes back to Initial.
        // distinctUntilChanged reacts only to login state flips, not to other user changes. Errors
        // are ignored here.
        userRepository.getUserObservable()
            .map { it.activeCustomerNr != -1L }
            .distinctUntilChanged()
            .observeOn(mainThread())
            .subscribeBy(
                onNext = { isUserLoggedIn ->
                    if (!isUserLoggedIn) {
                        contracts.value = ContractList.Initial
                    }
                },
                onError = {
                }
            ).addTo(disposables)

        // Contracts are loaded when the active customer changes or a reload is requested
        val reloadObservable = reloadAction
            .withLatestFrom(userRepository.getUserObservable()) { forceUpdate, user -> Pair(user, forceUpdate) }
        // withLatestFrom drops reload flags pushed before the user stream has emitted. A customer
        // switch passes activeCustomerNr through distinctUntilChanged and always forces an update,
        // so cached data of the previous customer is not reused.
        val userObservable = userRepository.getUserObservable()
            .distinctUntilChanged { user -> user.activeCustomerNr }
            .map { Pair(it, true) }
        // switchMap disposes the request still running when a newer trigger arrives. Example: a
        // reload fired while a customer switch is loading cancels the first request, and only the
        // newer result reaches handleContracts. Logged-out users (-1) never trigger a load.
        val contractsObservable = Observable.merge(userObservable, reloadObservable)
            .filter { it.first.activeCustomerNr != -1L }
            .doOnNext { isLoading.value = true }
            .switchMap { (user, forceUpdate) ->
                contractsRepository.getContractList(
                    user.activeCustomerNr,
                    forceUpdate
                ).toObservable()
            }
        // Results are delivered on the main thread, where handleContracts writes the StateFlows.
        // On error, onError only prints the stack trace and this subscription ends.
        contractsObservable
            .subscribeOn(Schedulers.io())
            .observeOn(mainThread())
            .share()
            .observeOn(mainThread())
            .subscribeBy(
                onNext = { handleContracts(it) },
                onError = { it.printStackTrace() }
            ).addTo(disposables)
        // Pairs each approval list with the active customer at that moment; doApproveContracts
        // takes its customerNr from that pair.
        approveContract.withLatestFrom(userRepository.getUserObservable()) { contracts, user ->
            Pair(
                contracts,
                user.activeCustomer
            )
        }
            .subscribe({ doApproveContracts(it) }, { it.printStackTrace() })
            .addTo(disposables)
        // flatMapMaybe runs one fetch per click, and overlapping clicks can each emit. A failed
        // fetch emits clickedPdfError and clears loading in doOnError. onErrorComplete then turns
        // it into an empty result, so the outer stream keeps handling later clicks.
        with(onContractClick
            .flatMapMaybe { contract ->
                contractsRepository.getContract(contract.clientNumber, contract.id)
                    .observeOn(mainThread())
                    .doOnError {
                        viewModelScope.launch { clickedPdfError.emit(Unit) }
                        it.printStackTrace()
                        isLoading.value = false
                    }
                    .toMaybe()
                    .onErrorComplete()
            }
            .subscribeOn(Schedulers.io())
            .observeOn(mainThread())) {
            // Because per-click errors are completed inside flatMapMaybe, this onError only sees
            // failures of the outer stream itself.
            subscribeBy(
                onNext = {
                    viewModelScope.launch { clickedPdf.emit(it) }
                    isLoading.value = false
                },
                onError = {
                    viewModelScope.launch { clickedPdfError.emit(Unit) }
                    it.printStackTrace()
                    isLoading.value = false
                }
            ).addTo(disposables)
        }
    }

    override fun onCleared() {
        // Disposes every stored subscription, including approval calls added by
        // doApproveContracts.
        disposables.clear()
        super.onCleared()
    }

    fun onContractClick(contract: ContractModel) {
        // Loading is set before the push so it is visible while the click pipeline fetches; that
        // pipeline clears it on success and on error.
        isLoading.value = true
        onContractClick.onNext(contract)
    }

    /**
     * The flag becomes the repository's forceUpdate. It is true for user pulls and after approval,
     * and false for the automatic refresh on each user emission.
     */
    fun refresh(fromUser: Boolean = true) {
        reloadAction.onNext(fromUser)
    }

    /**
     * Clears loading first for every result type. Data without any bundles is shown as
     * NoContracts, the same as Empty. Error and ServerError both map to Error. UserDataMismatch
     * only emits an alert and leaves the current list untouched. Of the ContractListData
     * arguments, the last two are both the current time in milliseconds.
     */
    private fun handleContracts(model: ContractsModel) {
        isLoading.value = false
        if (model is ContractsModel.Data) {
            val contractBundles = model.contractBundles
            if (contractBundles.getAllBundles().isEmpty()) {
                contracts.value = ContractList.NoContracts
            } else {
                val listData = ContractListData(
                    processNotApprovedBundles(
                        contractBundles.notApproved,
                        contractBundles.generalWarnings
                    ),
                    contractBundles.approved,
                    contractBundles.inactive,
                    contractBundles.generalWarnings.isNotEmpty(),
                    DateTime().millis,
                    DateTime().millis
                )
                contracts.value = ContractList.Data(listData)
                // Non-empty only right after a successful approval in this ViewModel, so the
                // follow-up is chosen from the freshly reloaded bundles.
                if (approvedContractIds.isNotEmpty()) {
                    doAcceptSuccessAction(approvedContractIds, contractBundles.getAllBundles())
                }
            }
        } else if (model is ContractsModel.Empty) {
            contracts.value = ContractList.NoContracts
        } else if (model is ContractsModel.Error) {
            contracts.value = ContractList.Error
        } else if (model is ContractsModel.ServerError) {
            contracts.value = ContractList.Error
        } else if (model is ContractsModel.UserDataMismatch) {
            viewModelScope.launch {
                uiEvent.emit(ContractUiActionShowInfoAlert(R.string.contract_user_data_mismatch))
            }
        }
    }

    /**
     * Branches are checked in order. Example: approvedIds ["A", "B"] where B has status Available
     * starts installation for B, even if A's bundle is a Salesforce bundle. approvedBundle matches
     * only a bundle's first contract id, and first() throws on a bundle with an empty
     * contractList.
     */
    private fun doAcceptSuccessAction(approvedIds: List<String>, bundles: List<ContractBundleModel>) {
        val approvedBundle = bundles.find { approvedIds.contains(it.contractList.first().id) }
        val contractToInstall = bundles
            .flatMap { it.contractList }
            .filter { approvedIds.contains(it.id) }
            .find { InstallationStatus.from(it.installationStatus) == InstallationStatus.Available }
        when {
            contractToInstall != null -> {
                firebaseLogUtils.logEvent("contract_appr_confirm")
                viewModelScope.launch { startServiceInstallation.emit(contractToInstall) }
            }

            approvedBundle?.isSalesforceBundle == true -> {
                getConfirmationPage(approvedBundle.contractList.first())
            }

            else -> {
                firebaseLogUtils.logEvent("contract_appr_confirm")
                viewModelScope.launch { uiEvent.emit(ContractUiActionShowSuccess()) }
                viewModelScope.launch { requestInAppReview.emit(true) }
            }
        }
        // Cleared whichever branch ran, so later reloads don't repeat the follow-up.
        approvedContractIds = emptyList()
    }

    private fun approveContracts(contracts: List<ContractModel>) {
        // Loading is set here and cleared by processContractApproveSuccess or
        // processContractApproveFailure.
        isLoading.value = true
        approveContract.onNext(contracts)
    }

    private fun doApproveContracts(pair: Pair<List<ContractModel>, CustomerModel>) {
        firebaseLogUtils.logEvent("contract_appr_confirm_button")
        // The repository call completes without a value. Each call adds its subscription to
        // disposables, where it stays until onCleared.
        contractsRepository.approveContracts(pair.first.map { it.id }, pair.second.customerNr)
            .subscribeOn(Schedulers.io())
            .observeOn(mainThread())
            .subscribeBy(
                onComplete = {
                    processContractApproveSuccess(pair.first)
                },
                onError = {
                    it.printStackTrace()
                    processContractApproveFailure(it)
                }
            ).addTo(disposables)
    }

    private fun logCommercialCheck(contracts: List<ContractModel>, accepted: Boolean) {
        // Logs only when the list has a head contract; otherwise nothing is logged.
        val main = contracts.find { it.isHeadContract }
        main?.let {
            if (accepted) {
                firebaseLogUtils.logEvent("contract_appr_offers_checked")
            } else {
                firebaseLogUtils.logEvent("contract_appr_offers_not_checked")
            }
        }
    }

    private fun refreshAnnouncements() {
        // take(1) waits for one user value and then completes. The user itself is unused, and only
        // the timing of the announcements refresh depends on it.
        userRepository.getUserObservable().take(1).subscribe({
            communicationRepository.getAnnouncements(true)
        }, {
            it.printStackTrace()
        }).addTo(disposables)
    }

    private fun processContractApproveSuccess(contracts: List<ContractModel>) {
        // The ids must be stored before refresh(), so that handleContracts sees them when the
        // reloaded list arrives. The reload sets loading back to true in its doOnNext.
        approvedContractIds = contracts.map { it.id }
        isLoading.value = false
        refresh()
        refreshAnnouncements()
    }

    private fun processContractApproveFailure(throwable: Throwable) {
        // Only an HttpException whose code maps to LegalReasons shows the data-mismatch alert;
        // every other failure, including non-HTTP ones, shows the generic error.
        val showDataMismatch = throwable is HttpException && ResponseStatus.fromResponseCode(
            throwable.code()
        ) == ResponseStatus.LegalReasons
        isLoading.value = false
        firebaseLogUtils.logEvent("contract_appr_confirm_error")
        viewModelScope.launch {
            uiEvent.emit(
                if (showDataMismatch) {
                    ContractUiActionShowInfoAlert(R.string.contract_user_data_mismatch)
                } else {
                    ContractUiActionShowError(R.string.contract_error)
                }
            )
        }
    }

    private fun sendConsentUpdate(consentName: String) {
        viewModelScope.launch {
            // Sends one consent item with all four channels set to true; the result is not read.
            patchContractConsent.invoke(params = ContractConsentData(listOf(ContractConsentItem(consentName, ContractConsentChannels(sms = true, email = true, robocall = true, call = true)))))
        }
    }

    /**
     * Consent updates are sent right away, one per contract with a non-null consent, only when
     * offers were accepted. They do not wait for the approval result.
     */
    private fun onContractApprovalRequested(model: ContractApprovalModel) {
        approveContracts(model.contracts)
        logCommercialCheck(model.contracts, model.offersAccepted)
        model.contracts.forEach { contract ->
            contract.consent?.let { if (model.offersAccepted) sendConsentUpdate(it) }
        }
    }

    /**
     * The local confirmationPage shadows the flow of the same name, hence the qualified
     * this@ContractsViewModel. A null page or any exception falls back to the same success, log
     * and review request as doAcceptSuccessAction's default branch.
     */
    private fun getConfirmationPage(contract: ContractModel) {
        viewModelScope.launch {
            try {
                val confirmationPage = getConfirmationPage.invoke(
                    params = GetConfirmationPageInteractor.Params(
                        contract.clientNumber.toString(),
                        contract.orderNumber
                    )
                )
                if (confirmationPage != null) {
                    viewModelScope.launch { this@ContractsViewModel.confirmationPage.emit(confirmationPage) }
                } else {
                    firebaseLogUtils.logEvent("contract_appr_confirm")
                    viewModelScope.launch { uiEvent.emit(ContractUiActionShowSuccess()) }
                    viewModelScope.launch { requestInAppReview.emit(true) }
                }
            } catch (e: Exception) {
                firebaseLogUtils.logEvent("contract_appr_confirm")
                viewModelScope.launch { uiEvent.emit(ContractUiActionShowSuccess()) }
                viewModelScope.launch { requestInAppReview.emit(true) }
            }
        }
    }

    fun onContractCheck(contract: ContractModel, isChecked: Boolean, contractBundle: ContractBundleModel) {
        // Checking a primary contract enables the other contracts in its bundle, and unchecking it
        // disables them. Any bundle warning is dropped, and the list is republished so the UI
        // redraws.
        contract.isChecked = isChecked
        if (contract.isPrimaryContract) {
            with(contractBundle.contractList.filter { !it.isPrimaryContract }) {
                if (isChecked) {
                    forEach { it.isEnabled = true }
                } else {
                    forEach { it.isEnabled = false }
                }
            }
        }
        contractBundle.warning = null
        updateContractList()
    }

    fun validateBundle(
        contractListData: ContractListData,
        index: Int,
        approveClicked: Boolean,
        offersChecked: Boolean = false
    ) {
        // A general warning blocks every approval: the list only scrolls to the top, and no bundle
        // is validated.
        if (contractListData.hasGeneralWarning) {
            contractListData.scrollIndex = 0
            updateContractList()
            return
        }
        // index must be valid for notApproved, or this throws.
        val bundle = contractListData.notApproved[index]
        val contracts = bundle.contractList
        // Approval needs every contract checked, at least one availableForAccept and an approve
        // click; the bundle's warning is then cleared without highlight.
        if (contracts.all { it.isChecked } && contracts.any { it.availableForAccept } && approveClicked) {
            onContractApprovalRequested(
                ContractApprovalModel(
                    contracts,
                    offersChecked
                )
            )
            updateWarning(index, null, false)
        } else {
            // Only a manual warning or no warning is replaced. A non-manual warning stays and the
            // list scrolls to it.
            if (bundle.warning?.manual == true || bundle.warning == null) {
                if (contracts.any { it.isPrimaryContract }) {
                    with(contracts.any { it.isPrimaryContract && it.isChecked }) {
                        if (this) {
                            updateWarning(index, getCheckAllAttachmentsWarning(), true)
                        } else {
                            updateWarning(index, getCheckPrimaryContractWarning(), true)
                        }
                    }
                } else {
                    // With no primary contract in this bundle, the first manual warning of its
                    // contracts is used. If another not-approved bundle holds a primary contract,
                    // the warning goes to that bundle, unless it shows a non-manual warning, in
                    // which case the list just scrolls there. With no manual warning at all, the
                    // check-all warning is shown on this bundle.
                    with(contracts.flatMap { it.warnings }.map { ContractsWarningModel.from(it) }) {
                        firstOrNull { it.manual }?.let { warn ->
                            val primaryIndex =
                                contractListData.notApproved.indexOfFirst { contract -> contract.contractList.any { it.isPrimaryContract } }
                            if (primaryIndex != -1) {
                                if (contractListData.notApproved[primaryIndex].warning?.manual == true || contractListData.notApproved[primaryIndex].warning == null) {
                                    updateWarning(primaryIndex, warn, true)
                                } else {
                                    contractListData.scrollIndex = primaryIndex
                                    updateContractList()
                                }
                            } else {
                                updateWarning(index, warn, true)
                            }
                        } ?: run { updateWarning(index, getCheckAllAttachmentsWarning(), true) }
                    }
                }
            } else {
                contractListData.scrollIndex = index
                updateContractList()
            }
        }
    }

    /**
     * Built fresh on each call; it differs from the primary-contract warning only in its title
     * resource.
     */
    private fun getCheckAllAttachmentsWarning(): ContractsWarningModel {
        return ContractsWarningModel(
            null,
            R.string.amendment_unselected_warning_title,
            null,
            null,
            WarningLevel.Info,
            emptyList(),
            true
        )
    }

    /**
     * Shown when a bundle's primary contract is unchecked, as chosen in validateBundle.
     */
    private fun getCheckPrimaryContractWarning(): ContractsWarningModel {
        return ContractsWarningModel(
            null,
            R.string.contract_unselected_warning_title,
            null,
            null,
            WarningLevel.Info,
            emptyList(),
            true
        )
    }

    /**
     * The list items are mutated in place. Copying with a fresh composeTime gives the StateFlow a
     * value that differs from the current one, so collectors see the change. Nothing happens
     * unless the list holds Data.
     */
    private fun updateContractList() {
        contracts.value.let {
            if (it is ContractList.Data) {
                contracts.value = it.copy(
                    it.listData.copy(composeTime = DateTime().millis)
                )
            }
        }
    }

    /**
     * index refers to notApproved. The bundle, scroll index and highlight flag are changed in
     * place before the copy is published, and nothing changes unless the list holds Data.
     */
    private fun updateWarning(
        index: Int,
        warning: ContractsWarningModel?,
        shouldHighlight: Boolean
    ) {
        contracts.value.let {
            if (it is ContractList.Data) {
                val listData = it.listData
                listData.notApproved[index].warning = warning
                listData.scrollIndex = index
                listData.shouldHighlight = shouldHighlight
                contracts.value = it.copy(
                    it.listData.copy(composeTime = DateTime().millis)
                )
            }
        }
    }
}
