/*
 * Declares the two remote calls PaymentsDataRepository needs to list bank-link payment methods and
 * obtain a payment URL.
 */
package lv.gardalix.manslattelecom.data.repositories.payments

import lv.gardalix.manslattelecom.data.responses.payments.BankLinkPaymentMethodsResponse
import lv.gardalix.manslattelecom.data.responses.payments.BankLinkPaymentResponse
import lv.gardalix.manslattelecom.domain.models.payments.BankLinkPaymentParamsModel

interface PaymentsDataSource {

    /**
     * The params carry the bill, amount, redirect URLs and optional chosen method.
     */
    suspend fun getPaymentMethodSelectionUrl(params: BankLinkPaymentParamsModel): BankLinkPaymentResponse

    suspend fun getPaymentMethods(): BankLinkPaymentMethodsResponse
}
