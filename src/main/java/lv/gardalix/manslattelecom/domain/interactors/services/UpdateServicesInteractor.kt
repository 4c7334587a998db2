/*
 * Passes the Boolean parameter unchanged to the services repository's update for the current
 * user's active customer, on Dispatchers.IO. Guest users return early, so no repository call is
 * made for them.
 */
package lv.gardalix.manslattelecom.domain.interactors.services

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import lv.gardalix.manslattelecom.domain.base.interactors.ParameterizedInteractor
import lv.gardalix.manslattelecom.domain.interactors.user.GetUserInteractor
import lv.gardalix.manslattelecom.domain.repositories.services.ServicesRepository
import javax.inject.Inject

class UpdateServicesInteractor @Inject constructor(
    private val getUser: GetUserInteractor,
    private val servicesRepository: ServicesRepository
) : ParameterizedInteractor<Boolean>() {
    override val coroutineDispatcher: CoroutineDispatcher = Dispatchers.IO

    override suspend fun doWork(params: Boolean) {
        val user = getUser.invoke()
        if (user.isGuest) return
        val customerNr = user.activeCustomerNr
        // What the Boolean changes is decided inside updateServices, not here.
        servicesRepository.updateServices(customerNr, params)
    }
}
