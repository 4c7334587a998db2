package lv.gardalix.manslattelecom.interactors.serviceinstallation

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

import lv.gardalix.manslattelecom.base.interactor.ReturnParameterizedInteractor
import lv.gardalix.manslattelecom.network.ResponseStatus
import lv.gardalix.manslattelecom.repository.contract.ContractRepository
import lv.gardalix.manslattelecom.ui.serviceinstallation.fragments.timeslot.models.ServiceInstallationRequestModel
import lv.gardalix.manslattelecom.web.response.BaseRetrofitResponseV2

/**
 * Submits a service installation reservation via ContractRepository on Dispatchers.IO and maps the
 * response to three outcomes: true, false, or an exception.
 */
class MakeReservationInteractor @Inject constructor(
    private val contractRepository: ContractRepository
) : ReturnParameterizedInteractor<ServiceInstallationRequestModel, Boolean>() {

    override fun getCoroutineDispatcher(): CoroutineDispatcher {
        return Dispatchers.IO
    }

    override suspend fun doWork(params: ServiceInstallationRequestModel): Boolean {
        // The request model goes to makeReservation unchanged, the call blocks until it finishes,
        // and the result must be a BaseRetrofitResponseV2 or the cast fails.
        val response = contractRepository.makeReservation(
            params
        ).blockingGet() as BaseRetrofitResponseV2

        // A SUCCESS status returns true regardless of statusCode.
        return if (response.status == ResponseStatus.SUCCESS) {
            true
        } else {
            // For a failed status, statusCode 412 returns false so the caller can treat it as a
            // normal rejection, while another code such as 500 throws.
            if (response.statusCode == STATUS_CODE_TIME_SLOT_TAKEN) {
                false
            } else {
                throw IllegalStateException()
            }
        }
    }

    companion object {
        /**
         * The only statusCode that makes a failed reservation return false rather than throw.
         */
        private const val STATUS_CODE_TIME_SLOT_TAKEN = 412
    }
}
