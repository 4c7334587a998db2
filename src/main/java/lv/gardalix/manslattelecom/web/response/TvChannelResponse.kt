/*
 * Wraps optional channel-list data, null by default, and extends BaseRetrofitResponseV2.
 */
package lv.gardalix.manslattelecom.web.response

data class TvChannelResponse(val data: TvChannelResponseData? = null) : BaseRetrofitResponseV2()
