/*
 * Carries a single access token as text, empty by default.
 */
package lv.gardalix.manslattelecom.data.responses.electricity

data class NordPoolTokenResponse(
    val access_token: String = "",
)
