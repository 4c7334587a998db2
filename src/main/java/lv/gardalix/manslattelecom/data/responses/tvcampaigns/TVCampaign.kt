/*
 * Pairs a TV campaign id with its button type; neither field is optional.
 */
package lv.gardalix.manslattelecom.data.responses.tvcampaigns

data class TVCampaign(
        val tvCampaignId: Int,
        val buttonType: String
)
