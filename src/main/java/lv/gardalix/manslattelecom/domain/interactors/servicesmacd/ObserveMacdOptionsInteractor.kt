/*
 * Streams MACD options for a given id and keeps following the current user. Each distinct user
 * emission restarts the inner stream. Guests get a single NoData value. Other users get the
 * repository's options, requested with their active customer number and the caller's id.
 */
package lv.gardalix.manslattelecom.domain.interactors.servicesmacd

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.transformLatest

import lv.gardalix.manslattelecom.domain.base.interactors.ObservableParameterizedInteractor
import lv.gardalix.manslattelecom.domain.models.services.MacdRequestParamsModel
import lv.gardalix.manslattelecom.domain.models.services.ServicesMacdOptionsModel
import lv.gardalix.manslattelecom.domain.repositories.servicesmacd.ServicesMacdRepository
import lv.gardalix.manslattelecom.domain.repositories.user.UserRepository

class ObserveMacdOptionsInteractor @Inject constructor(
    private val userRepository: UserRepository,
    private val macdRepository: ServicesMacdRepository
) : ObservableParameterizedInteractor<ObserveMacdOptionsInteractor.Params, ServicesMacdOptionsModel>() {

    override fun createFlow(params: Params): Flow<ServicesMacdOptionsModel> {
        return userRepository
            .observeUser()
            .distinctUntilChanged()
            .transformLatest { userModel ->
                val flow = if (userModel.isGuest) {
                    // A guest has no customer number to query, so a one-value flow stands in and
                    // completes right away.
                    flowOf(ServicesMacdOptionsModel.NoData)
                } else {
                    macdRepository
                        .observeMacdOptions(
                            MacdRequestParamsModel(
                                id = params.id,
                                customerNr = userModel.activeCustomerNr
                            )
                        )
                }

                // emitAll keeps this block suspended until the inner flow completes or a newer
                // user emission cancels it.
                emitAll(flow)
            }
    }

    data class Params(val id: String)
}
