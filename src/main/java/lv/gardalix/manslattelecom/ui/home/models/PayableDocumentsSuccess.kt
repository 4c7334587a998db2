/*
 * Combines bill customer data and advance-payment slips into one payable-documents state. Slips
 * become list items tagged with the customer number, and the unpaid ones are appended after the
 * unpaid bills when unpaidDocuments is first read. Equality compares only the flags, the list
 * sizes and the total, never item contents.
 */
package lv.gardalix.manslattelecom.ui.home.models

import lv.gardalix.manslattelecom.data.responses.bills.AdvanceDocumentData
import lv.gardalix.manslattelecom.data.responses.bills.BillCustomerData
import lv.gardalix.manslattelecom.data.responses.bills.BillListItemModel
import lv.gardalix.manslattelecom.domain.models.bills.PaymentStatus

class PayableDocumentsSuccess(
    val billCustomerData: BillCustomerData,
    val advanceDocumentData: AdvanceDocumentData,
    val isLoading: Boolean,
    var isLogged: Boolean
) : PayableDocuments {

    private val advanceDocumentModels: List<BillListItemModel> =
        advanceDocumentData.slips.map {
            BillListItemModel.from(
                billCustomerData.customerNo,
                it
            )
        }

    private val unpaidAdvanceDocumentModels = advanceDocumentModels.filter {
        it.paymentStatus == PaymentStatus.UNPAID
    }

    /**
     * The advance total is converted to Float before adding. For example, 12.5 in bills plus 7.5
     * in advances gives 20.0.
     */
    val totalUnpaidSum = billCustomerData.totalUnpaid + advanceDocumentData.totalUnpaid.toFloat()

    /**
     * True only when there are no slips and there are either no accounts or no bills across
     * accounts.
     */
    val isEmpty: Boolean =
        (billCustomerData.accounts.isEmpty() || billCustomerData.billsOfAllAccounts.isEmpty()) && advanceDocumentModels.isEmpty()

    /**
     * Built once, on first read, as a new mutable copy, so billCustomerData.unpaidBills itself is
     * not changed. Unpaid bills come first, then unpaid slips.
     */
    val unpaidDocuments: List<BillListItemModel> by lazy {
        billCustomerData.unpaidBills.toMutableList().apply {
            addAll(unpaidAdvanceDocumentModels)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (other !is PayableDocumentsSuccess) return false

        return isLoading == other.isLoading && isLogged == other.isLogged && advanceDocumentModels.size == other.advanceDocumentModels.size && unpaidAdvanceDocumentModels.size == other.unpaidAdvanceDocumentModels.size && totalUnpaidSum == other.totalUnpaidSum && isEmpty == other.isEmpty && unpaidDocuments.size == other.unpaidDocuments.size
    }

    /**
     * Uses the same fields as equals except unpaidDocuments, so computing the hash never triggers
     * the lazy list.
     */
    override fun hashCode(): Int {
        var result = isLoading.hashCode()
        result = 31 * result + isLogged.hashCode()
        result = 31 * result + advanceDocumentModels.size
        result = 31 * result + unpaidAdvanceDocumentModels.size
        result = 31 * result + totalUnpaidSum.hashCode()
        result = 31 * result + isEmpty.hashCode()

        return result
    }
}
