/*
 * A serializable FAQ category with a title, a type string, its questions and an optional footer
 * that can be replaced later.
 */
package lv.gardalix.manslattelecom.domain.models.faq

import kotlinx.serialization.Serializable

@Serializable
data class FAQCategoryModel(
    val title: String,
    val type: String,
    val questions: List<FAQQuestionModel>,
    var footer: FAQFooterModel? = null
)
