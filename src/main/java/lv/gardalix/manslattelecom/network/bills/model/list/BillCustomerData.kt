/*
 * Groups a customer's bill accounts and derives unpaid bill views from them: bills from every
 * account are flattened, converted to BillListItemModel and kept only when UNPAID, and both
 * unpaidBillCount and the month filter rebuild that list on every call.
 */
package lv.gardalix.manslattelecom.network.bills.model.list

import lv.gardalix.manslattelecom.model.bill.PaymentStatus
import lv.gardalix.manslattelecom.ui.bill.model.BillListItemModel
import org.joda.time.DateTime

data class BillCustomerData(
    var customerNo: Long = 0,
    var accounts: List<BillListAccount>,
    var totalDueDays: Long = 0,
    var totalUnpaid: Float = 0F

) {
    val unpaidBillCount: Int
        get() = getUnpaidBills().size

    /**
     * Stamps each bill with customerNo in place while flattening, so the bill objects held in
     * accounts are themselves changed.
     */
    fun getBillsOfAllAccounts() = accounts.flatMap { account ->
        account.bills.map { it.apply { clientNo = customerNo } }
    }

    fun getUnpaidBills(): List<BillListItemModel> {
        val bills = mutableListOf<BillListItemModel>()
        bills.addAll(
            getBillsOfAllAccounts()
                .map { BillListItemModel.from(it) }
                .filter { it.paymentStatus == PaymentStatus.UNPAID }
        )
        return bills
    }

    /**
     * Matches on calendar year and month only, so a bill generated on the 3rd of a month matches a
     * DateTime on the 28th of that same month and year, but not one from the same month a year
     * later.
     */
    fun getUnpaidBillsForMonth(dateTime: DateTime): List<BillListItemModel> = getUnpaidBills().filter {
        it.generationDate.year == dateTime.year &&
                it.generationDate.monthOfYear == dateTime.monthOfYear
    }

    companion object {
        val EMPTY = BillCustomerData(0, emptyList(), 0, 0F)
    }
}
