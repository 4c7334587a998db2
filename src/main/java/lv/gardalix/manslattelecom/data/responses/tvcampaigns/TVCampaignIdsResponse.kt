/*
 * Wraps TV campaign data, which may be null, on the shared V2 response base.
 */
package lv.gardalix.manslattelecom.data.responses.tvcampaigns

import lv.gardalix.manslattelecom.data.responses.BaseRetrofitResponseV2

data class TVCampaignIdsResponse(val data: TVCampaignIdsResponseData? = null) : BaseRetrofitResponseV2()
