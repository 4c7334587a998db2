/*
 * Maps each content offer label to the key used to look up its server-side translation.
 */
package lv.gardalix.manslattelecom.ui.contentoffers

enum class ContentOfferTranslationKey(val key: String) {
    FILMS("content_offers_films_serials"),
    CINEMA("content_offers_rent_films_serials"),
    SUBSCRIBE("content_offers_subscribe"),
    RENT_FOR("content_offers_rent_for"),
    RENT_FROM("content_offers_rent_from"),
    OPEN("content_offers_open")
}
