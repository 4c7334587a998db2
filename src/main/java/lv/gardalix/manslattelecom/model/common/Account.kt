/*
 * Account number, read from the JSON key accountNo, paired with its access level.
 */
package lv.gardalix.manslattelecom.model.common

import com.google.gson.annotations.SerializedName

data class Account(
        @SerializedName("accountNo") val accountNr: Long,
        val access: AccountAccess
)
