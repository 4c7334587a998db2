/*
 * Models translation state as a serializable sealed hierarchy: three marker objects plus Data,
 * which carries a string-to-string map.
 */
package lv.gardalix.manslattelecom.domain.models.translations

import kotlinx.serialization.Serializable

@Serializable
sealed class TranslationsModel {
    @Serializable
    object Loading : TranslationsModel()

    @Serializable
    object NoTranslations : TranslationsModel()

    @Serializable
    object NoData : TranslationsModel()

    @Serializable
    data class Data(
        val data: Map<String, String>
    ) : TranslationsModel()

    /**
     * Loading, NoTranslations and NoData all give an empty map, so callers can read keys without
     * branching on state.
     */
    fun translationsOrEmpty(): Map<String, String> =
        if (this is Data) this.data else emptyMap()
}
