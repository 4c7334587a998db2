/*
 * Implements PaymentsDataSource by passing each call straight to the injected PaymentsProvider,
 * returning its bank-link responses unchanged with no caching or mapping of its own.
 */
package lv.gardalix.manslattelecom.data.repositories.payments.remote

import lv.gardalix.manslattelecom.data.api.providers.PaymentsProvider
import lv.gardalix.manslattelecom.data.repositories.payments.PaymentsDataSource
import lv.gardalix.manslattelecom.data.responses.payments.BankLinkPaymentMethodsResponse
import lv.gardalix.manslattelecom.data.responses.payments.BankLinkPaymentResponse
import lv.gardalix.manslattelecom.domain.models.payments.BankLinkPaymentParamsModel

class PaymentsRemoteDataSource(
    private val provider: PaymentsProvider
) :
    PaymentsDataSource {

    override suspend fun getPaymentMethods(): BankLinkPaymentMethodsResponse {
        return provider.getPaymentMethods()
    }

    /**
     * The params model goes to the provider as is, and any exception the provider throws reaches
     * the caller.
     */
    override suspend fun getPaymentMethodSelectionUrl(params: BankLinkPaymentParamsModel): BankLinkPaymentResponse {
        return provider.getPaymentMethodSelectionUrl(params)
    }
}
