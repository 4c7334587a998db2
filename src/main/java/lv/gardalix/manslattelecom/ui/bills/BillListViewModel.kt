/*
 * Drives the bill list screen by loading the active customer's bills and advance documents,
 * opening their PDFs and following an in-app payment. User changes and refresh() calls share one
 * Rx pipeline: each trigger fetches both lists, merges and sorts them into a BillListResult and
 * publishes it to billItemList. A PDF opens in steps through PublishSubjects: click, then OTP
 * request, then download, then a show event, with pdfError on any failure. Payments run in
 * coroutines that collect the payment state; a Close state forces a list refresh and a detail
 * reload for that bill. isLoading is shared by all these flows, and every Rx subscription except
 * loadPdfSubscription lives in disposable.
 */
package lv.gardalix.manslattelecom.ui.bills

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import lv.gardalix.manslattelecom.R
import lv.gardalix.manslattelecom.data.repositories.bills.BillsDataRepository
import lv.gardalix.manslattelecom.data.responses.ResponseStatus
import lv.gardalix.manslattelecom.data.responses.bills.AdvanceDocumentListResponse
import lv.gardalix.manslattelecom.data.responses.bills.AdvanceDocumentPdfResponse
import lv.gardalix.manslattelecom.data.responses.bills.BillListItemModel
import lv.gardalix.manslattelecom.data.responses.bills.BillsResponse
import lv.gardalix.manslattelecom.data.responses.bills.FileOtpResponse
import lv.gardalix.manslattelecom.data.responses.bills.PayableType
import lv.gardalix.manslattelecom.domain.interactors.translations.GetTranslationInteractor
import lv.gardalix.manslattelecom.domain.models.payments.PaymentMethodsError
import lv.gardalix.manslattelecom.domain.models.payments.PaymentState
import lv.gardalix.manslattelecom.domain.models.translations.TranslationsGroup
import lv.gardalix.manslattelecom.domain.models.user.UserModel
import lv.gardalix.manslattelecom.domain.repositories.user.UserRepository
import lv.gardalix.manslattelecom.extensions.getSelectedLanguage
import lv.gardalix.manslattelecom.interactors.payment.GetPaymentStateInteractor
import lv.gardalix.manslattelecom.interactors.payment.SetupPaymentForBaseFragmentInteractor
import lv.gardalix.manslattelecom.ui.bill.getSortedBillItemList
import lv.gardalix.manslattelecom.ui.bills.model.BillListResult
import lv.gardalix.manslattelecom.ui.bills.model.BillListResultEmpty
import lv.gardalix.manslattelecom.ui.bills.model.BillListResultError
import lv.gardalix.manslattelecom.ui.bills.model.BillListResultServerError
import lv.gardalix.manslattelecom.ui.bills.model.BillListResultSuccess
import lv.gardalix.manslattelecom.ui.payments.models.PaymentSetupParamsModel
import lv.gardalix.manslattelecom.util.ErrorLogger
import lv.gardalix.manslattelecom.util.FirebaseLogUtils
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class BillListViewModel @Inject constructor(
    userRepository: UserRepository,
    internal val billRepository: BillsDataRepository,
    internal val setupPaymentForBaseFragment: SetupPaymentForBaseFragmentInteractor,
    private val getPaymentState: GetPaymentStateInteractor,
    private val firebaseLogUtils: FirebaseLogUtils,
    private val getTranslation: GetTranslationInteractor
) : ViewModel() {
    /**
     * Bill number whose payment setup was last posted; it stops repeated PaymentMethodSelected
     * emissions from posting the same setup again, and is reset to null on NotHappening so the
     * same bill can be paid again.
     */
    internal var distinctBillNr: String? = null
    /**
     * Holds only the non-advance bill OTP request; it is disposed when a new PDF is opened, on
     * every user emission and in onCleared, because it is not part of disposable.
     */
    private var loadPdfSubscription: Disposable? = null

    /**
     * Only one payment-state collector runs at a time: onPayBillClicked cancels the previous job
     * before starting a new one.
     */
    internal var paymentStateObservingJob: Job? = null

    /**
     * BehaviorSubject replays the latest value to new subscribers but has no initial value, so
     * nothing is emitted until updateStates or a PDF step runs.
     */
    private val isLoading = BehaviorSubject.create<Boolean>()
    private val isLoggedIn = BehaviorSubject.create<Boolean>()

    internal val _paymentSetup = MutableLiveData<PaymentSetupParamsModel?>(null)
    val paymentSetup: LiveData<PaymentSetupParamsModel?> = _paymentSetup
    internal val _setupPaymentError = MutableLiveData<PaymentMethodsError?>(null)
    val setupPaymentError: LiveData<PaymentMethodsError?> = _setupPaymentError

    private val billItemList = MutableLiveData<BillListResult>()
    private val pdfError = PublishSubject.create<Boolean>()
    /**
     * Pairs of (OTP data, bill number) that feed the advance document download chain.
     */
    private val advancePdfOtpFetched = PublishSubject.create<Pair<String, String>>()
    private val billPdfOtpFetched = PublishSubject.create<Pair<String, String>>()
    private val showAdvancePdf = PublishSubject.create<Pair<ByteArray, String>>()
    private val showBillPdf = PublishSubject.create<Pair<ByteArray, String>>()
    /**
     * Carries only advance documents; openPdf sends other payable types through
     * loadPdfSubscription instead.
     */
    private val openPdfEvent = PublishSubject.create<BillListItemModel>()
    private val openDetail = PublishSubject.create<String>()
    private val onBillListItemClicked = PublishSubject.create<BillListItemModel>()

    internal val disposable = CompositeDisposable()
    private val _alert = MutableLiveData<Int?>(null)
    val alert: LiveData<Int?> = _alert
    private val _reloadBill = MutableLiveData<String?>(null)
    /**
     * Read only by subscribeToReloadBill; a non-null bill number there triggers a forced detail
     * fetch.
     */
    private val reloadBill: LiveData<String?> = _reloadBill

    private val _paymentSuccessTranslationsText = MutableLiveData<String?>(null)
    val paymentSuccessTranslationsText: LiveData<String?> = _paymentSuccessTranslationsText

    /**
     * Each value is passed on as isForceUpdate to both list requests.
     */
    private val refreshObservable = PublishSubject.create<Boolean>()

    init {
        // Keyed on customer number joined with the guest flag, so changes to other user fields
        // don't reload; for example "123false" to "123true" reloads, but a changed name with the
        // same key does not.
        val userUpdates = userRepository.getUserObservable()
            .distinctUntilChanged { user -> "${user.activeCustomerNr}${user.isGuest}" }
            .map { Pair(it, false) }

        // withLatestFrom drops refresh calls made before the user observable has emitted anything.
        val refreshTriggers = refreshObservable
            .withLatestFrom(userRepository.getUserObservable()) { isForceUpdate, user -> Pair(user, isForceUpdate) }

        // doOnNext updates the loading and login flags for every user, guests included; the filter
        // then skips guests and users without customers, so no request runs and isLoading stays
        // false for them. switchMap discards an in-flight load when a newer user or refresh
        // arrives.
        Observable.merge(userUpdates, refreshTriggers)
            .doOnNext { updateStates(it.first) }
            .filter { !it.first.isGuest && it.first.customerList.isNotEmpty() }
            .subscribeOn(Schedulers.io())
            .switchMap { (userModel, isForceUpdate) ->
                val bills = billRepository.getBillList(
                    userModel.activeCustomerNr.toString(),
                    isForceUpdate
                ).onErrorReturn {
                    // Errors become an Error response instead of ending the stream; otherwise one
                    // failure would stop all later reloads.
                    it.printStackTrace()
                    BillsResponse().apply { status = ResponseStatus.Error }
                }
                val advancedDocuments = billRepository.getAdvanceDocumentList(
                    userModel.activeCustomerNr.toString(),
                    isForceUpdate
                ).onErrorReturn {
                    it.printStackTrace()
                    // An advance document failure gives an Error status, which
                    // getAdvanceDocumentModels turns into an empty list, so bills are still shown.
                    AdvanceDocumentListResponse().apply { status = ResponseStatus.Error }
                }

                // combineLatest waits until both requests have emitted; if either emits again, for
                // example cached data followed by fresh data, a new result is built from the
                // latest pair.
                Observable.combineLatest(
                    bills,
                    advancedDocuments
                ) { billListResponse, advanceDocumentListResponse ->
                    Triple(userModel.activeCustomerNr, billListResponse, advanceDocumentListResponse)
                }
            }
            .map { it.toBillListResult() }
            .delay(200, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { it.printStackTrace() },
                onNext = { result ->
                    billItemList.value = result
                    isLoading.onNext(false)
                }).addTo(disposable)
        // Any user emission, even one with the same customer, cancels a pending bill PDF OTP
        // request so a late answer can't open a PDF for another user.
        userRepository.getUserObservable().subscribeBy(
            onError = {
                it.printStackTrace()
            }
        ) {
            loadPdfSubscription?.dispose()
            loadPdfSubscription = null
        }.addTo(disposable)

        // Business accounts, advance documents and credits open a PDF; any other bill of a private
        // account opens the detail screen. Clicks made before the business-type observable emits
        // are dropped by withLatestFrom.
        onBillListItemClicked
            .withLatestFrom(userRepository.isActiveUserBusinessTypeObservable()) { model, isBusinessAccount ->
                Pair(
                    model,
                    isBusinessAccount || model.payableType == PayableType.ADVANCE_DOCUMENT || model.payableType == PayableType.CREDIT
                )
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onNext = { (model, isBusinessOrNotBill) ->
                    if (isBusinessOrNotBill) {
                        openPdf(model)
                    } else {
                        openDetail.onNext(model.billNr)
                    }
                },
                onError = {
                    ErrorLogger.create(it, TAG, "While observing bill list item click events")
                }
            ).addTo(disposable)

        // switchMap makes a newer advance click cancel the previous OTP request. Inner errors are
        // reported and replaced by an empty stream, so the outer subscription survives and later
        // clicks still work.
        openPdfEvent.switchMap {
            billRepository.getAdvancePdfOtp(it.clientNo.toString(), it.billNr)
                .map { otp ->
                    Pair(otp, it.billNr)
                }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError { error ->
                    error.printStackTrace()
                    // Runs on the main thread because observeOn sits before doOnError.
                    failedDownloadPdf()
                }
                .onErrorResumeNext(Observable.empty())
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    it.printStackTrace()
                    failedDownloadPdf()
                },
                onNext = { (response, billNr) ->
                    processPdfOtpResponse(response, billNr, true)
                }
            ).addTo(disposable)

        // Second step for advance documents: the OTP from processPdfOtpResponse is exchanged for
        // the PDF bytes, and a newer OTP cancels an older download.
        advancePdfOtpFetched.switchMap { otpPair ->
            billRepository.downloadDocumentPdf(otpPair.first)
                .map { Pair(it, otpPair.second) }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError { error ->
                    error.printStackTrace()
                    failedDownloadPdf()
                }
                .onErrorResumeNext(Observable.empty())
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    it.printStackTrace()
                    failedDownloadPdf()
                },
                onNext = {
                    processPdfDownloadResponse(it.first, it.second, true)
                }
            ).addTo(disposable)

        // Same download step for ordinary bills; fed by processPdfOtpResponse with isAdvance
        // false, so the result goes to showBillPdf.
        billPdfOtpFetched.switchMap { otpPair ->
            billRepository.downloadDocumentPdf(otpPair.first)
                .map { Pair(it, otpPair.second) }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError { error ->
                    error.printStackTrace()
                    failedDownloadPdf()
                }
                .onErrorResumeNext(Observable.empty())
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    it.printStackTrace()
                    failedDownloadPdf()
                },
                onNext = {
                    processPdfDownloadResponse(it.first, it.second, false)
                }
            ).addTo(disposable)
        subscribeToReloadBill()
        subscribeToCloseState()
        // The first translation load uses cached values; only completeReload forces a refresh.
        loadTranslations(false)
    }

    fun isLoading(): Observable<Boolean> = isLoading

    fun isLoggedIn(): Observable<Boolean> = isLoggedIn

    fun billItemsList(): LiveData<BillListResult> = billItemList

    fun pdfError(): Observable<Boolean> = pdfError

    fun showAdvancePdf(): Observable<Pair<ByteArray, String>> = showAdvancePdf

    fun showBillPdf(): Observable<Pair<ByteArray, String>> = showBillPdf

    fun openDetail(): Observable<String> = openDetail

    /**
     * isLoading is set to false here, before the download step is emitted, and the OTP result is
     * routed to the advance or bill download subject.
     */
    private fun processPdfOtpResponse(response: FileOtpResponse, billNr: String, isAdvance: Boolean) {
        isLoading.onNext(false)
        // The error case is found by equality with FileOtpResponse.ERROR; any other response's
        // data is used as the OTP.
        if (response == FileOtpResponse.ERROR) {
            failedDownloadPdf()
        } else {
            if (isAdvance) {
                advancePdfOtpFetched.onNext(Pair(response.data, billNr))
            } else {
                billPdfOtpFetched.onNext(Pair(response.data, billNr))
            }
        }
    }

    private fun processPdfDownloadResponse(
        response: AdvanceDocumentPdfResponse,
        billNr: String,
        isAdvance: Boolean
    ) {
        isLoading.onNext(false)
        // Only Success shows a PDF, and it expects non-null data; every other status reports a
        // failure.
        when (response.status) {
            ResponseStatus.Success -> {
                if (isAdvance) {
                    showAdvancePdf.onNext(Pair(response.data!!, billNr))
                } else {
                    showBillPdf.onNext(Pair(response.data!!, billNr))
                }
            }
            else -> failedDownloadPdf()
        }
    }

    /**
     * For a signed-in user, loading is set true only when a customer exists, which matches the
     * filter in init, so the result handler later sets it back to false.
     */
    private fun updateStates(user: UserModel) {
        if (user.isGuest) {
            isLoading.onNext(false)
            isLoggedIn.onNext(false)
        } else {
            isLoading.onNext(user.customerList.isNotEmpty())
            isLoggedIn.onNext(true)
        }
    }

    /**
     * Emits to refreshObservable, which has no effect until a user has been emitted, and also
     * reloads translations from cache.
     */
    fun refresh(isForceUpdate: Boolean) {
        refreshObservable.onNext(isForceUpdate)
        loadTranslations(false)
    }

    /**
     * The result depends only on the bill response status; advance documents are merged in only
     * for Success or Empty. For example, Empty bills plus 2 advance slips give
     * BillListResultSuccess with 2 items, and both lists empty give BillListResultEmpty.
     */
    private fun Triple<Long, BillsResponse, AdvanceDocumentListResponse>.toBillListResult(): BillListResult {
        val (customerNr, billListResponse, advancedDocumentsResponse) = this
        return when (billListResponse.status) {
            ResponseStatus.Success, ResponseStatus.Empty -> {
                val billsAndAdvanceSlips = mutableListOf<BillListItemModel>()
                billsAndAdvanceSlips.addAll(billListResponse.getBillModels())
                billsAndAdvanceSlips.addAll(advancedDocumentsResponse.getAdvanceDocumentModels(customerNr))

                val sortedBillsAndAdvanceSlips = getSortedBillItemList(billsAndAdvanceSlips)
                if (sortedBillsAndAdvanceSlips.isEmpty()) BillListResultEmpty() else BillListResultSuccess(
                    sortedBillsAndAdvanceSlips
                )
            }
            ResponseStatus.ServerError -> {
                BillListResultServerError()
            }
            // The when is used as an expression, so it must cover every ResponseStatus value; a
            // new status will not compile until it is mapped here.
            ResponseStatus.Error, ResponseStatus.LegalReasons, ResponseStatus.RequestDuplicate -> {
                BillListResultError()
            }
        }
    }

    /**
     * Only the first data entry is read; its billsOfAllAccounts become the list items.
     */
    private fun BillsResponse.getBillModels(): List<BillListItemModel> {
        return if (data.isEmpty()) {
            emptyList()
        } else {
            data.first().billsOfAllAccounts.map { BillListItemModel.from(it) }.toMutableList()
        }
    }

    /**
     * Each slip is built with the customer number of the active user taken from the pipeline.
     */
    private fun AdvanceDocumentListResponse.getAdvanceDocumentModels(customerNr: Long): List<BillListItemModel> {
        return if (status != ResponseStatus.Success) {
            emptyList()
        } else {
            data.slips.map { BillListItemModel.from(customerNr, it) }
        }
    }

    /**
     * Advance documents go through the openPdfEvent chain; other bills fetch a bill OTP directly,
     * and disposing the previous subscription first keeps only one such request alive.
     */
    private fun openPdf(model: BillListItemModel) {
        isLoading.onNext(true)
        if (model.payableType == PayableType.ADVANCE_DOCUMENT) {
            openPdfEvent.onNext(model)
        } else {
            loadPdfSubscription?.dispose()
            loadPdfSubscription = billRepository.getBillPdfOtp(
                model.clientNo.toString(),
                model.billNr
            ).map { Pair(it, model.billNr) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = {
                        it.printStackTrace()
                        failedDownloadPdf()
                    },
                    onNext = { (response, billNr) ->
                        processPdfOtpResponse(response, billNr, false)
                    }
                )
        }
    }

    /**
     * Every PDF failure path ends here: it clears loading, logs the "pdf_error" event and emits a
     * pdfError signal.
     */
    private fun failedDownloadPdf() {
        isLoading.onNext(false)
        firebaseLogUtils.logEvent("pdf_error")
        pdfError.onNext(true)
    }

    fun onBillItemClicked(model: BillListItemModel) {
        onBillListItemClicked.onNext(model)
    }

    /**
     * The alert is cleared first, so an error alert from an earlier attempt is not shown again for
     * this bill.
     */
    fun onPayBillClicked(model: BillListItemModel) {
        _alert.postValue(null)

        paymentStateObservingJob?.cancel()
        paymentStateObservingJob = viewModelScope.launch {
            getPaymentState().asFlow().collect { paymentState ->
                when (paymentState) {
                    is PaymentState.PaymentMethodSelected -> {
                        // A selected method without a payment identifier is ignored until a later
                        // emission carries one.
                        if (paymentState.paymentIdentifier == null) return@collect
                        val newParams = paymentParameters(model)
                        val paymentSetupParams = setupPaymentForBaseFragment(params = newParams)
                        // only post the setup once per bill
                        if (distinctBillNr != model.billNr) {
                            distinctBillNr = model.billNr
                            _paymentSetup.postValue(paymentSetupParams)
                        }
                    }
                    is PaymentState.NotHappening -> {
                        // Resets setup, error and distinctBillNr so a later payment starts clean.
                        _paymentSetup.postValue(null)
                        _setupPaymentError.postValue(null)
                        distinctBillNr = null
                    }
                    is PaymentState.Error -> {
                        _setupPaymentError.postValue(paymentState.error)
                    }
                    is PaymentState.InChromeTab -> {
                        // The job cancels itself once payment continues in a Chrome tab; the Close
                        // state is then caught by subscribeToCloseState, which keeps running.
                        paymentStateObservingJob?.cancel()
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Runs for the ViewModel's lifetime, apart from onPayBillClicked's job, so a Close state
     * reloads the list even after that job has stopped.
     */
    private fun subscribeToCloseState() {
        viewModelScope.launch {
            getPaymentState().asFlow().collect { paymentState ->
                if (paymentState is PaymentState.Close) {
                    completeReload(paymentState.billNum)
                }
            }
        }
    }

    /**
     * Each non-null bill number fetches the bill detail with a forced refresh; the result is only
     * printed, and each subscription is added to disposable.
     */
    private fun subscribeToReloadBill() {
        viewModelScope.launch {
            reloadBill.asFlow().collect {
                it?.let {
                    billRepository.getBillDetail(it, true)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeBy(
                            onError = {
                                it.printStackTrace()
                            },
                            onNext = {
                                print(it)
                            }
                        ).addTo(disposable)
                }
            }
        }
    }

    /**
     * reloadAction reloads this bill's data; errorAction posts a string resource ID to alert; no
     * success action is set.
     */
    private fun paymentParameters(model: BillListItemModel) =
        SetupPaymentForBaseFragmentInteractor.Params(
            billViewItem = model,
            reloadAction = { completeReload(model.billNr) },
            successAction = null,
            errorAction = {
                _alert.postValue(R.string.payment_initalizing_error_alert_text)
            }
        )

    /**
     * Forces a list refresh, asks for a detail reload of the given bill and forces fresh
     * translations; refresh also starts a cached translation load, so two loads run.
     */
    internal fun completeReload(bill: String) {
        refresh(isForceUpdate = true)
        _reloadBill.postValue(bill)
        loadTranslations(true)
    }

    /**
     * loadPdfSubscription is disposed separately because it is not in disposable; viewModelScope
     * coroutines are cancelled by the framework.
     */
    override fun onCleared() {
        disposable.clear()
        loadPdfSubscription?.dispose()
        super.onCleared()
    }

    /**
     * Fetches the title and then the description in sequence and posts them joined by a newline;
     * for example, title "A" and description "B" give "A\nB".
     */
    private fun loadTranslations(forceRefresh: Boolean) {
        viewModelScope.launch {
            val translationGroup = TranslationsGroup.MtetPayments
            val language = getSelectedLanguage()
            val titleTranslation = getTranslation(
                params = GetTranslationInteractor.Params(
                    group = translationGroup,
                    languageCode = language,
                    key = "bill_paid_status_title",
                    forceRefresh = forceRefresh
                )
            )
            val descriptionTranslation = getTranslation(
                params = GetTranslationInteractor.Params(
                    group = translationGroup,
                    languageCode = language,
                    key = "bill_paid_status_description",
                    forceRefresh = forceRefresh
                )
            )

            val text = "$titleTranslation\n$descriptionTranslation"
            _paymentSuccessTranslationsText.postValue(text)
        }
    }

    companion object {
        /**
         * Tag passed to ErrorLogger for click-stream errors.
         */
        private const val TAG = "BillListViewModel"
    }
}
