/*
 * Pairs each supported language with its short code string.
 */
package lv.gardalix.manslattelecom.domain.models.translations

enum class Language(val value: String) {
    Latvian("lv"),
    English("en")
}
