/*
 * Implements BillsDataSource as a pass-through to BillDataProvider: each read method forwards its
 * arguments unchanged and returns the provider's Observable or Single as is. The three store
 * methods throw IllegalAccessException as soon as they are called, so this class only supports
 * reads.
 */
package lv.gardalix.manslattelecom.repository.bills.remote

import io.reactivex.Observable
import io.reactivex.Single

import lv.gardalix.manslattelecom.network.bills.BillDataProvider
import lv.gardalix.manslattelecom.network.bills.model.detail.BillDetailResponse
import lv.gardalix.manslattelecom.network.bills.model.list.AdvanceDocumentListResponse
import lv.gardalix.manslattelecom.network.bills.model.list.AdvanceDocumentPdfResponse
import lv.gardalix.manslattelecom.network.bills.model.list.BillListResponse
import lv.gardalix.manslattelecom.network.bills.model.list.FileOtpResponse
import lv.gardalix.manslattelecom.network.bills.model.payment.PaymentMethodsResponse
import lv.gardalix.manslattelecom.network.bills.model.payment.PaymentUrlParams
import lv.gardalix.manslattelecom.repository.bills.BillsDataSource

/**
 * Holds no state beyond provider and adds no caching, retry or error mapping, so results and
 * failures arrive exactly as the provider emits them.
 */
class BillsRemoteDataSource(private val provider: BillDataProvider) : BillsDataSource {

    /**
     * The flag is forwarded unchanged and is not read in this class.
     */
    override fun getBillDetail(billNr: String, useNoCache: Boolean): Observable<BillDetailResponse> =
        provider.getBillDetail(billNr, useNoCache)

    override fun getBillList(customerNr: String, noCache: Boolean): Observable<BillListResponse> =
        provider.getBillList(customerNr, noCache)

    override fun getBillPdfOtp(customerNr: String, billNr: String): Observable<FileOtpResponse> =
        provider.getBillPdfOtp(customerNr, billNr)

    override fun getPaymentMethods(language: String): Observable<PaymentMethodsResponse> =
        provider.getPaymentMethods(language)

    override fun getPaymentUrl(language: String, params: PaymentUrlParams): Single<String> =
        provider.getPaymentUrl(language, params)

    override fun getAdvanceDocumentList(customerNr: String, noCache: Boolean): Observable<AdvanceDocumentListResponse> =
        provider.getAdvanceDocumentList(customerNr, noCache)

    override fun getAdvancePdfOtp(customerNr: String, billNr: String): Observable<FileOtpResponse> =
        provider.getAdvancePdfOtp(customerNr, billNr)

    override fun downloadDocumentPdf(otp: String): Observable<AdvanceDocumentPdfResponse> =
        provider.downloadDocumentPdf(otp)

    /**
     * The exception is thrown at call time rather than returned as an error, matching how the
     * local source treats the operations it does not support.
     */
    override fun storeBillDetail(billNr: String, response: BillDetailResponse): Unit =
        throw IllegalAccessException("storeBillDetail called on a remote data source")

    override fun storeBillList(customerNr: String, response: BillListResponse): Unit =
        throw IllegalAccessException("storeBillList called on a remote data source")

    override fun storeAdvanceDocumentList(customerNr: String, response: AdvanceDocumentListResponse): Unit =
        throw IllegalAccessException("storeAdvanceDocumentList called on a remote data source")
}
