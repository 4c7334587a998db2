/*
 * Immutable setup values: the campaign types, plus an optional customer number, helioPack flag and
 * translations, which default to null or false.
 */
package lv.gardalix.manslattelecom.ui.contentoffers.model

data class ContentOfferSetupProperties(
    val campaignTypes: List<Int>,
    val customerNumber: Long? = null,
    val helioPack: Boolean = false,
    val translations: Map<String, String>? = null
)
