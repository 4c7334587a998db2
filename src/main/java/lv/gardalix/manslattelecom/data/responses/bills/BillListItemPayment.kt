/*
 * Plain data holder for one bill payment entry; every field defaults to zero or empty.
 */
package lv.gardalix.manslattelecom.data.responses.bills

data class BillListItemPayment(
    var id: Long = 0,
    var billNo: Long = 0,
    var status: String = "",
    var paymentAmount: String = "",
    var finished: String = "",
    var sent: String = ""
)
