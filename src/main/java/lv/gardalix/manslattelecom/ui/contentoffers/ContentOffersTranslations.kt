/*
 * Holds two optional display titles for the content offers screen.
 */
package lv.gardalix.manslattelecom.ui.contentoffers

data class ContentOffersTranslations(
    val rentFilmsTitle: String?,
    val filmsAndCinemaTitle: String?
)
