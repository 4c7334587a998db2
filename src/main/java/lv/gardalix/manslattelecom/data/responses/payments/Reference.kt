/*
 * Pairs an account number with a customer number; either may be null.
 */
package lv.gardalix.manslattelecom.data.responses.payments

data class Reference(
    val accountNo: String?,
    val customerNo: String?
)
