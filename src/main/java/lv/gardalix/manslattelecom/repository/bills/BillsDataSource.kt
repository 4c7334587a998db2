/*
 * Declares the operations shared by the remote and the local bill data sources that
 * BillsDataRepository combines. Both implementations serve the same read calls, and the repository
 * uses the store methods to cache remote results in the local source.
 */
package lv.gardalix.manslattelecom.repository.bills

import io.reactivex.Observable
import io.reactivex.Single
import lv.gardalix.manslattelecom.network.bills.model.detail.BillDetailResponse
import lv.gardalix.manslattelecom.network.bills.model.list.AdvanceDocumentListResponse
import lv.gardalix.manslattelecom.network.bills.model.list.AdvanceDocumentPdfResponse
import lv.gardalix.manslattelecom.network.bills.model.list.BillListResponse
import lv.gardalix.manslattelecom.network.bills.model.list.FileOtpResponse
import lv.gardalix.manslattelecom.network.bills.model.payment.PaymentMethodsResponse
import lv.gardalix.manslattelecom.network.bills.model.payment.PaymentUrlParams

interface BillsDataSource {
    fun getBillDetail(billNr: String, useNoCache: Boolean): Observable<BillDetailResponse>
    fun getBillPdfOtp(customerNr: String, billNr: String): Observable<FileOtpResponse>
    @Throws(IllegalAccessException::class)
    fun downloadDocumentPdf(otp: String): Observable<AdvanceDocumentPdfResponse>
    fun getBillList(customerNr: String, noCache: Boolean): Observable<BillListResponse>
    fun getAdvanceDocumentList(customerNr: String, noCache: Boolean): Observable<AdvanceDocumentListResponse>
    @Throws(IllegalAccessException::class)
    fun getAdvancePdfOtp(customerNr: String, billNr: String): Observable<FileOtpResponse>
    fun getPaymentMethods(language: String): Observable<PaymentMethodsResponse>
    @Throws(IllegalAccessException::class)
    fun getPaymentUrl(language: String, params: PaymentUrlParams): Single<String>
    /**
     * The repository calls the store methods inside doOnNext, so an exception thrown here ends
     * that stream with onError instead of crashing the caller.
     */
    @Throws(IllegalAccessException::class)
    fun storeBillDetail(billNr: String, response: BillDetailResponse)
    @Throws(IllegalAccessException::class)
    fun storeBillList(customerNr: String, response: BillListResponse)
    @Throws(IllegalAccessException::class)
    fun storeAdvanceDocumentList(customerNr: String, response: AdvanceDocumentListResponse)
}
