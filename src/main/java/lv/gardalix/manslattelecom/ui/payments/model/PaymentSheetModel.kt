/*
 * Immutable values for the payment sheet: amount, tax and chosen method id.
 */
package lv.gardalix.manslattelecom.ui.payments.model

class PaymentSheetModel(
    val amount: Float,
    val tax: Float,
    val paymentMethodId: String
)
