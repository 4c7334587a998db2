/*
 * Pairs a possibly null name with a non-null language string.
 */
package lv.gardalix.manslattelecom.model.specialoffer

data class TechOfferSpecification(
    val name: String?,
    val language: String
)
