/*
 * Holds a parsed token set and judges whether it can still be used before expiry.
 */
package lv.gardalix.manslattelecom.data.responses.user

import com.google.gson.annotations.SerializedName

import org.joda.time.DateTime

data class AuthTokenResponse(
        @SerializedName("access_token") val accessToken: String?,
        @SerializedName("refresh_token") val refreshToken: String?,
        @SerializedName("id_token") val idToken: String?,
        @SerializedName("expires_in") val expiresIn: Int,
        val expirationTime: Long = 0L
){
    fun isValid(): Boolean {
        // Requires both tokens and a non-zero expirationTime. That time is compared with the
        // current epoch millis, so a token expiring four minutes from now fails the five-minute
        // buffer.
        return !accessToken.isNullOrEmpty() && !refreshToken.isNullOrEmpty() && expirationTime != 0L &&
                expirationTime - DateTime.now().millis > EXPIRATION_BUFFER
    }

    companion object {
        /**
         * Five minutes in milliseconds, which is 300000.
         */
        private const val EXPIRATION_BUFFER = 5 * 60 * 1000L
    }
}
