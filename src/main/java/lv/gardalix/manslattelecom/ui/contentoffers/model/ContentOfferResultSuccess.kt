/*
 * Result variant that carries the offer list, the isHelio flag and a nullable translation map.
 */
package lv.gardalix.manslattelecom.ui.contentoffers.model

class ContentOfferResultSuccess(
    val offers: List<ContentOffer>,
    val isHelio: Boolean,
    val translations: Map<String, String>?
) : ContentOfferResult
