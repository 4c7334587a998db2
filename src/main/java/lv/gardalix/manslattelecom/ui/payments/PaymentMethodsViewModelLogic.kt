/*
 * Helpers for the payment-method dialog. They read a method's business commission from the server
 * response and use the business-customer flag to choose the info sheet and the title string.
 */
package lv.gardalix.manslattelecom.ui.payments

import lv.gardalix.manslattelecom.R
import lv.gardalix.manslattelecom.network.bills.model.payment.PaymentMethodsResponse
import lv.gardalix.manslattelecom.ui.payments.model.PaymentRequest

fun getBusinessCommission(
    response: PaymentMethodsResponse,
    paymentMethodId: String
): Float {
    // paymentMethodId must be numeric, or toInt throws.
    val paymentMethod = response.paymentMethods.all().find { paymentMethod ->
        paymentMethod.id == paymentMethodId.toInt()
    }

    // A missing method gives 0.0f. A commission that isn't a number makes toFloat throw.
    return (paymentMethod?.businessComission ?: "0.00").toFloat()
}

fun shouldShowPaymentInfoSheet(paymentRequest: PaymentRequest): Boolean =
    paymentRequest.isBusinessCustomer

fun getPaymentMethodsTitleStringResId(isBusinessCustomer: Boolean): Int =
    if (isBusinessCustomer) R.string.payments_dialog_choose_method_business
    else R.string.payments_dialog_choose_method_human
