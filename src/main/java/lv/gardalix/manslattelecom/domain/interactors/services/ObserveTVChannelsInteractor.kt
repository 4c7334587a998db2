/*
 * Exposes the channel list of one TV package as a stream, passing the package id from the
 * parameters straight to the services repository with no filtering or mapping.
 */
package lv.gardalix.manslattelecom.domain.interactors.services

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import lv.gardalix.manslattelecom.domain.base.interactors.ObservableParameterizedInteractor
import lv.gardalix.manslattelecom.domain.models.services.TVChannelsModel
import lv.gardalix.manslattelecom.domain.repositories.services.ServicesRepository

class ObserveTVChannelsInteractor @Inject constructor(
        private val servicesRepository: ServicesRepository
) : ObservableParameterizedInteractor<ObserveTVChannelsInteractor.Params, TVChannelsModel>() {

    data class Params(val tvPackageId: String)

    /**
     * Each call asks the repository for a new flow for the given package id.
     */
    override fun createFlow(params: Params): Flow<TVChannelsModel> =
            servicesRepository.observeTVChannels(params.tvPackageId)

}
