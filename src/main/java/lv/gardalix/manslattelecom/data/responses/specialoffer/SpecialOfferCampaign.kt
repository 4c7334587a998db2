/*
 * Describes one campaign with nullable text fields, a campaignType defaulting to 0 and its assets;
 * sharedPaymentLimit is kept as a String.
 */
package lv.gardalix.manslattelecom.data.responses.specialoffer

data class SpecialOfferCampaign(
    val campaignCode: String? = null,
    val campaignName: String? = null,
    val campaignDescriptionLV: String? = null,
    val sharedPaymentLimit: String? = null,
    val campaignType: Int = 0,
    val assetList: List<SpecialOfferAsset> = emptyList()
)
