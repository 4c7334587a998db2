/*
 * Serves bill lists, bill details and advance documents by choosing between a remote and a local
 * BillsDataSource, and publishes an unpaid-bill badge count. Cached reads try the local source
 * first and fall back to the remote one on error, while forced reads go straight to the remote one
 * with the no-cache flag set. Remote responses that pass a check are written back into the local
 * source, so the next cached read can find them. A forced bill list fetch also updates the badge
 * and refreshes details of the customer's unpaid bills in the background, tracking those
 * subscriptions in a shared CompositeDisposable.
 */
package lv.gardalix.manslattelecom.data.repositories.bills

import android.annotation.SuppressLint
import android.content.SharedPreferences
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.BehaviorSubject
import lv.gardalix.manslattelecom.data.responses.ResponseStatus
import lv.gardalix.manslattelecom.data.responses.bills.AdvanceDocumentListResponse
import lv.gardalix.manslattelecom.data.responses.bills.AdvanceDocumentPdfResponse
import lv.gardalix.manslattelecom.data.responses.bills.BillCustomerData
import lv.gardalix.manslattelecom.data.responses.bills.BillDetailResponse
import lv.gardalix.manslattelecom.data.responses.bills.BillsResponse
import lv.gardalix.manslattelecom.data.responses.bills.FileOtpResponse
import timber.log.Timber

class BillsDataRepository(
    private val remoteData: BillsDataSource,
    private val localData: BillsDataSource,
    private val sharedPreferences: SharedPreferences
) {
    /**
     * Holds the background detail fetches started by updateUnpaidBillDetails, and each one is
     * removed once it terminates.
     */
    private val disposable = CompositeDisposable()

    /**
     * BehaviorSubject replays the latest count to new subscribers, and it emits nothing until a
     * bill list is loaded or resetBadgeCount is called.
     */
    private val billsBadgeCount = BehaviorSubject.create<Int>()

    fun billsBadgeCount(): Observable<Int> {
        return billsBadgeCount
    }

    fun getBillDetail(billNr: String, useNoCache: Boolean): Observable<BillDetailResponse> {
        // The preference flag overrides useNoCache, so when it is set every detail read goes to
        // the remote source with no-cache true.
        return if (exceptionForce() || useNoCache) {
            getBillDetailRemote(billNr, true)
        } else {
            // The remote Observable is subscribed only if the local read errors, and it is then
            // requested with no-cache false.
            getBillDetailLocal(billNr).onErrorResumeNext(
                getBillDetailRemote(billNr, false)
            )
        }
    }

    private fun getBillDetailRemote(
        billNr: String,
        useNoCache: Boolean
    ): Observable<BillDetailResponse> {
        return remoteData.getBillDetail(billNr, useNoCache)
            .doOnNext {
                // Only responses carrying data are stored, so a remote answer without data does
                // not overwrite the cached detail.
                if (it.data != null) localData.storeBillDetail(billNr, it)
            }
            .doOnError { it.printStackTrace() }
    }

    private fun getBillDetailLocal(billNr: String): Observable<BillDetailResponse> {
        return localData.getBillDetail(billNr, false)
    }

    fun getBillPdfOtp(customerNr: String, billNr: String): Observable<FileOtpResponse> {
        // Errors become FileOtpResponse.ERROR, so subscribers receive a value instead of onError.
        return remoteData.getBillPdfOtp(customerNr, billNr)
            .onErrorReturn {
                it.printStackTrace()
                FileOtpResponse.ERROR
            }
    }

    fun getBillList(customerNr: String, noCache: Boolean): Observable<BillsResponse> {
        // Only the forced path refreshes unpaid bill details, while the cached path updates the
        // badge whether the list came from local storage or the remote fallback.
        return if (exceptionForce() || noCache) {
            getBillListRemote(customerNr, true)
                .doOnNext {
                    updateBillsBadge(it)
                    updateUnpaidBillDetails(customerNr, it)
                }
        } else {
            getBillListLocal(customerNr)
                .onErrorResumeNext(getBillListRemote(customerNr, false))
                .doOnNext { updateBillsBadge(it) }
        }
    }

    /**
     * Reads a boolean preference that is false when absent, and getAdvanceDocumentList does not
     * consult it.
     */
    private fun exceptionForce(): Boolean {
        return sharedPreferences.getBoolean("MANS_TET_APP_BILLS_NO_CACHE_EXCEPTION", false)
    }

    // Fetches fresh details of the customer's unpaid bills so they get stored locally.
    @SuppressLint("CheckResult")
    private fun updateUnpaidBillDetails(customerNr: String, billsResponse: BillsResponse) {
        // Compares the customer number as text, so a numeric customerNo 123 matches customerNr
        // "123". Only the first matching entry is used, and with no match nothing is fetched.
        val customerBillsData =
            billsResponse.data
                .filter { "${it.customerNo}" == customerNr }
                .firstOrNull()

        customerBillsData
            ?.unpaidBillNumbers
            ?.forEach {
                var detailSubscription: Disposable? = null
                // Passing true sends each unpaid bill straight to the remote source, and
                // getBillDetailRemote then stores any result with non-null data.
                val subscription = getBillDetail(it, true)
                    .doFinally { detailSubscription?.let { d -> disposable.delete(d) } }
                    .subscribeBy(
                        onError = Throwable::printStackTrace,
                        onNext = { print(it) }
                    )
                detailSubscription = subscription
                subscription.addTo(disposable)
                // A stream that finished synchronously is already disposed when it is added, so it
                // is removed here to keep the composite from holding it.
                if (subscription.isDisposed) disposable.delete(subscription)
            }
    }

    private fun getBillListRemote(customerNr: String, noCache: Boolean): Observable<BillsResponse> {
        return remoteData.getBills(customerNr, noCache)
            .doOnNext {
                // Success and Empty both replace the stored list, so an empty remote result clears
                // the cached bills, while other statuses leave the cache untouched.
                if (it.status == ResponseStatus.Success || it.status == ResponseStatus.Empty) {
                    localData.storeBills(customerNr, it)
                }
            }
            .doOnError { it.printStackTrace() }
    }

    private fun getBillListLocal(customerNr: String): Observable<BillsResponse> {
        return localData.getBills(customerNr, false)
    }

    private fun updateBillsBadge(billsResponse: BillsResponse) {
        // Sums the unpaid counts over all entries, so entries with 2 and 3 unpaid bills give a
        // badge of 5, and an empty list gives 0.
        billsBadgeCount.onNext(billsResponse.data.sumBy { it.unpaidBillCount })
    }

    fun resetBadgeCount() {
        billsBadgeCount.onNext(0)
    }


    fun getAdvanceDocumentList(
        customerNr: String, noCache: Boolean
    ): Observable<AdvanceDocumentListResponse> {
        // Uses the same local-then-remote fallback as bills, but only noCache decides the path.
        return if (noCache) {
            getAdvanceDocumentListRemote(customerNr, true)
        } else {
            getAdvanceDocumentListLocal(customerNr).onErrorResumeNext(
                getAdvanceDocumentListRemote(customerNr, false)
            )
        }
    }

    private fun getAdvanceDocumentListRemote(
        customerNr: String,
        noCache: Boolean
    ): Observable<AdvanceDocumentListResponse> {
        return remoteData.getAdvanceDocuments(customerNr, noCache)
            .doOnNext {
                // Follows the same rule as the bill list: only Success or Empty results are
                // cached.
                if (it.status == ResponseStatus.Success || it.status == ResponseStatus.Empty) {
                    localData.storeAdvanceDocuments(customerNr, it)
                }
            }
            .doOnError { it.printStackTrace() }
    }

    private fun getAdvanceDocumentListLocal(customerNr: String): Observable<AdvanceDocumentListResponse> {
        return localData.getAdvanceDocuments(customerNr, false)
    }

    fun getAdvancePdfOtp(customerNr: String, billNr: String): Observable<FileOtpResponse> {
        return remoteData.getAdvancePdfOtp(customerNr, billNr)
            .onErrorReturn {
                Timber.d("Error fetching pdf otp")
                Timber.e(it)
                FileOtpResponse.ERROR
            }
    }

    /**
     * Errors are mapped to AdvanceDocumentPdfResponse.ERROR instead of reaching subscribers.
     */
    fun downloadDocumentPdf(otp: String): Observable<AdvanceDocumentPdfResponse> {
        return remoteData.downloadDocumentPdf(otp).onErrorReturn { AdvanceDocumentPdfResponse.ERROR }
    }
}
