/*
 * Wrapper for JSON where the customer sits under the key MltcCustomer.
 */
package lv.gardalix.manslattelecom.model.common

import com.google.gson.annotations.SerializedName

data class MltcCustomer(
        @SerializedName("MltcCustomer") val customer: Customer
)
