/*
 * Caches bill responses locally through BillsDao, storing each one as a JSON string stamped with
 * getNow() and parsing it back on read. Every read looks up the record by key and checks its age:
 * a young record is emitted once as the parsed response, an old one is passed to the matching DAO
 * delete and the stream fails. A read only succeeds after a store under the same key within
 * TimeToLive. The one-time code and PDF download methods throw instead.
 */
package lv.gardalix.manslattelecom.data.repositories.bills.local

import com.google.gson.Gson
import io.reactivex.Observable
import lv.gardalix.manslattelecom.data.database.bills.BillsDao
import lv.gardalix.manslattelecom.data.database.bills.entities.AdvanceDocumentsEntity
import lv.gardalix.manslattelecom.data.database.bills.entities.BillDetailsEntity
import lv.gardalix.manslattelecom.data.database.bills.entities.BillsEntity
import lv.gardalix.manslattelecom.data.repositories.bills.BillsDataSource
import lv.gardalix.manslattelecom.data.responses.bills.AdvanceDocumentListResponse
import lv.gardalix.manslattelecom.data.responses.bills.AdvanceDocumentPdfResponse
import lv.gardalix.manslattelecom.data.responses.bills.BillDetailResponse
import lv.gardalix.manslattelecom.data.responses.bills.BillsResponse
import lv.gardalix.manslattelecom.data.responses.bills.FileOtpResponse
import lv.gardalix.manslattelecom.data.utils.getNow

class BillsLocalDataSource(private val billsDao: BillsDao) : BillsDataSource {
    /**
     * The age limit is compared with getNow() minus createdAt, so it is in getNow()'s unit; with
     * createdAt 1000, a read at 1599 is fresh and a read at 1600 is stale.
     */
    companion object {
        // TTL for cached records
        private const val TimeToLive: Int = 600
    }

    /**
     * One Gson instance, built on first use and shared by every read and store.
     */
    private val gson: Gson by lazy { Gson() }

    override fun getBillDetail(
        billNr: String,
        useNoCache: Boolean
    ): Observable<BillDetailResponse> {
        // The useNoCache flag is not read here, so a fresh record is returned whatever its value.
        return billsDao.getBillDetail(billNr)
            .flatMapObservable { record ->
                return@flatMapObservable if ((getNow() - record.createdAt) < TimeToLive) {
                    Observable.just(gson.fromJson(record.data, BillDetailResponse::class.java))
                } else {
                    // Delete stale record
                    billsDao.deleteBillDetail(record)
                    // Callers see a stale record as an error, not as an empty stream.
                    Observable.error(Throwable("Bill detail cache was stale"))
                }
            }
    }

    override fun getBills(customerNr: String, noCache: Boolean): Observable<BillsResponse> {
        // The noCache flag is ignored, as in getBillDetail.
        return billsDao.getBills(customerNr)
            .flatMapObservable { record ->
                return@flatMapObservable if ((getNow() - record.createdAt) < TimeToLive) {
                    Observable.just(gson.fromJson(record.data, BillsResponse::class.java))
                } else {
                    // Delete stale record
                    billsDao.deleteBills(record)
                    Observable.error(Throwable("Bill list cache was stale"))
                }
            }
    }

    /**
     * Throws synchronously when called, so no Observable is returned and no subscriber receives
     * this exception.
     */
    override fun getBillPdfOtp(customerNr: String, billNr: String): Observable<FileOtpResponse> {
        // TODO: Implement caching?
        throw IllegalAccessException("getBillPdfOtp caching not yet implemented")
    }

    override fun getAdvanceDocuments(customerNr: String, noCache: Boolean): Observable<AdvanceDocumentListResponse> {
        // Same age check as the bill reads, keyed by customer number.
        return billsDao.getAdvanceDocuments(customerNr)
            .flatMapObservable { record ->
                return@flatMapObservable if ((getNow() - record.createdAt) < TimeToLive) {
                    Observable.just(gson.fromJson(record.data, AdvanceDocumentListResponse::class.java))
                } else {
                    // Delete stale record
                    billsDao.deleteAdvanceDocuments(record)
                    Observable.error(Throwable("Advance document list cache was stale"))
                }
            }
    }

    override fun getAdvancePdfOtp(customerNr: String, billNr: String): Observable<FileOtpResponse> {
        // TODO: Implement caching?
        throw IllegalAccessException("getAdvancePdfOtp caching not yet implemented")
    }

    /**
     * Like the other unsupported methods, this throws at call time instead of emitting an error.
     */
    override fun downloadDocumentPdf(otp: String): Observable<AdvanceDocumentPdfResponse> {
        // download always happens from a remote data source
        throw IllegalAccessException("downloadDocumentPdf called on a local data source")
    }

    override fun storeBillDetail(billNr: String, response: BillDetailResponse) {
        // The getNow() timestamp written here becomes createdAt, which getBillDetail measures
        // against TimeToLive.
        billsDao.storeBillDetail(BillDetailsEntity(billNr, getNow(), gson.toJson(response)))
    }

    override fun storeBills(customerNr: String, response: BillsResponse) {
        // Each store restarts the age window for this customer's bill list.
        billsDao.storeBills(BillsEntity(customerNr, getNow(), gson.toJson(response)))
    }

    override fun storeAdvanceDocuments(customerNr: String, response: AdvanceDocumentListResponse) {
        // The record is keyed by customer number, the same key getAdvanceDocuments looks up.
        billsDao.storeAdvanceDocuments(AdvanceDocumentsEntity(customerNr, getNow(), gson.toJson(response)))
    }
}
