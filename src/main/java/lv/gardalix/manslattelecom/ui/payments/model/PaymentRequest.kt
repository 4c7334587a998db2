/*
 * Mutable pair of the chosen method id and the customer's business flag.
 */
package lv.gardalix.manslattelecom.ui.payments.model

class PaymentRequest(
    var paymentMethodId: String,
    var isBusinessCustomer: Boolean
)
