/*
 * Wraps one AccountResponse that Gson reads from the "MltcAccount" JSON key.
 */
package lv.gardalix.manslattelecom.data.responses.user

import com.google.gson.annotations.SerializedName

data class MltcAccountResponse(
        @SerializedName("MltcAccount")
        val account: AccountResponse
)
