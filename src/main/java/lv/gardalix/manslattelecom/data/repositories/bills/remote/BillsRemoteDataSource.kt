/*
 * Forwards each bill query to BillsProvider with its arguments unchanged and returns the
 * provider's Observable, including the no-cache flags the local source ignores. The three store
 * methods throw IllegalAccessException as soon as they are called. downloadDocumentPdf, which the
 * local source refuses, works here.
 */
package lv.gardalix.manslattelecom.data.repositories.bills.remote

import io.reactivex.Observable
import lv.gardalix.manslattelecom.data.api.providers.BillsProvider
import lv.gardalix.manslattelecom.data.repositories.bills.BillsDataSource
import lv.gardalix.manslattelecom.data.responses.bills.AdvanceDocumentListResponse
import lv.gardalix.manslattelecom.data.responses.bills.AdvanceDocumentPdfResponse
import lv.gardalix.manslattelecom.data.responses.bills.BillDetailResponse
import lv.gardalix.manslattelecom.data.responses.bills.BillsResponse
import lv.gardalix.manslattelecom.data.responses.bills.FileOtpResponse

class BillsRemoteDataSource(private val provider: BillsProvider) : BillsDataSource {
    override fun getBillDetail(
        billNr: String,
        useNoCache: Boolean
    ): Observable<BillDetailResponse> {
        // The flag is passed on to the provider unchanged.
        return provider.getBillDetail(
            billNr,
            useNoCache
        )
    }

    override fun getBills(customerNr: String, noCache: Boolean): Observable<BillsResponse> {
        // Maps to the provider's getBillList, with the arguments in the same order.
        return provider.getBillList(customerNr, noCache)
    }

    /**
     * The local source throws for this call.
     */
    override fun getBillPdfOtp(customerNr: String, billNr: String): Observable<FileOtpResponse> {
        return provider.getBillPdfOtp(customerNr, billNr)
    }

    override fun getAdvanceDocuments(customerNr: String, noCache: Boolean): Observable<AdvanceDocumentListResponse> {
        // Maps to getAdvanceDocumentList, with noCache passed through.
        return provider.getAdvanceDocumentList(customerNr, noCache)
    }

    override fun getAdvancePdfOtp(customerNr: String, billNr: String): Observable<FileOtpResponse> {
        return provider.getAdvancePdfOtp(customerNr, billNr)
    }

    /**
     * The otp argument is handed to the provider as it is.
     */
    override fun downloadDocumentPdf(otp: String): Observable<AdvanceDocumentPdfResponse> {
        return provider.downloadDocumentPdf(otp)
    }

    /**
     * Throws at call time rather than as a stream error, so callers must not invoke store methods
     * on this source.
     */
    override fun storeBillDetail(billNr: String, response: BillDetailResponse) {
        // A remote data source does not use store methods
        throw IllegalAccessException("storeBillDetail called on a remote data source")
    }

    override fun storeBills(customerNr: String, response: BillsResponse) {
        // A remote data source does not use store methods
        throw IllegalAccessException("storeBills called on a remote data source")
    }

    override fun storeAdvanceDocuments(customerNr: String, response: AdvanceDocumentListResponse) {
        // A remote data source does not use store methods
        throw IllegalAccessException("storeAdvanceDocuments called on a remote data source")
    }
}
