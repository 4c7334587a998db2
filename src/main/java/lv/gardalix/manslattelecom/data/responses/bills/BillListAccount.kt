/*
 * Groups one account's listed bills with its unpaid total and due-day count.
 */
package lv.gardalix.manslattelecom.data.responses.bills

data class BillListAccount(
    var accountNo: Long = 0L,
    var bills: List<BillListItemData> = listOf(),
    var totalDueDays: Long = 0,
    var totalUnpaid: Float = 0f
)
