/*
 * Token set parsed from JSON, with a validity check against a stored expiry time in epoch
 * milliseconds.
 */
package lv.gardalix.manslattelecom.model.common

import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

data class AuthToken(
        @SerializedName("access_token") val accessToken: String?,
        @SerializedName("refresh_token") val refreshToken: String?,
        @SerializedName("id_token") val idToken: String?,
        @SerializedName("expires_in") val expiresIn: Int,
        val expirationTime: Long = 0

) {
    /**
     * True only if more than five minutes remain before expiry, so the default expirationTime of 0
     * is never valid.
     */
    fun isTokenValid() = expirationTime - (DateTime.now().millis) > TOKEN_EXPIRATION_BUFFER

    companion object {
        private const val TOKEN_EXPIRATION_BUFFER = 300000L //5 min
    }
}
