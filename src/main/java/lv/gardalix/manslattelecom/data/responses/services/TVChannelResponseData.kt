/*
 * Holds the TVChannel list, which has no default value.
 */
package lv.gardalix.manslattelecom.data.responses.services

data class TVChannelResponseData(
    val channelList: List<TVChannel>
)
