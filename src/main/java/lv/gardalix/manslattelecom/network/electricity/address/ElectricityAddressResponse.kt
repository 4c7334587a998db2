/*
 * Adds the customer ID and the address payload to the base response, keeping empty defaults for
 * missing keys.
 */
package lv.gardalix.manslattelecom.network.electricity.address

import com.google.gson.annotations.SerializedName
import lv.gardalix.manslattelecom.web.response.BaseRetrofitResponse

class ElectricityAddressResponse : BaseRetrofitResponse() {
    @SerializedName("customerID")
    var customerID = ""
    @SerializedName("data")
    var data = ElectricityAddressData()
}
