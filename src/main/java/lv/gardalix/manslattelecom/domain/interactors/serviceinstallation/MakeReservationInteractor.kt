/*
 * Submits a service installation reservation and turns the repository's status into a Boolean,
 * working on the IO dispatcher.
 */
package lv.gardalix.manslattelecom.domain.interactors.serviceinstallation

import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import lv.gardalix.manslattelecom.domain.base.interactors.ReturnParameterizedInteractor
import lv.gardalix.manslattelecom.domain.models.contracts.MakeReservationStatus
import lv.gardalix.manslattelecom.domain.models.contracts.ServiceInstallationRequestModel
import lv.gardalix.manslattelecom.domain.repositories.contracts.ContractsRepository

class MakeReservationInteractor @Inject constructor(
    private val contractsRepository: ContractsRepository
) : ReturnParameterizedInteractor<ServiceInstallationRequestModel, Boolean>() {

    override val coroutineDispatcher: CoroutineDispatcher
        get() = Dispatchers.IO

    override suspend fun doWork(params: ServiceInstallationRequestModel): Boolean {
        // With no else branch, this when covers every MakeReservationStatus. A made reservation
        // gives true and a taken time slot gives false, so a false result is an ordinary outcome.
        // Only Error ends in IllegalStateException instead of a value.
        return when (contractsRepository.makeReservation(params)) {
            MakeReservationStatus.ReservationMade -> true
            MakeReservationStatus.TimeSlotTaken -> false
            MakeReservationStatus.Error -> throw IllegalStateException()
        }
    }
}
