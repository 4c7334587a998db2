/*
 * Channel screen state with loading and error flags plus the channel list; empty sets none of
 * them.
 */
package lv.gardalix.manslattelecom.ui.serviceschannels

import lv.gardalix.manslattelecom.domain.models.services.TVChannel

data class TVChannelsViewState(
    val isLoading: Boolean,
    val channels: List<TVChannel>?,
    val isError: Boolean
) {

    companion object {
        val empty = TVChannelsViewState(false, null, false)
    }
}
