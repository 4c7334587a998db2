/*
 * Records whether one services address is shown expanded for the current user's active customer.
 * doWork fetches the user, stops for guests, then has updateAddressExpandedState load that
 * customer's services model, set the flag on the matching address in place and hand the same model
 * back to the repository to store. Work runs on Dispatchers.IO.
 */
package lv.gardalix.manslattelecom.domain.interactors.services

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import lv.gardalix.manslattelecom.domain.base.interactors.ParameterizedInteractor
import lv.gardalix.manslattelecom.domain.interactors.user.GetUserInteractor
import lv.gardalix.manslattelecom.domain.models.services.ServicesAddress
import lv.gardalix.manslattelecom.domain.models.services.ServicesModel
import lv.gardalix.manslattelecom.domain.repositories.services.ServicesRepository
import javax.inject.Inject

class UpdateAddressExpandedInteractor @Inject constructor(
    private val getUser: GetUserInteractor,
    private val servicesRepository: ServicesRepository
) : ParameterizedInteractor<UpdateAddressExpandedInteractor.Params>() {

    override val coroutineDispatcher: CoroutineDispatcher = Dispatchers.IO

    override suspend fun doWork(params: Params) {
        val user = getUser.invoke()

        if (user.isGuest) return

        val record = params.address

        val customerNr = user.activeCustomerNr

        updateAddressExpandedState(customerNr, record, params.expanded)
    }

    private suspend fun updateAddressExpandedState(
        customerNumber: Long,
        address: ServicesAddress,
        expanded: Boolean
    ) {
        val model = servicesRepository.getServices(customerNumber)
        // Any result other than Data ends the call without storing anything.
        if (model !is ServicesModel.Data) {
            return
        }
        // Matches on addressKey only and the first match wins; if no address matches, the model is
        // still stored unchanged.
        model.addresses.firstOrNull { it.addressKey == address.addressKey }
            ?.let { it.expanded = expanded }

        servicesRepository.storeServices(customerNumber, model)
    }

    data class Params(val address: ServicesAddress, val expanded: Boolean)
}
