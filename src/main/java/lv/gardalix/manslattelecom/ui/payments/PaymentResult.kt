/*
 * Callbacks through which a payment flow reports an error, success or close with a bill number, or
 * cancellation.
 */
package lv.gardalix.manslattelecom.ui.payments

import lv.gardalix.manslattelecom.domain.models.payments.PaymentMethodsError

interface PaymentResult {
    fun onError(error: PaymentMethodsError)
    fun onSuccess(billNr: String)
    fun onCancel()
    fun onClose(billNr: String)
}
