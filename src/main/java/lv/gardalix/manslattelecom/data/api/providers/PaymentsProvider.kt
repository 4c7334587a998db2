/*
 * A suspending contract for bank link payments. One call turns payment parameters into a
 * method-selection URL response, and the other lists the available methods.
 */
package lv.gardalix.manslattelecom.data.api.providers

import lv.gardalix.manslattelecom.data.responses.payments.BankLinkPaymentMethodsResponse
import lv.gardalix.manslattelecom.data.responses.payments.BankLinkPaymentResponse
import lv.gardalix.manslattelecom.domain.models.payments.BankLinkPaymentParamsModel

interface PaymentsProvider {

    suspend fun getPaymentMethodSelectionUrl(params: BankLinkPaymentParamsModel): BankLinkPaymentResponse

    suspend fun getPaymentMethods(): BankLinkPaymentMethodsResponse

}
