/*
 * Builds one row model for the bill list from either a network bill entry or an advance document,
 * so both kinds can be listed together with a Type telling them apart. Each factory starts from
 * the defaults below (zeros, empty text, the current time) and overwrites them. Both factories use
 * setPaymentDate to leave unpaid items without a payment date.
 */
package lv.gardalix.manslattelecom.ui.bill.model

import lv.gardalix.manslattelecom.model.bill.PaymentStatus
import lv.gardalix.manslattelecom.network.bills.model.list.BillListItemData
import lv.gardalix.manslattelecom.ui.advance_document.AdvanceDocument
import lv.gardalix.manslattelecom.ui.advance_document.Mode
import lv.gardalix.manslattelecom.util.DateFormatUtils
import org.joda.time.DateTime
import org.joda.time.Days

class BillListItemModel {
    var accountNr: Long = 0L
    var clientNo: Long = 0L
    var currentCharges: Float = 0f
    var docType: Long = 0L
    var dueDays: Int = 0
    var paidAmount: Float = 0f
    var paymentDate: DateTime? = null
    var priceToPay: Float = 0f
    var paymentStatus: PaymentStatus = PaymentStatus.UNKNOWN
    var generationDate: DateTime = DateTime()
    var dueDate: DateTime = DateTime()
    var billNr: String = ""
    var controlDigit: String = ""
    var mode: Mode = Mode.NONE
    var type: Type = Type.BILL

    companion object {
        private const val CREDIT_BILL = "Credit"

        fun from(data: BillListItemData): BillListItemModel {
            return BillListItemModel().also {
                // Only an exact, case-sensitive match with "Credit" gives CREDIT; any other
                // sub-type is treated as an ordinary bill.
                it.type = if (data.invoiceSubType.equals(CREDIT_BILL)) Type.CREDIT else Type.BILL
                it.accountNr = data.billableAccountNo
                it.dueDate = DateFormatUtils.getDateFromIso8601(data.dueDate)
                it.generationDate = DateFormatUtils.getDateFromIso8601(data.billGenDate)
                it.paymentDate = setPaymentDate(data.status, data.lastPaymentDate)
                it.paymentStatus = PaymentStatus.from(data.status)
                it.dueDays = data.overDueDays
                it.currentCharges = data.currentCharges.toFloat()
                it.priceToPay = data.toBePaid.toFloat()
                it.paidAmount = data.paidAmount.toFloat()
                // The bill number and control digit are kept as text, whatever their source type.
                it.billNr = data.consolidatedInvoiceNo.toString()
                it.controlDigit = data.controlDigit.toString()
                it.clientNo = data.clientNo
            }
        }

        /**
         * Returns null only when the status maps to UNPAID; any other status, UNKNOWN included,
         * parses lastPaymentDate.
         */
        private fun setPaymentDate(status: String, lastPaymentDate: String): DateTime? {
            return if (PaymentStatus.from(status) == PaymentStatus.UNPAID) {
                null
            } else {
                DateFormatUtils.getDateFromIso8601(lastPaymentDate)
            }
        }

        fun from(customerNr: Long, document: AdvanceDocument): BillListItemModel {
            return BillListItemModel().also {
                it.type = Type.ADVANCE_DOCUMENT
                it.accountNr = document.accountNo
                it.dueDate = DateFormatUtils.getDateFromIso8601(document.dueDate)
                it.generationDate = DateFormatUtils.getDateFromIso8601(document.docDate)
                // Unpaid documents get no payment date.
                it.paymentDate = setPaymentDate(document.status, document.paymentDate)
                it.paymentStatus = PaymentStatus.from(document.status)
                // Unlike bills, which copy overdue days, this is the count of whole calendar days
                // from document date to due date, with time of day ignored: 1 March to 15 March
                // gives 14, and a due date before the document date gives a negative count.
                it.dueDays = Days.daysBetween(it.generationDate.toLocalDate(), it.dueDate.toLocalDate()).days
                it.currentCharges = document.amount.toFloat()
                // An advance document is always shown as fully outstanding: the amount to pay
                // equals the whole amount and nothing counts as paid, whatever its status.
                it.priceToPay = it.currentCharges
                it.paidAmount = 0f
                it.billNr = document.docNo.toString()
                it.controlDigit = document.controlDigit.toString()
                // The client number comes from the caller, not from the document.
                it.clientNo = customerNr
                // Only advance documents set docType and mode; bills keep 0 and Mode.NONE.
                it.docType = document.docType
                it.mode = Mode.from(document.mode)
            }
        }
    }
}
