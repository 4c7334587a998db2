/*
 * Holds one campaign's code, name, Latvian and Russian descriptions, payment limit, type number
 * and assets.
 */
package lv.gardalix.manslattelecom.model.specialoffer

data class TechOfferCampaign(
    val code: String?,
    val name: String?,
    val descriptionLv: String?,
    val descriptionRu: String?,
    val sharedPaymentLimit: String?,
    val campaignType: Int,
    val assetList: List<TechOfferAsset>
)
