/*
 * Declares calls for bill lists, bill details, advance documents, PDF codes and payment options as
 * reactive streams. The two OTP methods return FileOtpResponse, while downloadDocumentPdf takes an
 * otp string.
 */
package lv.gardalix.manslattelecom.network.bills

import io.reactivex.Observable
import io.reactivex.Single
import lv.gardalix.manslattelecom.network.bills.model.detail.BillDetailResponse
import lv.gardalix.manslattelecom.network.bills.model.list.AdvanceDocumentListResponse
import lv.gardalix.manslattelecom.network.bills.model.list.AdvanceDocumentPdfResponse
import lv.gardalix.manslattelecom.network.bills.model.list.BillListResponse
import lv.gardalix.manslattelecom.network.bills.model.list.FileOtpResponse
import lv.gardalix.manslattelecom.network.bills.model.payment.PaymentMethodsResponse
import lv.gardalix.manslattelecom.network.bills.model.payment.PaymentUrlParams

interface BillDataProvider {

    fun getBillList(customerNr: String, noCache: Boolean): Observable<BillListResponse>

    fun getBillPdfOtp(customerNr: String, billNr: String): Observable<FileOtpResponse>

    /**
     * Keyed by bill number alone, whereas the list calls also take customerNr.
     */
    fun getBillDetail(billNr: String, useNoCache: Boolean): Observable<BillDetailResponse>

    fun getAdvanceDocumentList(customerNr: String, noCache: Boolean): Observable<AdvanceDocumentListResponse>

    fun getAdvancePdfOtp(customerNr: String, billNr: String): Observable<FileOtpResponse>

    fun downloadDocumentPdf(otp: String): Observable<AdvanceDocumentPdfResponse>

    fun getPaymentMethods(language: String): Observable<PaymentMethodsResponse>

    /**
     * Unlike the other calls, this emits one value or an error through Single rather than an
     * Observable.
     */
    fun getPaymentUrl(language: String, params: PaymentUrlParams): Single<String>
}
