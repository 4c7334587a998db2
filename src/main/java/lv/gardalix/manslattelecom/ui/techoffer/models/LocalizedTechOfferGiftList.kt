/*
 * Wraps localized gifts in one value; the list itself cannot be null.
 */
package lv.gardalix.manslattelecom.ui.techoffer.models

data class LocalizedTechOfferGiftList(
    val gifts: List<LocalizedTechOfferGift>
)
