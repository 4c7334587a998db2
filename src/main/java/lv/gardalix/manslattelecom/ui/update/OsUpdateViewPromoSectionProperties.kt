/*
 * Groups string resource ids for promo HTML text, button title and shop URL.
 */
package lv.gardalix.manslattelecom.ui.update

data class OsUpdateViewPromoSectionProperties (val promoTextHtml: Int, val buttonTitle: Int,
                                               val eshopUrl: Int)
