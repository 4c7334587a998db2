/*
 * Gson target that lists electric objects and keeps an empty list if the key is missing.
 */
package lv.gardalix.manslattelecom.network.electricity.address

import com.google.gson.annotations.SerializedName

class ElectricityAddressData {
    @SerializedName("Electric_Objects")
    var electricObjects = listOf<ElectricityAddressDataObject>()
}
