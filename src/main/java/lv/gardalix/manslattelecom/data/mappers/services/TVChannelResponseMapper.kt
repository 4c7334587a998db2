/*
 * Turns a TV channel API reply into a TVChannelsModel by switching on the reply status; each list
 * item becomes a domain TVChannel with the same id, picture and title.
 */
package lv.gardalix.manslattelecom.data.mappers.services

import lv.gardalix.manslattelecom.data.responses.ResponseStatus
import lv.gardalix.manslattelecom.data.responses.services.TVChannelResponse
import lv.gardalix.manslattelecom.domain.models.services.TVChannel
import lv.gardalix.manslattelecom.domain.models.services.TVChannelsModel
import lv.gardalix.manslattelecom.data.responses.services.TVChannel as TVChannelResponseItem

/**
 * Same status mapping as the split payments mapper.
 */
internal fun TVChannelResponse.toTVChannelsModel() = when (status) {
    // A Success reply with null data gives NoData. A Success reply with data gives Data, even when
    // channelList is empty, so Data can hold an empty list.
    ResponseStatus.Success -> data?.let { TVChannelsModel.Data(it.channelList.map { channel -> channel.toTVChannel() }) } ?: TVChannelsModel.NoData

    // These four statuses all become the same Error, so callers cannot tell them apart.
    ResponseStatus.RequestDuplicate,
    ResponseStatus.LegalReasons,
    ResponseStatus.ServerError,
    ResponseStatus.Error -> TVChannelsModel.Error

    // Empty gives the same NoData as a Success reply with no data.
    ResponseStatus.Empty -> TVChannelsModel.NoData
}

/**
 * Copies the three fields one to one.
 */
private fun TVChannelResponseItem.toTVChannel() = TVChannel(id = id, picture = picture, title = title)
