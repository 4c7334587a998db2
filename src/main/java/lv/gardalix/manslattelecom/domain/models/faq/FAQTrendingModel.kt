/*
 * Holds a title and a list of FAQQuestionModel values, serializable with kotlinx.serialization.
 */
package lv.gardalix.manslattelecom.domain.models.faq

import kotlinx.serialization.Serializable

@Serializable
data class FAQTrendingModel(val title: String, val questions: List<FAQQuestionModel>)
