/*
 * Customer profile mapped from JSON, including its accounts, with helpers that test the client
 * type code.
 */
package lv.gardalix.manslattelecom.model.common

import com.google.gson.annotations.SerializedName

data class Customer(
        val id: Long,
        val name: String,
        val surname: String,
        val companyName: String,
        val clientType: String,
        @SerializedName("clientNo") val customerNr: Long,
        @SerializedName("persCode") val personalCode: String?,
        @SerializedName("accounts") val accountList: List<Account>
) {
    /**
     * Exact match on "B" or "P", so any other code makes both helpers return false.
     */
    fun isBusinessType(): Boolean = (clientType == "B")
    fun isPrivateType(): Boolean = (clientType == "P")
}
