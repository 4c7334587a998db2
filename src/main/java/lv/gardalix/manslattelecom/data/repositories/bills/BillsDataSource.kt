/*
 * Defines the common contract for the remote and local bill stores used by BillsDataRepository.
 * The repository reads from either store, writes remote results back through the store methods,
 * and uses only the remote instance for PDF OTPs and document downloads.
 */
package lv.gardalix.manslattelecom.data.repositories.bills

import io.reactivex.Observable
import lv.gardalix.manslattelecom.data.responses.bills.AdvanceDocumentListResponse
import lv.gardalix.manslattelecom.data.responses.bills.AdvanceDocumentPdfResponse
import lv.gardalix.manslattelecom.data.responses.bills.BillDetailResponse
import lv.gardalix.manslattelecom.data.responses.bills.BillsResponse
import lv.gardalix.manslattelecom.data.responses.bills.FileOtpResponse

interface BillsDataSource {
    /**
     * The repository passes noCache true only on forced remote reads, and local reads always get
     * false.
     */
    fun getBills(customerNr: String, noCache: Boolean): Observable<BillsResponse>
    fun getBillDetail(billNr: String, useNoCache: Boolean): Observable<BillDetailResponse>
    fun getBillPdfOtp(customerNr: String, billNr: String): Observable<FileOtpResponse>

    fun storeBills(customerNr: String, response: BillsResponse)
    fun storeBillDetail(billNr: String, response: BillDetailResponse)


    fun getAdvanceDocuments(
        customerNr: String, noCache: Boolean
    ): Observable<AdvanceDocumentListResponse>

    fun storeAdvanceDocuments(
        customerNr: String, response: AdvanceDocumentListResponse
    )

    fun getAdvancePdfOtp(customerNr: String, billNr: String): Observable<FileOtpResponse>
    fun downloadDocumentPdf(otp: String): Observable<AdvanceDocumentPdfResponse>
}
