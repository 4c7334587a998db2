/*
 * Describes one campaign with nullable text fields, a required integer type and a non-null asset
 * list.
 */
package lv.gardalix.manslattelecom.ui.techoffer.models

data class TechOfferCampaign(
    val code: String?,
    val name: String?,
    val descriptionLv: String?,
    val sharedPaymentLimit: String?,
    val campaignType: Int,
    val assetList: List<TechOfferAsset>
)
