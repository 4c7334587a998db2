/*
 * Holds one translation entry whose key and value may each be null.
 */
package lv.gardalix.manslattelecom.data.responses.translations

data class TranslationsResponseData(
    val key: String? = null,
    val value: String? = null,
)
