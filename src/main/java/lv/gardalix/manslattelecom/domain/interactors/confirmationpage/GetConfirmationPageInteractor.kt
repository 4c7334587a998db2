package lv.gardalix.manslattelecom.domain.interactors.confirmationpage

import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import lv.gardalix.manslattelecom.domain.base.interactors.ReturnParameterizedInteractor
import lv.gardalix.manslattelecom.domain.models.confirmationpage.ConfirmationPageModel
import lv.gardalix.manslattelecom.domain.repositories.confirmationpage.ConfirmationPageRepository

class GetConfirmationPageInteractor @Inject constructor(
    private val confirmationPageRepository: ConfirmationPageRepository,
) : ReturnParameterizedInteractor<GetConfirmationPageInteractor.Params, ConfirmationPageModel>() {
    /**
     * alertFlow defaults to false, so callers outside the alert flow can leave it out. It reaches
     * the repository as alertFlow, next to the two string identifiers.
     */
    data class Params(
        val customerNumber: String,
        val orderNumber: String,
        val alertFlow: Boolean = false,
    )

    override val coroutineDispatcher: CoroutineDispatcher = Dispatchers.IO

    override suspend fun doWork(params: Params): ConfirmationPageModel =
        confirmationPageRepository.getConfirmationPage(
            customerNumber = params.customerNumber,
            orderNumber = params.orderNumber,
            alertFlow = params.alertFlow,
        )
}
