/*
 * One snapshot of the TV channel screen: its state tag, package details and loaded channels.
 */
package lv.gardalix.manslattelecom.ui.tvchannels

import lv.gardalix.manslattelecom.web.response.TvChannel

data class TvChannelViewData(
    val state: TvChannelViewState,
    val tvPackageId: Long?,
    val tvPackageTitleLv: String?,
    val tvPackageTitleRu: String?,
    val channelCount: Int?,
    val tvChannelList: List<TvChannel>
)
