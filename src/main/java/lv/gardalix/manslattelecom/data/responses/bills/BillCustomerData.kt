/*
 * Gathers a customer's bills from all accounts and derives the unpaid ones. Each getter recomputes
 * from accounts on every read, so nothing is cached.
 */
package lv.gardalix.manslattelecom.data.responses.bills

import lv.gardalix.manslattelecom.domain.models.bills.PaymentStatus

data class BillCustomerData(
    var customerNo: Long = 0L,
    var accounts: List<BillListAccount>,

    var totalDueDays: Long = 0,
    var totalUnpaid: Float = 0f
) {

    // Every bill gets this customer's number before the lists are joined
    val billsOfAllAccounts: List<BillListItemData>
        get() = accounts.flatMap{ account ->
            account.bills.onEach { it.clientNo = customerNo }
        }

    val unpaidBillNumbers: List<String>
        get() = unpaidBills.map { it.billNr }

    /**
     * Converts every bill to a model before filtering. Reading unpaidBillCount or
     * unpaidBillNumbers therefore reruns the whole flatten, stamp and convert chain.
     */
    val unpaidBills: List<BillListItemModel>
        get() = billsOfAllAccounts
            .map { BillListItemModel.from(it) }
            .filter { it.paymentStatus == PaymentStatus.UNPAID }

    val unpaidBillCount: Int
        get() = unpaidBills.size

    companion object {
        private val Empty = BillCustomerData(accounts = emptyList())

        /**
         * Returns the same shared instance on each read. Since its fields are var, a change made
         * to it is seen by every later caller.
         */
        val empty: BillCustomerData
            get() = Empty
    }
}
