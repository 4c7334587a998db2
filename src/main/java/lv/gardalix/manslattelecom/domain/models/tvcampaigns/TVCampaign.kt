/*
 * A serializable campaign id with its button type as a plain string.
 */
package lv.gardalix.manslattelecom.domain.models.tvcampaigns

import kotlinx.serialization.Serializable

@Serializable
data class TVCampaign(val tvCampaignId: Int, val buttonType: String)
