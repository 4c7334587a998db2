/*
 * Fetches bill lists, bill details, advance documents, PDF one-time codes and payment data by
 * combining a remote and a local BillsDataSource. Bill details, bill lists and advance document
 * lists are read from the local source first unless no-cache is asked for, and fall back to the
 * remote source on error. The remote path writes usable results back to the local source. Bill
 * list results also drive a replayed unpaid-bill badge, and payment methods are kept in memory.
 * Failures are recorded in Crashlytics and then either propagate or are replaced by an ERROR
 * sentinel.
 */
package lv.gardalix.manslattelecom.repository.bills

import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import lv.gardalix.manslattelecom.network.ResponseStatus
import lv.gardalix.manslattelecom.network.bills.model.detail.BillDetailResponse
import lv.gardalix.manslattelecom.network.bills.model.list.AdvanceDocumentListResponse
import lv.gardalix.manslattelecom.network.bills.model.list.AdvanceDocumentPdfResponse
import lv.gardalix.manslattelecom.network.bills.model.list.BillListResponse
import lv.gardalix.manslattelecom.network.bills.model.list.FileOtpResponse
import lv.gardalix.manslattelecom.network.bills.model.payment.PaymentMethodsResponse
import lv.gardalix.manslattelecom.network.bills.model.payment.PaymentUrlParams
import timber.log.Timber

class BillsDataRepository(
    private val remoteData: BillsDataSource,
    private val localData: BillsDataSource
) {
    /**
     * Created without an initial value, so subscribers get nothing until the first bill list
     * arrives or the count is reset; after that, each new subscriber gets the latest count at
     * once.
     */
    private val billsBadgeCount: BehaviorSubject<Int> = BehaviorSubject.create()
    /**
     * In-memory cache used by getPaymentMethods; setting it back to null makes the next call fetch
     * from the remote source again.
     */
    var paymentMethodsResponse: PaymentMethodsResponse? = null

    fun billsBadgeCount(): Observable<Int> {
        return billsBadgeCount
    }

    fun getBillDetail(billNr: String, useNoCache: Boolean): Observable<BillDetailResponse> {
        return if (useNoCache) {
            getBillDetailRemote(billNr, useNoCache)
        } else {
            // The remote Observable is built here but only subscribed if the local one errors, so
            // a cache miss must be signalled as an error; a local stream that just completes empty
            // never reaches the remote source.
            getBillDetailLocal(billNr, useNoCache)
                .onErrorResumeNext(getBillDetailRemote(billNr, useNoCache))
        }
    }

    private fun getBillDetailRemote(
        billNr: String,
        useNoCache: Boolean
    ): Observable<BillDetailResponse> = remoteData.getBillDetail(billNr, useNoCache)
        .doOnNext {
            // Responses without data are passed on to the caller but not cached, so a later
            // cache-first call does not replay them.
            if (it.data != null)
                localData.storeBillDetail(billNr, it)
        }
        .doOnError { FirebaseCrashlytics.getInstance().recordException(it) }

    private fun getBillDetailLocal(
        billNr: String,
        useNoCache: Boolean
    ) = localData.getBillDetail(billNr, useNoCache)

    fun getBillPdfOtp(customerNr: String, billNr: String) =
        remoteData.getBillPdfOtp(customerNr, billNr)
            .onErrorReturn {
                FirebaseCrashlytics.getInstance().recordException(it)
                // Turns any failure into the ERROR sentinel, so subscribers never get onError here
                // and must check for ERROR instead.
                FileOtpResponse.ERROR
            }

    fun getBillList(customerNr: String, noCache: Boolean): Observable<BillListResponse> {
        return if (noCache) {
            // The badge is updated from both the remote and the cached path, so even a stale
            // cached list resets the count.
            getBillListRemote(customerNr, noCache).doOnNext { updateBillsBadge(it) }
        } else {
            getBillListLocal(customerNr, noCache)
                .onErrorResumeNext(getBillListRemote(customerNr, noCache))
                .doOnNext { updateBillsBadge(it) }
        }
    }

    private fun getBillListRemote(
        customerNr: String,
        noCache: Boolean
    ) = remoteData.getBillList(customerNr, noCache)
        .doOnNext {
            // Only SUCCESS and EMPTY lists are cached, so an empty list is stored as a valid
            // answer, but any other status is not.
            if (it.status == ResponseStatus.SUCCESS || it.status == ResponseStatus.EMPTY) {
                localData.storeBillList(customerNr, it)
            }
        }
        .doOnError { FirebaseCrashlytics.getInstance().recordException(it) }

    private fun getBillListLocal(customerNr: String, noCache: Boolean) =
        localData.getBillList(customerNr, noCache)


    private fun updateBillsBadge(response: BillListResponse) {
        var badgeCount = 0
        // Sums unpaid bills over all entries; for example, entries with 2 and 1 unpaid bills give
        // a badge of 3, and an empty list gives 0.
        response.data.forEach { badgeCount += it.unpaidBillCount }
        billsBadgeCount.onNext(badgeCount)
    }

    fun resetBadgeCount() {
        billsBadgeCount.onNext(0)
    }

    fun getAdvanceDocumentList(
        customerNr: String,
        noCache: Boolean
    ): Observable<AdvanceDocumentListResponse> {
        return if (noCache) {
            getAdvanceDocumentListRemote(customerNr, noCache)
        } else {
            getAdvanceDocumentListLocal(customerNr, noCache)
                .onErrorResumeNext(getAdvanceDocumentListRemote(customerNr, noCache))
        }
    }

    private fun getAdvanceDocumentListRemote(
        customerNr: String, noCache: Boolean
    ) = remoteData.getAdvanceDocumentList(customerNr, noCache)
        .doOnNext {
            if (it.status == ResponseStatus.SUCCESS || it.status == ResponseStatus.EMPTY) {
                localData.storeAdvanceDocumentList(customerNr, it)
            }
        }
        .doOnError { FirebaseCrashlytics.getInstance().recordException(it) }

    private fun getAdvanceDocumentListLocal(
        customerNr: String, noCache: Boolean
    ) = localData.getAdvanceDocumentList(customerNr, noCache)

    fun getAdvancePdfOtp(customerNr: String, billNr: String): Observable<FileOtpResponse> =
        remoteData.getAdvancePdfOtp(customerNr, billNr)
            .onErrorReturn {
                FirebaseCrashlytics.getInstance().recordException(it)
                // Besides Crashlytics, the failure is also written to the Timber log before ERROR
                // is returned.
                Timber.d("Error fetching pdf otp")
                Timber.e(it)
                FileOtpResponse.ERROR
            }

    fun downloadDocumentPdf(otp: String): Observable<AdvanceDocumentPdfResponse> =
        remoteData.downloadDocumentPdf(otp)
            .onErrorReturn {
                FirebaseCrashlytics.getInstance().recordException(it)
                AdvanceDocumentPdfResponse.ERROR
            }

    fun getPaymentMethods(language: String): Observable<PaymentMethodsResponse> {
        val cachedResponse = paymentMethodsResponse
        // A cached value short-circuits the network, so the language argument is ignored once a
        // response has been stored.
        return if (cachedResponse != null) {
            Observable.just(cachedResponse)
        } else {
            remoteData.getPaymentMethods(language)
                .doOnNext { response ->
                    if (response.paymentMethods.banks.isNotEmpty() ||
                        response.paymentMethods.cards.isNotEmpty())
                        // Only responses that offer at least one bank or card are kept, so an
                        // empty answer is fetched again next time.
                        paymentMethodsResponse = response
                }
                .doOnError { FirebaseCrashlytics.getInstance().recordException(it) }
        }
    }

    fun getPaymentUrl(language: String, params: PaymentUrlParams): Single<String> {
        // Unlike the OTP and PDF calls, the error is recorded and then still reaches the
        // subscriber.
        return remoteData.getPaymentUrl(language, params)
            .doOnError { FirebaseCrashlytics.getInstance().recordException(it) }
    }
}
