/*
 * One special-offer campaign with LV and RU descriptions and its assets.
 */
package lv.gardalix.manslattelecom.web.response

class TempSpecialOfferCampaign {
    var campaignCode: String? = null
    var campaignName: String? = null
    var campaignDescriptionLV: String? = null
    var campaignDescriptionRU: String? = null
    /**
     * The shared payment limit is kept as text, not as a number.
     */
    var sharedPaymentLimit: String? = null
    /**
     * Stays 0 when the field is missing.
     */
    var campaignType: Int = 0
    var assetList: List<TempSpecialOfferAsset> = emptyList()
}
