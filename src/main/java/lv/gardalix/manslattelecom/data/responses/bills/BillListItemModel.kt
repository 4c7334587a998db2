/*
 * Builds one bill-list model from either an advance document or a listed bill, so both kinds can
 * be shown and paid through a single type. Each companion from factory creates a blank instance
 * and fills its fields inside apply. The factories parse ISO-8601 date strings through
 * DateFormatUtils and turn amounts into floats. The payable type records which source was used
 * and, for bills, whether the item is a credit. The shared setPaymentDate helper leaves the
 * payment date null for unpaid items.
 */
package lv.gardalix.manslattelecom.data.responses.bills

import lv.gardalix.manslattelecom.data.utils.DateFormatUtils
import lv.gardalix.manslattelecom.domain.models.bills.BillMode
import lv.gardalix.manslattelecom.domain.models.bills.PaymentStatus

import org.joda.time.DateTime
import org.joda.time.Days

class BillListItemModel {

    companion object {
        /**
         * Always yields an ADVANCE_DOCUMENT item, and the client number is taken from customerNr,
         * not from the document.
         */
        fun from(customerNr: Long, document: AdvanceDocument): BillListItemModel {
            val model = BillListItemModel()

            model.apply {
                payableType = PayableType.ADVANCE_DOCUMENT

                accountNr = document.accountNo
                dueDate = DateFormatUtils.getDateFromIso8601(document.dueDate)
                generationDate = DateFormatUtils.getDateFromIso8601(document.docDate)
                paymentDate = setPaymentDate(document.status, document.paymentDate)
                paymentStatus = PaymentStatus.from(document.status)

                // Counts whole calendar days from generation to due date, ignoring the time of
                // day. An item generated on the 1st and due on the 15th gives 14, and a due date
                // before the generation date gives a negative count.
                dueDays = Days.daysBetween(
                    generationDate.toLocalDate(),
                    dueDate.toLocalDate()
                ).days

                currentCharges = document.amount.toFloat()
                // The full amount is always to be paid and paidAmount is zero, whatever the
                // document's status.
                priceToPay = currentCharges
                paidAmount = 0f

                billNr = document.docNo.toString()
                controlDigit = document.controlDigit.toString()
                clientNo = customerNr

                // Only this path sets docType and mode; bills keep 0 and BillMode.NONE.
                docType = document.docType
                mode = BillMode.from(document.mode)
            }

            return model
        }

        fun from(data: BillListItemData): BillListItemModel {
            val model = BillListItemModel()

            model.apply {
                payableType = getCorrectBillType(data)

                accountNr = data.billableAccountNo
                dueDate = DateFormatUtils.getDateFromIso8601(data.dueDate)
                generationDate = DateFormatUtils.getDateFromIso8601(data.billGenDate)
                paymentDate = setPaymentDate(data.status, data.lastPaymentDate)
                paymentStatus = PaymentStatus.from(data.status)
                // Here dueDays is the server's overdue count, not the generation-to-due span
                // computed for advance documents.
                dueDays = data.overDueDays

                currentCharges = data.currentCharges.toFloat()
                // String.toFloat throws NumberFormatException on empty or non-numeric text, so all
                // three amount strings must hold numbers.
                priceToPay = data.toBePaid.toFloat()
                paidAmount = data.paidAmount.toFloat()

                billNr = data.consolidatedInvoiceNo.toString()
                controlDigit = data.controlDigit.toString()
                clientNo = data.clientNo
            }

            return model
        }

        /**
         * Unpaid items get no payment date; any other status parses the given string.
         */
        private fun setPaymentDate(status: String, lastPaymentDate: String) =
            if (PaymentStatus.from(status) == PaymentStatus.UNPAID) null
            else DateFormatUtils.getDateFromIso8601(lastPaymentDate)

        /**
         * The match is exact and case-sensitive; any other subtype, including an empty one, maps
         * to BILL.
         */
        private const val CREDIT_BILL = "Credit"
        private fun getCorrectBillType(data: BillListItemData) =
            if (data.invoiceSubType == CREDIT_BILL) PayableType.CREDIT
            else PayableType.BILL
    }

    var paymentStatus: PaymentStatus = PaymentStatus.UNKNOWN
    var accountNr: Long = 0
    /**
     * DateTime() is the moment of construction; both factories overwrite it and dueDate.
     */
    var generationDate: DateTime = DateTime()
    var paymentDate: DateTime? = null
    var dueDate: DateTime = DateTime()
    var dueDays: Int = 0

    var currentCharges: Float = 0f
    var priceToPay: Float = 0f
    var paidAmount: Float = 0f

    var billNr: String = ""
    var controlDigit: String = ""
    var clientNo: Long = 0

    var mode: BillMode = BillMode.NONE
    var docType: Long = 0

    var payableType: PayableType = PayableType.BILL
}
