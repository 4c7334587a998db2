/*
 * Serializable sealed states for a TV channel load: loading, data with a nullable list, no data,
 * or error.
 */
package lv.gardalix.manslattelecom.domain.models.services

import kotlinx.serialization.Serializable

@Serializable
sealed class TVChannelsModel {
    @Serializable
    object Loading : TVChannelsModel()

    @Serializable
    data class Data(
        val channelsList: List<TVChannel>?
    ) : TVChannelsModel()

    @Serializable
    object NoData : TVChannelsModel()

    @Serializable
    object Error : TVChannelsModel()

    /**
     * Data returns its list even when null; every other state gives an empty list.
     */
    fun channelsOrEmpty(): List<TVChannel>? = if (this is Data) channelsList else emptyList()
}
