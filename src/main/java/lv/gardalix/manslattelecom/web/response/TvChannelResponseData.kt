/*
 * Carries the list of TvChannel entries held in a channel response.
 */
package lv.gardalix.manslattelecom.web.response

data class TvChannelResponseData(val channelList: List<TvChannel>)
