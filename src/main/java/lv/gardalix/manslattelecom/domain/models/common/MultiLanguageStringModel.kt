/*
 * Serializable text in three languages, where only the lv text is required.
 */
package lv.gardalix.manslattelecom.domain.models.common

import kotlinx.serialization.Serializable

@Serializable
data class MultiLanguageStringModel(
    val lv: String,
    val en: String?,
    val ru: String?
)
