/*
 * A contract for bill and advance-document data, with every call returned as an RxJava Observable.
 * The list calls take a noCache flag. Getting a PDF takes two steps: the PdfOtp calls return a
 * FileOtpResponse, and downloadDocumentPdf then takes an otp string.
 */
package lv.gardalix.manslattelecom.data.api.providers

import io.reactivex.Observable

import lv.gardalix.manslattelecom.data.responses.bills.AdvanceDocumentListResponse
import lv.gardalix.manslattelecom.data.responses.bills.AdvanceDocumentPdfResponse
import lv.gardalix.manslattelecom.data.responses.bills.BillDetailResponse
import lv.gardalix.manslattelecom.data.responses.bills.BillsResponse
import lv.gardalix.manslattelecom.data.responses.bills.FileOtpResponse

interface BillsProvider {

    fun getAdvanceDocumentList(customerNr: String, noCache: Boolean): Observable<AdvanceDocumentListResponse>

    fun getAdvancePdfOtp(customerNr: String, billNr: String): Observable<FileOtpResponse>

    /**
     * Takes no customer or bill number; the otp is its only input.
     */
    fun downloadDocumentPdf(otp: String): Observable<AdvanceDocumentPdfResponse>

    fun getBillList(customerNr: String, noCache: Boolean): Observable<BillsResponse>

    fun getBillPdfOtp(customerNr: String, billNr: String): Observable<FileOtpResponse>

    /**
     * Unlike the list calls, it is keyed by bill number alone, and its cache flag is named
     * useNoCache.
     */
    fun getBillDetail(billNr: String, useNoCache: Boolean): Observable<BillDetailResponse>
}
