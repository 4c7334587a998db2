/*
 * Refreshes MACD options for a given id on behalf of the current user. It reads the user once and
 * skips guests entirely. Unlike ObserveMacdOptionsInteractor, it does not follow later user
 * changes.
 */
package lv.gardalix.manslattelecom.domain.interactors.servicesmacd

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

import lv.gardalix.manslattelecom.domain.base.interactors.ParameterizedInteractor
import lv.gardalix.manslattelecom.domain.interactors.user.GetUserInteractor
import lv.gardalix.manslattelecom.domain.models.services.MacdRequestParamsModel
import lv.gardalix.manslattelecom.domain.repositories.servicesmacd.ServicesMacdRepository

class UpdateMacdOptionsInteractor @Inject constructor(
    private val getUser: GetUserInteractor,
    private val macdRepository: ServicesMacdRepository
) : ParameterizedInteractor<String>() {

    override val coroutineDispatcher: CoroutineDispatcher
        get() = Dispatchers.IO

    override suspend fun doWork(params: String) {
        // Reads the user once, at the moment doWork runs.
        val userModel = getUser()

        // For a guest the method ends without calling the repository, so nothing is updated and no
        // error is raised.
        if (!userModel.isGuest) {
            return macdRepository.updateMacdOptions(
                MacdRequestParamsModel(
                    id = params,
                    customerNr = userModel.activeCustomerNr
                )
            )
        }
    }
}
