/*
 * Caches bill detail, bill list and advance document list responses through billsDao, saving each
 * as Gson JSON with a getNow() timestamp. The store methods write entities keyed by bill or
 * customer number. The get methods read an entity back and, if it is younger than CACHE_LIFETIME,
 * parse its JSON into the response type; otherwise they ask the DAO to delete it and emit an
 * error. OTP, payment and PDF download calls have no local counterpart here and throw when called.
 */
package lv.gardalix.manslattelecom.repository.bills.local

import com.google.gson.Gson

import io.reactivex.Observable
import io.reactivex.Single

import lv.gardalix.manslattelecom.network.bills.model.detail.BillDetailResponse
import lv.gardalix.manslattelecom.network.bills.model.list.AdvanceDocumentListResponse
import lv.gardalix.manslattelecom.network.bills.model.list.AdvanceDocumentPdfResponse
import lv.gardalix.manslattelecom.network.bills.model.list.BillListResponse
import lv.gardalix.manslattelecom.network.bills.model.list.FileOtpResponse
import lv.gardalix.manslattelecom.network.bills.model.payment.PaymentMethodsResponse
import lv.gardalix.manslattelecom.network.bills.model.payment.PaymentUrlParams
import lv.gardalix.manslattelecom.repository.bills.BillsDataSource
import lv.gardalix.manslattelecom.storage.getNow
import lv.gardalix.manslattelecom.storage.bills.BillsDao
import lv.gardalix.manslattelecom.storage.bills.entities.AdvanceDocumentListEntity
import lv.gardalix.manslattelecom.storage.bills.entities.BillDetailEntity
import lv.gardalix.manslattelecom.storage.bills.entities.BillListEntity

/**
 * Holds no cached data itself: every read and write goes through billsDao, and one Gson instance
 * serves both directions so a stored response parses back into the same type.
 */
class BillsLocalDataSource(private val billsDao: BillsDao) : BillsDataSource {

    /**
     * Created on first use; both the store and get paths use it, so JSON written by toJson is read
     * by fromJson with the same default settings.
     */
    private val gson: Gson by lazy { Gson() }

    companion object {
        /**
         * Maximum entry age, compared with getNow() - createdAt in whatever unit getNow() returns.
         * The test is strict: an entry stored at 1000 is served at 1599 (age 599) but is stale at
         * 1600 (age 600).
         */
        private const val CACHE_LIFETIME = 10 * 60
    }

    override fun getBillDetail(billNr: String, useNoCache: Boolean): Observable<BillDetailResponse> {
        return billsDao.getBillDetail(billNr)
            .flatMapObservable { billDetailEntity ->
                if (getNow() - billDetailEntity.createdAt < CACHE_LIFETIME) {
                    // A fresh hit parses the JSON string saved by storeBillDetail and emits it as
                    // a single-item Observable.
                    Observable.just(gson.fromJson(billDetailEntity.data, BillDetailResponse::class.java))
                } else {
                    // A stale row is passed to the DAO for deletion before the error is emitted,
                    // so an expired entry surfaces as an error rather than as data.
                    billsDao.deleteBillDetail(billDetailEntity)
                    Observable.error(Throwable("Bill detail cache was stale"))
                }
            }
    }

    override fun getBillList(customerNr: String, noCache: Boolean): Observable<BillListResponse> {
        return billsDao.getBillList(customerNr)
            .flatMapObservable { billListEntity ->
                if (getNow() - billListEntity.createdAt < CACHE_LIFETIME) {
                    Observable.just(gson.fromJson(billListEntity.data, BillListResponse::class.java))
                } else {
                    billsDao.deleteBillList(billListEntity)
                    Observable.error(Throwable("Bill list cache was stale"))
                }
            }
    }

    /**
     * Applies the same freshness rule as the bill list, keyed by customer number; the return type
     * is inferred from the flatMapObservable branches as an Observable of
     * AdvanceDocumentListResponse.
     */
    override fun getAdvanceDocumentList(customerNr: String, noCache: Boolean) = billsDao
        .getAdvanceDocumentList(customerNr)
        .flatMapObservable { advanceDocListEntity ->
            if (getNow() - advanceDocListEntity.createdAt < CACHE_LIFETIME) {
                Observable.just(gson.fromJson(advanceDocListEntity.data, AdvanceDocumentListResponse::class.java))
            } else {
                billsDao.deleteAdvanceDocumentList(advanceDocListEntity)
                Observable.error(Throwable("Advance document list cache was stale"))
            }
        }

    /**
     * The exception is thrown at the call itself, before any Observable exists, so callers see a
     * thrown exception rather than an onError signal.
     */
    override fun getBillPdfOtp(customerNr: String, billNr: String): Observable<FileOtpResponse> =
        // Bill PDF OTPs are not cached locally
        throw IllegalAccessException("getBillPdfOtp caching not yet implemented")

    override fun getPaymentMethods(language: String): Observable<PaymentMethodsResponse> =
        throw IllegalAccessException("getPaymentMethods called on a local data source")

    override fun getPaymentUrl(language: String, params: PaymentUrlParams): Single<String> =
        throw IllegalAccessException("getPaymentUrl called on a local data source")

    override fun getAdvancePdfOtp(customerNr: String, billNr: String): Observable<FileOtpResponse> =
        // Advance document PDF OTPs are not cached locally
        throw IllegalAccessException("getAdvancePdfOtp caching not yet implemented")

    override fun downloadDocumentPdf(otp: String): Observable<AdvanceDocumentPdfResponse> =
        throw IllegalAccessException("downloadDocumentPdf called on a local data source")

    override fun storeBillDetail(billNr: String, response: BillDetailResponse) {
        // The timestamp taken here becomes createdAt, which the get methods later subtract from
        // getNow() to decide freshness.
        billsDao.storeBillDetail(BillDetailEntity(billNr, getNow(), gson.toJson(response)))
    }

    override fun storeBillList(customerNr: String, response: BillListResponse) {
        billsDao.storeBillList(BillListEntity(customerNr, getNow(), gson.toJson(response)))
    }

    override fun storeAdvanceDocumentList(customerNr: String, response: AdvanceDocumentListResponse) =
        billsDao.storeAdvanceDocumentList(AdvanceDocumentListEntity(customerNr, getNow(), gson.toJson(response)))
}
