/*
 * Groups three string resource IDs for the promo section: the promo text, the button title and the
 * shop URL.
 */
package lv.gardalix.manslattelecom.update

data class OsUpdateViewPromoSectionProperties(val promoTextHtml: Int,
                                              val buttonTitle: Int,
                                              val eshopUrl: Int)
