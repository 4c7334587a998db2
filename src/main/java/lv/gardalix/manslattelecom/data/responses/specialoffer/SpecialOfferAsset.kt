/*
 * Pairs an asset id, defaulting to 0, with its SpecialOfferParam list, which defaults to empty.
 */
package lv.gardalix.manslattelecom.data.responses.specialoffer

data class SpecialOfferAsset(
    val assetId: Long = 0,
    val paramList: List<SpecialOfferParam> = emptyList()
)
