/*
 * Groups the bank, bill, amount, account, customer and return-URL values into one mutable object.
 */
package lv.gardalix.manslattelecom.network.bills.model.payment

class PaymentUrlParams(
    var bankId: Int,
    var billNr: String,
    var amount: Float,
    var accountNr: String,
    var customerNr: String,
    var returnUrl: String
)
