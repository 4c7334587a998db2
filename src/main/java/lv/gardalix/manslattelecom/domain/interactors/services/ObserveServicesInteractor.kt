/*
 * Streams services for the current user: each distinct user emission picks a source, where guests
 * get a fixed no-data model and any other user gets the repository stream for their active
 * customer number.
 */
package lv.gardalix.manslattelecom.domain.interactors.services

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.transformLatest
import lv.gardalix.manslattelecom.domain.base.interactors.ObservableInteractor
import lv.gardalix.manslattelecom.domain.models.services.ServicesModel
import lv.gardalix.manslattelecom.domain.repositories.services.ServicesRepository
import lv.gardalix.manslattelecom.domain.repositories.user.UserRepository

class ObserveServicesInteractor @Inject constructor(
        private val userRepository: UserRepository,
        private val servicesRepository: ServicesRepository
) : ObservableInteractor<ServicesModel>() {

    override fun createFlow(): Flow<ServicesModel> =
            userRepository.observeUser()
                    .distinctUntilChanged()
                    .transformLatest { user ->
                        when {
                            user.isGuest -> emitAll(flowOf(ServicesModel.NoData))
                            else -> emitAll(servicesRepository.observeServices(user.activeCustomerNr))
                        }
                    }

}
