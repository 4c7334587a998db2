/*
 * A serializable FAQ footer holding display text, a clickablePart string and a url.
 */
package lv.gardalix.manslattelecom.domain.models.faq

import kotlinx.serialization.Serializable

@Serializable
data class FAQFooterModel(
    val text: String,
    val clickablePart: String,
    val url: String,
)
