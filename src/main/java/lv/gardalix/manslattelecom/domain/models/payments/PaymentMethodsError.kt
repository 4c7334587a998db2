/*
 * Lists the three kinds of payment-method failure that PaymentState.Error carries.
 */
package lv.gardalix.manslattelecom.domain.models.payments

enum class PaymentMethodsError {
    GatewayError,
    NoNetwork,
    Generic
}
