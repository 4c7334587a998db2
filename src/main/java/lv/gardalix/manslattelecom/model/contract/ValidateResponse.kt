/*
 * Holds a token validation reply from JSON, mapping the snake_case keys and exp onto readable
 * property names.
 */
package lv.gardalix.manslattelecom.model.contract

import com.google.gson.annotations.SerializedName

/**
 * With every parameter defaulted, a missing key leaves active false and expirationTime zero.
 */
data class ValidateResponse(
    var active: Boolean = false,
    @SerializedName("client_id") var clientId: String = "",
    @SerializedName("exp") var expirationTime: Long = 0,
    var scope: String = "",
    @SerializedName("token_type") var tokenType: String = "",
    var data: Data? = null
)
