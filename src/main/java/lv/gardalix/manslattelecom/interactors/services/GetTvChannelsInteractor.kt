/*
 * Fetches the TV channel list for a Long parameter through ServicesRepository and waits on the Rx
 * result inside doWork. A non-success status or missing data throws IllegalStateException rather
 * than returning an empty list.
 */
package lv.gardalix.manslattelecom.interactors.services

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

import lv.gardalix.manslattelecom.base.interactor.ReturnParameterizedInteractor
import lv.gardalix.manslattelecom.network.ResponseStatus
import lv.gardalix.manslattelecom.repository.services.ServicesRepository
import lv.gardalix.manslattelecom.web.response.TvChannel

@Suppress("RECEIVER_NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
class GetTvChannelsInteractor @Inject constructor(
        private val servicesRepository: ServicesRepository
): ReturnParameterizedInteractor<Long, List<TvChannel>>() {
    /**
     * The IO dispatcher is used because blockingGet parks the running thread until the repository
     * answers.
     */
    override val coroutineDispatcher: CoroutineDispatcher = Dispatchers.IO

    override suspend fun doWork(params: Long): List<TvChannel> {
        val response = servicesRepository.getTvChannels(params, false).blockingGet()
        if (response.status != ResponseStatus.SUCCESS || response.data == null) {
            throw IllegalStateException()
        } else {
            return response.data!!.channelList
        }
    }
}
