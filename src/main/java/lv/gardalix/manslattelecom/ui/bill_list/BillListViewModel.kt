/*
 * Loads the active customer's bills together with advance documents and publishes a sorted result,
 * reloading whenever the customer or guest flag changes or a refresh is requested. It also runs a
 * two-step PDF flow: fetch a one-time code, then download the file with it. Item clicks are paired
 * with the latest business-type flag to choose between opening a PDF and opening the bill detail.
 * All PDF and list steps share the isLoading subject, which is set true when work starts and false
 * when a list result, a code response or a download result arrives, or when a step fails.
 */
package lv.gardalix.manslattelecom.ui.bill_list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import lv.gardalix.manslattelecom.model.common.User
import lv.gardalix.manslattelecom.network.ResponseStatus
import lv.gardalix.manslattelecom.network.bills.model.list.AdvanceDocumentListResponse
import lv.gardalix.manslattelecom.network.bills.model.list.AdvanceDocumentPdfResponse
import lv.gardalix.manslattelecom.network.bills.model.list.BillListResponse
import lv.gardalix.manslattelecom.network.bills.model.list.FileOtpResponse
import lv.gardalix.manslattelecom.repository.bills.BillsDataRepository
import lv.gardalix.manslattelecom.repository.user.UserRepository
import lv.gardalix.manslattelecom.ui.bill.getSortedBillItemList
import lv.gardalix.manslattelecom.ui.bill.model.BillListItemModel
import lv.gardalix.manslattelecom.ui.bill.model.Type
import lv.gardalix.manslattelecom.ui.bill_list.model.BillListResult
import lv.gardalix.manslattelecom.ui.bill_list.model.BillListResultEmpty
import lv.gardalix.manslattelecom.ui.bill_list.model.BillListResultError
import lv.gardalix.manslattelecom.ui.bill_list.model.BillListResultServerError
import lv.gardalix.manslattelecom.ui.bill_list.model.BillListResultSuccess
import lv.gardalix.manslattelecom.util.ErrorLogger
import lv.gardalix.manslattelecom.util.FirebaseLogUtils
import timber.log.Timber
import javax.inject.Inject

/**
 * userRepository is not kept as a property; its observables are subscribed only once, inside init.
 */
class BillListViewModel @Inject constructor(
    private val billRepository: BillsDataRepository,
    userRepository: UserRepository,
    private val firebaseLogUtils: FirebaseLogUtils
) : ViewModel() {

    /**
     * Holds only the non-advance bill code request. It is kept outside the composite so it can be
     * replaced per click, and it is disposed on a new bill PDF request, on any user emission and
     * in onCleared.
     */
    private var loadPdfSubscription: Disposable? = null

    /**
     * A BehaviorSubject, so a view that subscribes late still gets the last loading state.
     */
    private val isLoading = BehaviorSubject.create<Boolean>()
    private val isLoggedIn = BehaviorSubject.create<Boolean>()
    private val billItemList = MutableLiveData<BillListResult>()
    /**
     * Emits only true; it signals that the PDF flow failed.
     */
    private val pdfError = PublishSubject.create<Boolean>()

    /**
     * Each pair is the code from the first PDF step plus the bill number, which is handed on to
     * the download.
     */
    private val advancePdfOtpFetched = PublishSubject.create<Pair<String, String>>()
    private val billPdfOtpFetched = PublishSubject.create<Pair<String, String>>()

    /**
     * Each pair is the downloaded PDF bytes plus the bill number it belongs to.
     */
    private val showAdvancePdf = PublishSubject.create<Pair<ByteArray, String>>()
    private val showBillPdf = PublishSubject.create<Pair<ByteArray, String>>()

    private val openPdfEvent = PublishSubject.create<BillListItemModel>()
    private val openDetail = PublishSubject.create<String>()

    /**
     * Clicks go through a subject so withLatestFrom can pair each one with the current
     * business-type flag.
     */
    private val onBillListItemClicked = PublishSubject.create<BillListItemModel>()
    private val reloadBill = PublishSubject.create<String>()
    private val disposable = CompositeDisposable()

    /**
     * Carries the noCache flag from refresh into the list request.
     */
    private val refreshObservable = PublishSubject.create<Boolean>()

    init {
        // The key joins customer number and guest flag, so customer 12 as non-guest gives
        // "12false". Other user field changes that leave this key the same do not trigger a
        // reload. User-driven loads always pass noCache false.
        val userChanged = userRepository.getUserObservable()
            .distinctUntilChanged { user -> "${user.activeCustomerNr}${user.isGuest}" }
            .map { Pair(it, false) }

        // withLatestFrom drops any refresh that arrives before the user observable has emitted.
        val refreshed = refreshObservable
            .withLatestFrom(userRepository.getUserObservable()) { noCache: Boolean, user: User ->
                Pair(user, noCache)
            }

        // load after session info changes or refresh is requested
        Observable.merge(userChanged, refreshed)
            .doOnNext { updateStates(it.first) }
            .filter { !it.first.isGuest && it.first.customerList.isNotEmpty() }
            .subscribeOn(Schedulers.io())
            .switchMap {

                // Reached only for non-guest users with at least one customer. updateStates ran
                // before the filter, so guests and users without customers still get their loading
                // and login states without any request. switchMap drops an in-flight load when a
                // newer user or refresh arrives.
                val billsObservable = billRepository.getBillList(it.first.activeCustomerNr.toString(), it.second)
                    .onErrorReturn { error ->
                        error.printStackTrace()
                        // Turning errors into an ERROR response keeps the inner stream from
                        // failing, so the outer chain keeps serving later reloads.
                        // toBillListResult maps this to BillListResultError.
                        BillListResponse().apply { status = ResponseStatus.ERROR }
                    }

                val advanceDocumentsObservable = billRepository.getAdvanceDocumentList(it.first.activeCustomerNr.toString(), it.second)
                    .onErrorReturn { error ->
                        error.printStackTrace()
                        // An advance-document failure becomes ERROR, which
                        // getAdvanceDocumentModels treats as no documents, so bills still show.
                        AdvanceDocumentListResponse()
                            .apply { status = ResponseStatus.ERROR }
                    }

                // combineLatest emits only once both requests have emitted. The customer number is
                // carried along as the client number for the advance-document items.
                Observable.combineLatest(billsObservable, advanceDocumentsObservable, { bresp, adresp -> Triple(it.first.activeCustomerNr, bresp, adresp) })
            }
            .map { toBillListResult(it) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // Loading ends for every list result, error results included.
                    billItemList.value = it
                    isLoading.onNext(false)
                },
                {
                    // Under Rx rules, an error reaching this handler ends the load subscription.
                    it.printStackTrace()
                    FirebaseCrashlytics.getInstance().recordException(it)
                }
            )
            .addTo(disposable)

        userRepository.getUserObservable().subscribe({
            // Any user emission cancels a pending bill PDF code request started by openPdf.
            loadPdfSubscription?.dispose()
            loadPdfSubscription = null
        }, {
            FirebaseCrashlytics.getInstance().recordException(it)
            it.printStackTrace()
        })
            .addTo(disposable)

        // Clicks arriving before the business-type observable has emitted are dropped. A PDF is
        // opened for business users, and for advance documents and credit items for everyone. A
        // regular bill clicked by a non-business user opens the detail by bill number.
        onBillListItemClicked.withLatestFrom(userRepository.isActiveUserBusinessTypeObservable())
        { t1: BillListItemModel, b: Boolean ->
            Pair(t1, b || t1.type == Type.ADVANCE_DOCUMENT || t1.type == Type.CREDIT)
        }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { ErrorLogger.create(it, TAG, "While observing bill list item click events") },
                onNext = {
                    if (it.second) {
                        openPdf(it.first)
                    } else {
                        openDetail.onNext(it.first.billNr)
                    }
                }
            )
            .addTo(disposable)

        // pdf flow
        // fetch advance doc otp on bg thread, propagate to main thread for ui handling
        openPdfEvent
            .switchMap { billModel ->
                billRepository.getAdvancePdfOtp(billModel.clientNo.toString(), billModel.billNr).map { Pair(it, billModel.billNr) }
                    .onPdfError("Error fetching advance pdf otp")
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { processPdfOtpResponse(it.first, it.second, true) },
                {
                    // onPdfError swallows errors in the inner request, so this runs only if the
                    // outer chain itself fails. After that, the chain takes no more events.
                    Timber.e("Error fetching advance pdf otp")
                    it.printStackTrace()
                    failedDownloadPdf()
                    FirebaseCrashlytics.getInstance().recordException(it)
                }
            )
            .addTo(disposable)

        // fetch advance doc pdf on bg thread, propagate to main thread for ui handling
        advancePdfOtpFetched
            .switchMap {
                // The code from the previous step is the download key. switchMap cancels an
                // earlier download when a new code arrives.
                billRepository.downloadDocumentPdf(it.first).map { resp -> Pair(resp, it.second) }
                    .onPdfError("Failed to download advance document PDF file")
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { processPdfDownloadResponse(it.first, it.second, true) },
                {
                    Timber.e("Failed to download advance document PDF file")
                    it.printStackTrace()
                    failedDownloadPdf()
                    FirebaseCrashlytics.getInstance().recordException(it)
                }
            )
            .addTo(disposable)

        // fetch bill doc pdf on bg thread, propagate to main thread for ui handling
        billPdfOtpFetched
            .switchMap {
                // Same download as the advance chain, but results are routed to showBillPdf.
                billRepository.downloadDocumentPdf(it.first).map { resp -> Pair(resp, it.second) }
                    .onPdfError("Failed to download bill document PDF file")
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { processPdfDownloadResponse(it.first, it.second, false) },
                {
                    Timber.e("Failed to download bill document PDF file")
                    it.printStackTrace()
                    failedDownloadPdf()
                    FirebaseCrashlytics.getInstance().recordException(it)
                }
            )
            .addTo(disposable)

        // Each request's errors are logged and replaced with an empty stream, so one failed reload
        // does not stop later ones. Emitted details are ignored here.
        reloadBill
            .switchMap {
                billRepository.getBillDetail(it, true)
                    .doOnError { e ->
                        e.printStackTrace()
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                    .onErrorResumeNext(Observable.empty())
            }
            .observeOn(Schedulers.io())
            .subscribe(
                { },
                {
                    it.printStackTrace()
                    FirebaseCrashlytics.getInstance().recordException(it)
                }
            )
            .addTo(disposable)
    }

    /**
     * Subjects are exposed as Observable so views can subscribe but not emit.
     */
    fun isLoading(): Observable<Boolean> = isLoading

    fun isLoggedIn(): Observable<Boolean> = isLoggedIn

    fun billItemsList(): LiveData<BillListResult> = billItemList

    fun pdfError(): Observable<Boolean> = pdfError

    fun showAdvancePdf(): Observable<Pair<ByteArray, String>> = showAdvancePdf

    fun showBillPdf(): Observable<Pair<ByteArray, String>> = showBillPdf

    fun openDetail(): Observable<String> = openDetail

    /**
     * Loading is reset even on success, before the download starts. A response equal to
     * FileOtpResponse.ERROR reports failure. Any other response routes its data to the advance or
     * the bill download chain, according to the flag.
     */
    private fun processPdfOtpResponse(fileOtpResponse: FileOtpResponse, billNo: String, advanceDocument: Boolean) {
        Timber.d("Processing PDF otp response")
        isLoading.onNext(false)
        if (fileOtpResponse == FileOtpResponse.ERROR) {
            Timber.d("Failed to fetch pdf otp")
            failedDownloadPdf()
        } else {
            Timber.d("Successfully fetched pdf otp")
            if (advanceDocument) {
                advancePdfOtpFetched.onNext(Pair(fileOtpResponse.data, billNo))
            } else {
                billPdfOtpFetched.onNext(Pair(fileOtpResponse.data, billNo))
            }
        }
    }

    /**
     * Only SUCCESS publishes the bytes, to showAdvancePdf or showBillPdf according to the flag.
     * Every other status goes through failedDownloadPdf.
     */
    private fun processPdfDownloadResponse(advanceDocumentPdfResponse: AdvanceDocumentPdfResponse, billNo: String, advanceDocument: Boolean) {
        Timber.d("Processing PDF download response")
        isLoading.onNext(false)
        when (advanceDocumentPdfResponse.status) {
            ResponseStatus.SUCCESS -> {
                Timber.d("Successfully downloaded PDF")
                if (advanceDocument) {
                    showAdvancePdf.onNext(Pair(advanceDocumentPdfResponse.data!!, billNo))
                } else {
                    showBillPdf.onNext(Pair(advanceDocumentPdfResponse.data!!, billNo))
                }
            }
            else -> {
                Timber.d("Failed to download advance or bill document PDF file")
                failedDownloadPdf()
            }
        }
    }

    /**
     * A non-guest shows loading only when they have customers, matching the filter that decides
     * whether the list request runs at all.
     */
    private fun updateStates(user: User) {
        if (user.isGuest) {
            isLoading.onNext(false)
            isLoggedIn.onNext(false)
        } else {
            isLoading.onNext(user.customerList.isNotEmpty())
            isLoggedIn.onNext(true)
        }
    }

    /**
     * Has no effect until a user has been emitted, because of withLatestFrom in init.
     */
    fun refresh(noCache: Boolean) {
        refreshObservable.onNext(noCache)
    }

    /**
     * Bill status alone decides the outcome. Bills ERROR gives BillListResultError whatever the
     * advance documents hold. Bills EMPTY with advance SUCCESS holding 2 slips gives
     * BillListResultSuccess with 2 items. Bills EMPTY with no slips gives BillListResultEmpty.
     */
    private fun toBillListResult(it: Triple<Long, BillListResponse, AdvanceDocumentListResponse>): BillListResult {
        Timber.d("Processing bill list success")

        val clientNo = it.first
        val response = it.second
        val advanceDocumentsResponse = it.third

        // Exhaustive over ResponseStatus, so a new status value must be handled here and in
        // getAdvanceDocumentModels.
        return when (response.status) {

            ResponseStatus.SUCCESS, ResponseStatus.EMPTY -> {
                val list = arrayListOf<BillListItemModel>().apply {
                    addAll(getBillModels(response))
                    addAll(getAdvanceDocumentModels(clientNo, advanceDocumentsResponse))
                }
                val sortedItems = list.getSortedBillItemList()

                if (sortedItems.isNullOrEmpty()) BillListResultEmpty() else BillListResultSuccess(sortedItems)
            }

            ResponseStatus.ERROR -> BillListResultError()

            ResponseStatus.SERVER_ERROR -> BillListResultServerError()
        }
    }

    /**
     * Uses only the first element of data and its billsOfAllAccounts. A null or empty data, or
     * null bills, gives an empty list.
     */
    private fun getBillModels(response: BillListResponse): MutableList<BillListItemModel> {
        return response.data
            ?.takeUnless { it.isEmpty() }
            ?.first()
            ?.billsOfAllAccounts
            ?.map(BillListItemModel.Companion::from)
            ?.toMutableList()
            ?: mutableListOf()
    }

    private fun getAdvanceDocumentModels(clientNo: Long, response: AdvanceDocumentListResponse): MutableList<BillListItemModel> {
        return when (response.status) {
            ResponseStatus.SUCCESS -> response.data.slips.map { BillListItemModel.from(clientNo, it) }
                .toMutableList()

            ResponseStatus.EMPTY, ResponseStatus.ERROR, ResponseStatus.SERVER_ERROR -> mutableListOf()
        }
    }

    /**
     * Advance documents use the long-lived openPdfEvent chain. Every other type uses a one-off
     * request whose previous run is disposed first, so only one bill code request is active at a
     * time.
     */
    private fun openPdf(model: BillListItemModel) {
        isLoading.onNext(true)
        if (model.type == Type.ADVANCE_DOCUMENT) openPdfEvent.onNext(model)
        else {
            loadPdfSubscription?.dispose()
            loadPdfSubscription = billRepository.getBillPdfOtp(model.clientNo.toString(), model.billNr)
                .map { Pair(it, model.billNr) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { filePair -> processPdfOtpResponse(filePair.first, filePair.second, false) },
                    {
                        Timber.e("Error fetching bill pdf otp")
                        it.printStackTrace()
                        failedDownloadPdf()
                        FirebaseCrashlytics.getInstance().recordException(it)
                    }
                )
        }
    }

    /**
     * Resets loading, logs the "pdf_error" analytics event, then notifies views.
     */
    private fun failedDownloadPdf() {
        Timber.d("Failed download PDF")
        isLoading.onNext(false)
        firebaseLogUtils.logEvent("pdf_error")

        pdfError.onNext(true)
    }

    /**
     * Switches to the main thread before doOnError, so failedDownloadPdf emits there. The error is
     * then replaced with completion, so the enclosing switchMap chain keeps running. Success
     * values are moved to the main thread as well.
     */
    private fun <T> Observable<T>.onPdfError(message: String): Observable<T> =
        observeOn(AndroidSchedulers.mainThread())
            .doOnError {
                Timber.e(message)
                it.printStackTrace()
                failedDownloadPdf()
                FirebaseCrashlytics.getInstance().recordException(it)
            }
            .onErrorResumeNext(Observable.empty<T>())

    fun onBillItemClicked(billListItemModel: BillListItemModel) = onBillListItemClicked.onNext(billListItemModel)

    /**
     * clear releases every init subscription. loadPdfSubscription is not in the composite, so it
     * is disposed separately.
     */
    override fun onCleared() {
        super.onCleared()

        disposable.clear()
        loadPdfSubscription?.dispose()
    }

    /**
     * Feeds the reloadBill chain, which fetches the bill detail on a background thread.
     */
    fun reloadBill(billNr: String) {
        reloadBill.onNext(billNr)
    }

    companion object {
        private const val TAG = "BillListViewModel"
    }
}
