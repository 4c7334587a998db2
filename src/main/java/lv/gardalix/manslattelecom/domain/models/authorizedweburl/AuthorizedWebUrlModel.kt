/*
 * Serializable sealed states for fetching an authorized web URL: a loaded url, error, loading or
 * no data.
 */
package lv.gardalix.manslattelecom.domain.models.authorizedweburl

import kotlinx.serialization.Serializable

@Serializable
sealed class AuthorizedWebUrlModel {
    @Serializable
    data class Data(val url: String) : AuthorizedWebUrlModel()

    @Serializable
    object Error : AuthorizedWebUrlModel()

    @Serializable
    object Loading : AuthorizedWebUrlModel()

    @Serializable
    object NoData : AuthorizedWebUrlModel()

    /**
     * Only Data yields a url. Error, Loading and NoData all give null.
     */
    fun urlOrNull(): String? =
        when (this) {
            is Data -> this.url
            else -> null
        }
}
