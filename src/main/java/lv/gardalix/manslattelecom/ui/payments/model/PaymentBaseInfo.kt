/*
 * Holds the bill number, amount, account number and customer number that a payment needs.
 * Companion factories build it from bill detail data, a bill list UI model, or raw bill list data.
 */
package lv.gardalix.manslattelecom.ui.payments.model

import lv.gardalix.manslattelecom.network.bills.model.detail.BillDetailData
import lv.gardalix.manslattelecom.network.bills.model.list.BillListItemData
import lv.gardalix.manslattelecom.ui.bill.model.BillListItemModel

class PaymentBaseInfo(
    var billNr: String,
    var amount: Float,
    var accountNr: String,
    var customerNr: String,
) {
    companion object {
        /**
         * The bill number comes from the caller. An amount string that can't be parsed becomes 0f
         * instead of throwing.
         */
        fun from(consolidatedNr: String, billDetailData: BillDetailData) =
            PaymentBaseInfo(
                consolidatedNr,
                billDetailData.amount.toFloatOrNull() ?: 0f,
                billDetailData.accountNo.toString(),
                billDetailData.clientNo.toString()
            )

        fun from(model: BillListItemModel) =
            PaymentBaseInfo(
                model.billNr,
                model.priceToPay,
                model.accountNr.toString(),
                model.clientNo.toString()
            )

        /**
         * toBePaid goes straight through toFloat, with no 0f fallback as in the detail factory.
         */
        fun from(model: BillListItemData) =
            PaymentBaseInfo(
                model.consolidatedInvoiceNo.toString(),
                model.toBePaid.toFloat(),
                model.billableAccountNo.toString(),
                model.clientNo.toString()
            )
    }
}
