/*
 * Holds a special offer's campaign list, which defaults to an empty list.
 */
package lv.gardalix.manslattelecom.data.responses.specialoffer

data class SpecialOffer(
    val campaignList: List<SpecialOfferCampaign> = emptyList()
)
