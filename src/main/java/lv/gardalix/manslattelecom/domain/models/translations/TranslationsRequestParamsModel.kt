/*
 * Pairs a group with a language to identify one translations request.
 */
package lv.gardalix.manslattelecom.domain.models.translations

data class TranslationsRequestParamsModel(
    val group: TranslationsGroup,
    val language: Language
)
