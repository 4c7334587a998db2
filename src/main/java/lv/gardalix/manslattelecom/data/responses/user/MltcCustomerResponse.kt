/*
 * Wraps one CustomerResponse that Gson reads from the "MltcCustomer" JSON key.
 */
package lv.gardalix.manslattelecom.data.responses.user

import com.google.gson.annotations.SerializedName

data class MltcCustomerResponse(
        @SerializedName("MltcCustomer")
        val customer: CustomerResponse
)
