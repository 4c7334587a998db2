/*
 * Holds the TV campaigns of a response; the list defaults to empty.
 */
package lv.gardalix.manslattelecom.data.responses.tvcampaigns

data class TVCampaignIdsResponseData(val tvCampaigns: List<TVCampaign> = emptyList())
