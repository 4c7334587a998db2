/*
 * Holds a timestamp, target URL and hash as plain strings, with no checks.
 */
package lv.gardalix.manslattelecom.domain.models.authorizedweburl

data class AuthorizedWebUrlRequestParamsModel(
    val timestamp: String,
    val targetUrl: String,
    val hash: String,
)
