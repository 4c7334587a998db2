/*
 * Builds payment base info from a bill detail and a bill number. The method string is kept beside
 * that info in the result.
 */
package lv.gardalix.manslattelecom.ui.billdetails

import lv.gardalix.manslattelecom.data.responses.bills.BillDetailData
import lv.gardalix.manslattelecom.data.responses.bills.toPaymentBaseInfo
import lv.gardalix.manslattelecom.domain.models.payments.PaymentBaseInfo

internal object PaymentInfoWithMethod : (String, String, BillDetailData) -> Pair<PaymentBaseInfo, String> {
    /**
     * Arguments arrive as method, billNr, detail, but the result puts the info first and the
     * method second.
     */
    override fun invoke( method: String, billNr: String, detailData: BillDetailData) =
        Pair(detailData.toPaymentBaseInfo(billNr), method)
}
