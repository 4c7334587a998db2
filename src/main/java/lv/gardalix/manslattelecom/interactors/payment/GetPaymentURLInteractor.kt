/*
 * Builds a bank-link payment redirect URL in two steps. It first loads the current user through
 * GetUserInteractor. It then passes the payable type, payment info, user and optional method
 * identifier to PaymentsDataRepository.getBankLinkPaymentUrl and returns the redirectUrl nested in
 * the response.
 */
package lv.gardalix.manslattelecom.interactors.payment

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

import lv.gardalix.manslattelecom.data.repositories.payments.PaymentsDataRepository
import lv.gardalix.manslattelecom.data.responses.bills.PayableType
import lv.gardalix.manslattelecom.domain.base.interactors.ReturnParameterizedInteractor
import lv.gardalix.manslattelecom.domain.interactors.user.GetUserInteractor
import lv.gardalix.manslattelecom.domain.models.payments.PaymentBaseInfo

class GetPaymentURLInteractor @Inject constructor(
    private val paymentRepository: PaymentsDataRepository,
    private val getUserInteractor: GetUserInteractor
) : ReturnParameterizedInteractor<GetPaymentURLInteractor.Params, String?>() {

    override val coroutineDispatcher: CoroutineDispatcher = Dispatchers.IO

    override suspend fun doWork(params: Params): String? {
        // The user is fetched on every call, so the URL request uses the user current at that
        // moment.
        val currentUser = getUserInteractor.invoke()
        val url = paymentRepository.getBankLinkPaymentUrl(
            params.type,
            params.paymentBaseInfo,
            currentUser,
            params.selectedPaymentMethodIdentifier
        )
        // The ?. chain yields null when the response or its data is null, so a null result means
        // no URL was obtained and callers must handle it.
        return url?.data?.redirectUrl
    }

    /**
     * selectedPaymentMethodIdentifier defaults to null and is forwarded to the repository as is.
     */
    data class Params(
        val type: PayableType,
        val paymentBaseInfo: PaymentBaseInfo,
        val selectedPaymentMethodIdentifier: String? = null
    )

}
