/*
 * Holds an access token string from a token response, empty by default.
 */
package lv.gardalix.manslattelecom.network.electricity.prices

class NordPoolTokenResponse {
    var access_token: String = ""
}
