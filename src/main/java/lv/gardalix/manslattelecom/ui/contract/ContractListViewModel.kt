/*
 * Drives a contract list screen: it watches the user stream, loads contracts and amendments for
 * the active customer, and publishes results as Compose State for the screen plus Rx subjects for
 * one-off actions. Contract loads start on account changes (guest flag or active customer number)
 * and on refresh(), and switchMap drops a stale response when a newer trigger arrives. Approval
 * runs from validateBundle through a subject paired with the latest user, on to the repository,
 * then a reload whose result handleContracts uses, via approvedContractIds, to pick installation,
 * confirmation page or success. Checkbox and warning edits change the current Success data in
 * place and emit it again. Every Rx subscription goes into one CompositeDisposable that is cleared
 * in onCleared.
 */
package lv.gardalix.manslattelecom.ui.contract

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import kotlinx.coroutines.launch
import lv.gardalix.manslattelecom.MansTetApplication
import lv.gardalix.manslattelecom.R
import lv.gardalix.manslattelecom.data.repositories.communication.CommunicationDataRepository
import lv.gardalix.manslattelecom.data.responses.ResponseStatus
import lv.gardalix.manslattelecom.domain.interactors.confirmationpage.GetConfirmationPageInteractor
import lv.gardalix.manslattelecom.domain.interactors.contracts.PatchContractConsentInteractor
import lv.gardalix.manslattelecom.domain.models.confirmationpage.ConfirmationPageModel
import lv.gardalix.manslattelecom.domain.models.contracts.ContractBundleModel
import lv.gardalix.manslattelecom.domain.models.contracts.ContractConsentChannels
import lv.gardalix.manslattelecom.domain.models.contracts.ContractConsentData
import lv.gardalix.manslattelecom.domain.models.contracts.ContractConsentItem
import lv.gardalix.manslattelecom.domain.models.contracts.ContractModel
import lv.gardalix.manslattelecom.domain.models.contracts.ContractsAmendmentModel
import lv.gardalix.manslattelecom.domain.models.contracts.ContractsModel
import lv.gardalix.manslattelecom.domain.models.contracts.ContractsWarningModel
import lv.gardalix.manslattelecom.domain.models.contracts.InstallationStatus
import lv.gardalix.manslattelecom.domain.models.contracts.PermissionsModel
import lv.gardalix.manslattelecom.domain.models.user.CustomerModel
import lv.gardalix.manslattelecom.domain.models.user.UserModel
import lv.gardalix.manslattelecom.domain.models.warning.WarningLevel
import lv.gardalix.manslattelecom.domain.repositories.contracts.ContractsRepository
import lv.gardalix.manslattelecom.domain.repositories.user.UserRepository
import lv.gardalix.manslattelecom.manager.data.TranslateDataManager
import lv.gardalix.manslattelecom.ui.contract.model.ContractAmendmentList
import lv.gardalix.manslattelecom.ui.contract.model.ContractApprovalModel
import lv.gardalix.manslattelecom.ui.contract.model.ContractList
import lv.gardalix.manslattelecom.ui.contract.model.ContractListData
import lv.gardalix.manslattelecom.ui.contract.model.ContractUiAction
import lv.gardalix.manslattelecom.ui.contract.model.ContractUiActionShowError
import lv.gardalix.manslattelecom.ui.contract.model.ContractUiActionShowInfoAlert
import lv.gardalix.manslattelecom.ui.contract.model.ContractUiActionShowPdf
import lv.gardalix.manslattelecom.ui.contract.model.ContractUiActionShowSuccess
import lv.gardalix.manslattelecom.util.ErrorLogger
import lv.gardalix.manslattelecom.util.FirebaseLogUtils
import org.joda.time.DateTime
import retrofit2.HttpException
import timber.log.Timber

/**
 * Every dependency is constructor-injected; the repositories supply the Rx streams and the two
 * interactors are suspend-style calls run in viewModelScope.
 */
class ContractListViewModel @Inject constructor(
    private val firebaseLogUtils: FirebaseLogUtils,
    private val userRepository: UserRepository,
    private val contractsRepository: ContractsRepository,
    private val communicationRepository: CommunicationDataRepository,
    private val translateDataManager: TranslateDataManager,
    private val getConfirmationPage: GetConfirmationPageInteractor,
    private val patchContractConsent: PatchContractConsentInteractor
) : ViewModel() {

    /**
     * Starts true and is set false whenever the user stream reports a guest; at that point the
     * contract list is also reset to Initial.
     */
    var isLoggedIn = ObservableField(true)

    private val disposables = CompositeDisposable()

    /**
     * Ids from the last successful approval. They are set before the reload in
     * processContractApproveSuccess, read by handleContracts when non-empty data arrives, and
     * emptied by doAcceptSuccessAction, so the follow-up action runs once per approval.
     */
    private var approvedContractIds = listOf<String>()

    private val _contractList = mutableStateOf<ContractList>(ContractList.Initial)
    val contractList: State<ContractList>
        get() = _contractList

    private val _contractAmendmentList = mutableStateOf<ContractAmendmentList>(ContractAmendmentList.Empty)
    val contractAmendmentList: State<ContractAmendmentList>
        get() = _contractAmendmentList

    /**
     * A PublishSubject does not replay, so an action emitted while the screen is not subscribed is
     * lost.
     */
    private val _onNewUiAction = PublishSubject.create<ContractUiAction>()
    fun onNewUiAction(): Observable<ContractUiAction> = _onNewUiAction

    /**
     * Starts true so the spinner shows until the first contract result clears it in
     * handleContracts.
     */
    private val _isLoading = mutableStateOf(true)
    val isLoading: State<Boolean>
        get() = _isLoading

    /**
     * Each clicked contract goes into the fetch pipeline built in init; flatMapMaybe lets fetches
     * overlap and passes every result on.
     */
    private val onContractClick = BehaviorSubject.create<ContractModel>()

    private val _getClickedPdf = PublishSubject.create<ContractModel>()
    fun getClickedPdf(): Observable<ContractModel> = _getClickedPdf

    private val _startServiceInstallation = PublishSubject.create<ContractModel>()
    fun startServiceInstallation(): Observable<ContractModel> = _startServiceInstallation

    private val requestInAppReviewFlow = PublishSubject.create<Boolean>()
    fun requestInAppReviewFlow(): Observable<Boolean> = requestInAppReviewFlow

    private val _getConfirmation = PublishSubject.create<ConfirmationPageModel>()
    fun getConfirmation(): Observable<ConfirmationPageModel> = _getConfirmation


    /**
     * Internal triggers: approveContract carries the contracts to approve, and reloadAction
     * carries refresh() requests, whose Boolean value is ignored.
     */
    private val approveContract = PublishSubject.create<List<ContractModel>>()
    private val reloadAction = PublishSubject.create<Boolean>()

    init {
        // Maps each user to a logged-in flag; distinctUntilChanged means repeated emissions with
        // the same flag do not reset the list again.
        userRepository.getUserObservable()
            .map { !it.isGuest() }
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onNext = {
                    isLoggedIn.set(it)
                    if (!it) _contractList.value = ContractList.Initial
                },
                onError = { it.printStackTrace() }
            ).addTo(disposables)

        // Pairs each refresh with the latest user; withLatestFrom drops a refresh sent before the
        // user stream has emitted. The true in the pair marks a forced reload.
        val reloadObservable = reloadAction.withLatestFrom(
            userRepository.getUserObservable(),
            BiFunction { _: Boolean, userModel: UserModel -> Pair(userModel, true) }
        )

        // The key joins the guest flag and the active customer number, so switching from customer
        // 123 to 456 changes "false123" to "false456" and triggers a load, while re-emitting the
        // same user does not.
        val accountChangeObservable = userRepository.getUserObservable()
            .distinctUntilChanged { user: UserModel -> "${user.isGuest()}${user.getActiveCustomerNr()}" }
            .map { Pair(it, false) }

        // Guests and users with no customers never load. The spinner is set before each request,
        // and switchMap disposes an in-flight request when a new trigger arrives.
        val contractsObservable = Observable.merge(accountChangeObservable, reloadObservable)
            .filter { !it.first.isGuest() && !it.first.getCustomerList().isEmpty() }
            .doOnNext { _isLoading.value = true }
            .switchMap {
                // it.second is false for account changes and true for refreshes, and it is passed
                // straight to the repository.
                contractsRepository.getContractList(it.first.getActiveCustomerNr(), it.second).toObservable()
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .share()
            .observeOn(AndroidSchedulers.mainThread())

        // An error reaching this subscriber ends the merged stream, so later account changes or
        // refreshes no longer load contracts through it.
        contractsObservable.subscribeBy(
            onNext = { handleContracts(it) },
            onError = { it.printStackTrace() }
        ).addTo(disposables)

        // Each approval request is paired with the active customer at the moment it is made, and
        // that customer's number is used for the API call.
        approveContract
            .withLatestFrom(
                userRepository.getUserObservable(),
                BiFunction { t1: List<ContractModel>, t2: UserModel -> Pair(t1, t2.getActiveCustomer()) }
            ).subscribe(
                { doApproveContracts(it) },
                { it.printStackTrace() }
            ).addTo(disposables)

        // One contract fetch per click. A failed fetch is logged, clears the spinner and becomes
        // an empty completion, so one failure does not end the click stream.
        onContractClick
            .flatMapMaybe {
                contractsRepository.getContract(it.clientNumber, it.id)
                    .toMaybe()
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnError { error ->
                        error.printStackTrace()
                        _isLoading.value = false
                    }
                    .onErrorComplete()
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // A successful fetch is emitted to getClickedPdf observers and the spinner is
                    // cleared.
                    _getClickedPdf.onNext(it)
                    _isLoading.value = false
                },
                {
                    // Reached only if the outer click stream itself fails; this also ends the
                    // stream.
                    it.printStackTrace()
                    _isLoading.value = false
                }
            ).addTo(disposables)

        // The amendment list shares the same refresh trigger, so one refresh() reloads both lists.
        subscribeToContractAmendment(reloadObservable)
    }

    override fun onCleared() {
        // clear() disposes every subscription added here before the ViewModel goes away.
        disposables.clear()
        super.onCleared()
    }

    private fun subscribeToContractAmendment(reloadObservable: Observable<Pair<UserModel, Boolean>>) {
        // Unlike the contract pipeline, this has no distinctUntilChanged, so every user emission
        // that passes the filter fetches amendments again; switchMapSingle cancels the previous
        // fetch. An error is logged and ends the stream.
        Observable.merge(userRepository.getUserObservable(), reloadObservable.map { it.first })
            .filter { !it.isGuest() && !it.getCustomerList().isEmpty() }
            .switchMapSingle { fetchContractsAmendment() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onNext = { handleContractAmendments(it) },
                onError = { ErrorLogger.create(it, TAG, "While observing contract amendments") }
            ).addTo(disposables)
    }

    /**
     * One-shot fetch with its own spinner handling: failure shows a generic error action, success
     * goes to processContractPdfDownloadSuccess, which emits a ShowPdf action.
     */
    private fun fetchContractPdf(contract: ContractModel) {
        _isLoading.value = true
        contractsRepository.getContract(contract.clientNumber, contract.id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    it.printStackTrace()
                    _isLoading.value = false
                    _onNewUiAction.onNext(ContractUiActionShowError(R.string.generic_error))
                },
                onSuccess = { processContractPdfDownloadSuccess(it) }
            ).addTo(disposables)
    }

    /**
     * The spinner is turned on here and cleared by the click pipeline in init on success or
     * failure.
     */
    fun onContractClick(contract: ContractModel) {
        _isLoading.value = true
        onContractClick.onNext(contract)
    }

    /**
     * Feeds both the contract and amendment reload paths through reloadAction.
     */
    fun refresh() {
        reloadAction.onNext(true)
    }

    /**
     * The spinner is cleared for every result type. UserDataMismatch shows an alert and leaves the
     * current list state as it is.
     */
    private fun handleContracts(model: ContractsModel) {
        _isLoading.value = false
        when (model) {
            is ContractsModel.Data -> {
                // Shadows the parameter with the bundle container, so model below refers to
                // contractBundles.
                val model = model.contractBundles
                if (model.allBundles.isEmpty()) {
                    _contractList.value = ContractList.Empty
                } else {
                    // General warnings are passed along with the not-approved bundles, and
                    // hasGeneralWarning is true when any exist. The last field is the current time
                    // as a Joda ISO string, so each load produces new data.
                    val notApproved = processNotApprovedBundles(model.notApproved, model.generalWarnings)
                    val data = ContractListData(
                        notApproved,
                        model.approved,
                        model.generalWarnings.isNotEmpty(),
                        DateTime().toString()
                    )
                    _contractList.value = ContractList.Success(data)

                    // Only non-empty data runs the follow-up. Error, ServerError or Empty results
                    // leave the ids stored until a later data load.
                    if (approvedContractIds.isNotEmpty())
                        doAcceptSuccessAction(approvedContractIds, model.allBundles)
                }
            }
            is ContractsModel.Error -> {
                _contractList.value = ContractList.Error
            }
            is ContractsModel.ServerError -> {
                _contractList.value = ContractList.ServerError
            }
            is ContractsModel.Empty -> _contractList.value = ContractList.Empty
            is ContractsModel.UserDataMismatch -> {
                _onNewUiAction.onNext(ContractUiActionShowInfoAlert(R.string.contract_user_data_mismatch))
            }
        }
    }

    /**
     * Checks in order: a contract ready for installation, then a Salesforce bundle (confirmation
     * page), otherwise a generic success. A bundle matches when its first contract id was
     * approved; first() throws on a bundle with no contracts. For example, with ids [A, B] and a
     * bundle [A, B] where B is Available, installation starts for B.
     */
    private fun doAcceptSuccessAction(contractIds: List<String>, contractBundles: List<ContractBundleModel>) {
        val acceptedBundle = contractBundles.firstOrNull { it.getContractList().first().id in contractIds }

        val availableForInstallation = contractBundles.flatMap { it.getContractList() }
            .filter { it.id in contractIds }
            .firstOrNull { InstallationStatus.from(it.installationStatus) == InstallationStatus.Available }

        if (availableForInstallation != null) {
            firebaseLogUtils.logEvent("contract_appr_confirm")
            _startServiceInstallation.onNext(availableForInstallation)
        } else if (acceptedBundle != null && acceptedBundle.isSalesforceBundle) {
            // getConfirmationPage falls back to the same success action used below when the page
            // is null or the call throws.
            getConfirmationPage(acceptedBundle.getContractList().first())
        } else {
            firebaseLogUtils.logEvent("contract_appr_confirm")
            _onNewUiAction.onNext(ContractUiActionShowSuccess())
            requestInAppReviewFlow.onNext(true)
        }
        // Cleared in every branch so a later ordinary reload does not repeat the action.
        approvedContractIds = listOf()
    }

    /**
     * Maps an empty amendment list to Empty; otherwise getContractsAmendmentListItems builds the
     * Success items.
     */
    private fun handleContractAmendments(model: ContractsAmendmentModel) {
        val amendments = model.amendments
        if (amendments.isEmpty()) {
            _contractAmendmentList.value = ContractAmendmentList.Empty
        } else {
            _contractAmendmentList.value = ContractAmendmentList.Success(getContractsAmendmentListItems(amendments))
        }
    }

    /**
     * Amendments are requested with the language code of the app's selected locale.
     */
    private fun fetchContractsAmendment(): Single<ContractsAmendmentModel> =
        translateDataManager.getContractAmendments(MansTetApplication.instance.selectedLocale.language)

    /**
     * Sets the spinner and hands off to the subject; the request itself runs in doApproveContracts
     * once the subscription in init pairs it with the active customer.
     */
    private fun approveContracts(contracts: List<ContractModel>) {
        Timber.d("Approve contract")
        _isLoading.value = true
        approveContract.onNext(contracts)
    }

    /**
     * Sends only the contract ids and the customer number. Completion goes to the success path
     * with the original contract list, and errors go to the failure path.
     */
    private fun doApproveContracts(data: Pair<List<ContractModel>, CustomerModel>) {
        firebaseLogUtils.logEvent("contract_appr_confirm_button")
        contractsRepository.approveContracts(data.first.map { it.id }, data.second.customerNr)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    it.printStackTrace()
                    processContractApproveFailure(it)
                },
                onComplete = { processContractApproveSuccess(data.first) }
            )
            .addTo(disposables)
    }

    /**
     * Offers logging happens only when the approved list contains a head contract; otherwise
     * nothing is logged.
     */
    private fun logCommercialCheck(contracts: List<ContractModel>, offersChecked: Boolean) {
        //If there's a head contract, we do offers firebase check
        contracts.firstOrNull { it.isHeadContract }?.run {
            if (offersChecked) {
                //Commercial offers accepted
                firebaseLogUtils.logEvent("contract_appr_offers_checked")
            } else {
                //Commercial offers not accepted
                firebaseLogUtils.logEvent("contract_appr_offers_not_checked")
            }

        }
    }

    /**
     * Once the user stream emits, announcements are requested a single time with true as the
     * argument.
     */
    private fun refreshAnnouncements() {
        userRepository.getUserObservable().take(1)
            .subscribe({
                communicationRepository.getAnnouncements(true)
            }, { it.printStackTrace() })
            .addTo(disposables)
    }

    /**
     * Ids are stored before refresh() so that handleContracts sees them when the reloaded list
     * arrives.
     */
    private fun processContractApproveSuccess(approvedContracts: List<ContractModel>) {
        approvedContractIds = approvedContracts.map { it.id }
        _isLoading.value = false
        refresh()
        refreshAnnouncements()
    }

    private fun processContractApproveFailure(throwable: Throwable) {
        Timber.d("Processing contract approval failure")

        Timber.e(throwable)

        // Only an HTTP error whose code maps to LegalReasons is shown as a data-mismatch alert;
        // any other failure shows the generic contract error.
        val isResponseError = throwable is HttpException &&
                ResponseStatus.fromResponseCode(throwable.code()) == ResponseStatus.LegalReasons

        _isLoading.value = false
        firebaseLogUtils.logEvent("contract_appr_confirm_error")
        _onNewUiAction.onNext(
            if (isResponseError) ContractUiActionShowInfoAlert(R.string.contract_user_data_mismatch)
            else ContractUiActionShowError(R.string.contract_error)
        )
    }

    /**
     * Clears the spinner and hands the fetched contract to the screen as a ShowPdf action.
     */
    private fun processContractPdfDownloadSuccess(contract: ContractModel) {
        Timber.d("Process contract pdf dowload success")
        _isLoading.value = false
        _onNewUiAction.onNext(ContractUiActionShowPdf(contract))
    }

    /**
     * Passes the offers choice straight to sendCommercialOfferPermission.
     */
    private fun updateCommercialOffersPermission(isCommercialOffersAccepted: Boolean) {
        sendCommercialOfferPermission(isCommercialOffersAccepted)
    }

    /**
     * Reads the current permissions first. Only a Data result triggers an update with the form key
     * "permissions[serviceOffers]"; any other result completes without a request. Errors are only
     * logged.
     */
    private fun sendCommercialOfferPermission(acceptPermission: Boolean) {
        val disposable = contractsRepository.getPermissions().flatMapCompletable {
            if (it is PermissionsModel.Data) {
                contractsRepository.updatePermissions(
                    it.customerNr,
                    it.id,
                    hashMapOf("permissions[serviceOffers]" to acceptPermission)
                )
            } else Completable.complete()
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = {
                ErrorLogger.create(it, TAG, "While observing commercial offer permissions update event")
            })
        disposable.addTo(disposables)
    }

    /**
     * One consent item is built with the same status on all four channels, so accepting or
     * declining applies to every channel at once.
     */
    private fun sendConsentUpdate(consent: String, status: Boolean) {
        val consentData = ContractConsentData(
            patchData = listOf(ContractConsentItem(consent, ContractConsentChannels(status, status, status, status)))
        )

        // Runs as a coroutine in viewModelScope rather than in the disposables, and is cancelled
        // when that scope ends.
        viewModelScope.launch {
            patchContractConsent(params = consentData)
        }
    }

    /**
     * Starts the approval, logs the offers choice, and sends a consent update for each contract
     * that has a non-null consent, using the offers choice as the status.
     */
    private fun onContractApprovalRequested(it: ContractApprovalModel) {
        approveContracts(it.contracts)
        logCommercialCheck(it.contracts, it.offersAccepted)

        it.contracts.forEach { contract ->
            contract.consent?.let { consent ->
                sendConsentUpdate(consent, it.offersAccepted)
            }
        }
    }

    /**
     * Emits the confirmation page when one is returned. A null result or any exception leads to
     * the generic success action, event log and review request instead.
     */
    private fun getConfirmationPage(contract: ContractModel) {
        viewModelScope.launch {
            try {
                val model = getConfirmationPage(
                    params = GetConfirmationPageInteractor.Params(contract.clientNumber.toString(), contract.orderNumber)
                )
                if (model != null) {
                    _getConfirmation.onNext(model)
                } else {
                    firebaseLogUtils.logEvent("contract_appr_confirm")
                    _onNewUiAction.onNext(ContractUiActionShowSuccess())
                    requestInAppReviewFlow.onNext(true)
                }
            } catch (e: Exception) {
                firebaseLogUtils.logEvent("contract_appr_confirm")
                _onNewUiAction.onNext(ContractUiActionShowSuccess())
                requestInAppReviewFlow.onNext(true)
            }
        }
    }

    /**
     * Changes the contract objects in place. Checking the primary contract enables the bundle's
     * other contracts and unchecking disables them. The bundle warning is cleared and the same
     * list is emitted again so the screen redraws.
     */
    fun onContractCheck(contract: ContractModel, isChecked: Boolean, contractBundle: ContractBundleModel) {
        contract.isChecked = isChecked
        if (contract.isPrimaryContract) {
            contractBundle.getContractList().filterNot { it.isPrimaryContract }.also {
                if (isChecked) {
                    it.forEach { it.isEnabled = true }
                } else {
                    it.forEach { it.isEnabled = false }
                }
            }
        }
        contractBundle.warning = null
        updateContractList()
    }

    /**
     * Decides between starting approval, showing a warning and scrolling to an existing one. For
     * example, in a bundle [P primary checked, X unchecked] with no warning, tapping approve fails
     * the all-checked test, finds a checked primary, and shows the check-all-attachments warning
     * highlighted at that index.
     */
    fun validateBundle(
        contractListData: ContractListData,
        index: Int,
        approveClicked: Boolean,
        offersChecked: Boolean = false
    ) {
        // A general warning blocks approval of every bundle; the list only scrolls to the top.
        if (contractListData.hasGeneralWarning) {
            contractListData.scrollIndex = 0
            updateContractList()
            return
        }

        val notApprovedList = contractListData.notApproved
        val contracts = notApprovedList[index].getContractList()

        // Approval needs an approve tap, every contract in the bundle checked, and at least one
        // contract available for accept.
        if (approveClicked && contracts.all { it.isChecked } && contracts.any { it.availableForAccept }) {
            this.onContractApprovalRequested(ContractApprovalModel(contracts, offersChecked))
            updateWarning(index, warning = null, shouldHighlight = false)
        } else {
            val warning = notApprovedList[index].warning
            // An existing automatic (non-manual) warning takes precedence: the list scrolls to it
            // and no new warning is set.
            if (warning == null || warning.manual) {

                // Bundle without a primary contract: a manual warning from its contracts is shown,
                // on the bundle that holds the primary contract if there is one.
                if (contracts.none { it.isPrimaryContract }) {
                    val manualWarnings = contracts.flatMap { it.warnings }.map {
                        ContractsWarningModel.from(it)
                    }.firstOrNull { it.manual }

                    if (manualWarnings != null) {
                        // indexOfFirst returns -1 when no bundle holds a primary contract, and
                        // then the warning stays on the current bundle.
                        val pcAdapterPosition = notApprovedList.indexOfFirst { it.getContractList().any { it.isPrimaryContract } }
                        if (pcAdapterPosition != -1) {
                            val pcWarning = notApprovedList[pcAdapterPosition].warning
                            // A non-manual warning already on the primary bundle is kept; the list
                            // scrolls there instead.
                            if (pcWarning == null || pcWarning.manual) {
                                updateWarning(pcAdapterPosition, manualWarnings, shouldHighlight = true)
                            } else {
                                contractListData.scrollIndex = pcAdapterPosition
                                updateContractList()
                            }
                        } else {
                            updateWarning(index, manualWarnings, shouldHighlight = true)
                        }
                    } else {
                        val warningModel = getCheckAllAttachmentsWarning()
                        updateWarning(index, warningModel, shouldHighlight = true)
                    }
                } else {
                    // With a checked primary contract, some attachment must be unchecked, so the
                    // attachments warning is shown; otherwise the primary contract itself is
                    // unchecked.
                    if (contracts.any { it.isPrimaryContract && it.isChecked }) {
                        val warningModel = getCheckAllAttachmentsWarning()
                        updateWarning(index, warningModel, shouldHighlight = true)
                    } else {
                        val warningModel = getCheckPrimaryContractWarning()
                        updateWarning(index, warningModel, shouldHighlight = true)
                    }
                }
            } else {
                contractListData.scrollIndex = index
                updateContractList()
            }
        }
    }

    /**
     * Both local warnings are manual Info warnings with no actions, so a later validateBundle call
     * can replace them; they differ only in their title.
     */
    private fun getCheckAllAttachmentsWarning() = ContractsWarningModel(
        autoConfirmable = null,
        titleId = R.string.amendment_unselected_warning_title,
        descriptionId = null,
        description = null,
        level = WarningLevel.Info,
        actions = emptyList(),
        manual = true
    )

    private fun getCheckPrimaryContractWarning() = ContractsWarningModel(
        autoConfirmable = null,
        titleId = R.string.contract_unselected_warning_title,
        descriptionId = null,
        description = null,
        level = WarningLevel.Info,
        actions = emptyList(),
        manual = true
    )

    // Resetting to Initial makes the same list object be emitted again
    private fun updateContractList() {
        (_contractList.value as? ContractList.Success)?.also {
            // mutableStateOf compares values structurally by default, so assigning the same object
            // would not notify readers; passing through Initial forces a change. Nothing happens
            // unless the list is in Success.
            _contractList.value = ContractList.Initial
            _contractList.value = it
        }
    }

    /**
     * Writes the warning, scroll target and highlight flag onto the shared Success data, then
     * emits it again the same way as updateContractList. adapterPosition must be a valid index
     * into notApproved.
     */
    private fun updateWarning(adapterPosition: Int, warning: ContractsWarningModel?, shouldHighlight: Boolean) {
        (_contractList.value as? ContractList.Success)?.also {
            val contractListData = it.contractListData
            contractListData.notApproved[adapterPosition].warning = warning
            contractListData.scrollIndex = adapterPosition
            contractListData.shouldHighlight = shouldHighlight
            _contractList.value = ContractList.Initial
            _contractList.value = it
        }
    }

    companion object {
        /**
         * Tag passed to ErrorLogger by the amendment and permission subscribers.
         */
        private const val TAG = "ContractListViewModel"
    }

}
