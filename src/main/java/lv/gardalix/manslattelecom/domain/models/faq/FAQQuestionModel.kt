/*
 * Kotlinx-serializable entry with title and description; navigation list and link may be null.
 */
package lv.gardalix.manslattelecom.domain.models.faq

import kotlinx.serialization.Serializable

@Serializable
data class FAQQuestionModel(val title: String, val description: String, val navigation: List<FAQNavigationModel>?, val link: FAQLinkModel?)
