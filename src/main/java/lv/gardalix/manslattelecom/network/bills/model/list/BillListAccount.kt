/*
 * One account's bills with its due-day and unpaid totals; every field has a default.
 */
package lv.gardalix.manslattelecom.network.bills.model.list

data class BillListAccount(
    var accountNo: Long = 0,
    var bills: List<BillListItemData> = emptyList(),
    var totalDueDays: Long = 0,
    var totalUnpaid: Float = 0F
)
