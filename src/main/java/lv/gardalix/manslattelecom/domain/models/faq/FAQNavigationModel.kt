/*
 * Kotlinx-serializable value pairing a destination string with its clickable text part.
 */
package lv.gardalix.manslattelecom.domain.models.faq

import kotlinx.serialization.Serializable

@Serializable
data class FAQNavigationModel(val destination: String, val clickablePart: String)
