/*
 * A serializable pair of title and address for one FAQ link.
 */
package lv.gardalix.manslattelecom.domain.models.faq

import kotlinx.serialization.Serializable

@Serializable
data class FAQLinkModel(val title: String, val url: String)
