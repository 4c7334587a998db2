/*
 * Holds a bill's number, amount, account and customer numbers; every field is a var, so instances
 * are mutable.
 */
package lv.gardalix.manslattelecom.domain.models.payments

data class PaymentBaseInfo(
    var billNr: String,
    var amount: Float,
    var accountNr: String,
    var customerNr: String
)
