/*
 * Holds a title and a list of FAQCategoryModel values, serializable with kotlinx.serialization.
 */
package lv.gardalix.manslattelecom.domain.models.faq

import kotlinx.serialization.Serializable

@Serializable
data class FAQTopicsModel(val title: String, val categories: List<FAQCategoryModel>)
