/*
 * Holds the three values that identify a content offer request.
 */
package lv.gardalix.manslattelecom.ui.contentoffers

data class ContentOfferParams(val offerId: String, val campaignType: Int, val customerNr: Long)
