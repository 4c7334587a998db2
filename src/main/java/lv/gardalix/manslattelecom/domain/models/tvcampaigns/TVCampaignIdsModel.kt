/*
 * Represents TV campaigns as either loaded customer Data or a fixed Default fallback; Data derives
 * ids and an interactive-TV flag from its campaign list.
 */
package lv.gardalix.manslattelecom.domain.models.tvcampaigns

import kotlinx.serialization.Serializable

@Serializable
sealed class TVCampaignIdsModel {
    @Serializable
    data class Data(val tvCampaigns: List<TVCampaign> = emptyList(), val customerNr: Long? = null) :
        TVCampaignIdsModel() {
        fun getIdsList(): List<Int> {
            // Ascending order with duplicates kept, e.g. campaigns 9, 8, 9 give [8, 9, 9].
            return tvCampaigns.map { it.tvCampaignId }.sorted()
        }

        /**
         * True when any campaign uses either interactive TV button type; an empty list gives
         * false.
         */
        val isInteractiveTV: Boolean
            get() = tvCampaigns.map { it.buttonType }
                .let { it.contains(TVCampaignButtonType.TV_ITV_RENT) || it.contains(TVCampaignButtonType.TV_ITV_OPEN) }
    }

    @Serializable
    data class Default(
        val tvCampaigns: List<TVCampaign> = listOf(
            TVCampaign(8, "TvPlusSubscribe"),
            TVCampaign(9, "TvPlusRent")
        ),
        val unauthorizedCustomer: Long? = null
    ) : TVCampaignIdsModel() {
        /**
         * Fixed values that do not read tvCampaigns.
         */
        fun defaultIds(): List<Int> {
            return listOf(8, 9)
        }

        fun defaultInteractiveTvState(): Boolean {
            return false
        }
    }
}
