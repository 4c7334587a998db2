/*
 * Defines a closed set of payment-flow states, so a when over PaymentState can be exhaustive.
 * States with no data are singleton objects; the others are data classes carrying a bill number, a
 * method identifier or an error.
 */
package lv.gardalix.manslattelecom.domain.models.payments

sealed class PaymentState {
    object PaymentMethodList : PaymentState()
    /**
     * paymentIdentifier is nullable, so a selection may carry no identifier.
     */
    data class PaymentMethodSelected(val paymentIdentifier: String?) : PaymentState()
    data class InChromeTab(val billNum: String) : PaymentState()
    data class Close(val billNum: String) : PaymentState()
    data class Error(val error: PaymentMethodsError) : PaymentState()
    data class Success(val billNum: String) : PaymentState()
    object Cancel : PaymentState()
    object NotHappening : PaymentState()
}
