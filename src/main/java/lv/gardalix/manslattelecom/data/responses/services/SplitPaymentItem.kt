/*
 * Holds one split payment as raw values: dates are strings, amounts are Doubles, and several
 * amounts and counts may be null.
 */
package lv.gardalix.manslattelecom.data.responses.services

data class SplitPaymentItem(
    val amountLeft: Double?,
    val amountPaid: Double,
    val contractGUID: String?,
    val endDate: String,
    val firstPayment: Double,
    val installment: Double?,
    val monthlyPayment: Double?,
    val monthsLeft: Int,
    val monthsTotal: Int?,
    val orderNo: String,
    val startDate: String
)
