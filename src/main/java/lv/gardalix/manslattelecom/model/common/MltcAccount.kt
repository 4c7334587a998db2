/*
 * Wrapper for JSON where the account sits under the key MltcAccount.
 */
package lv.gardalix.manslattelecom.model.common

import com.google.gson.annotations.SerializedName

data class MltcAccount(
        @SerializedName("MltcAccount") val account: Account
)
