/*
 * Pairs a specification name, which may be null, with a required language string.
 */
package lv.gardalix.manslattelecom.ui.techoffer.models

data class TechOfferSpecification(
    val name: String?,
    val language: String
)
