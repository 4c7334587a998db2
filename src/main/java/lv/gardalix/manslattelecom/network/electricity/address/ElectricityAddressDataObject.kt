/*
 * Describes one electricity object as parsed by Gson, nesting general details, meter counters,
 * pricing and tariff; the initializers supply defaults when keys are absent.
 */
package lv.gardalix.manslattelecom.network.electricity.address

import com.google.gson.annotations.SerializedName
import lv.gardalix.manslattelecom.network.electricity.readings.ElectricityCounterDataObject

class ElectricityAddressDataObject {
    @SerializedName("Is_PGP")
    var isPGP = false
    @SerializedName("ObjectEIC")
    var objectEIC = ""
    @SerializedName("Consumption")
    var consumption: String? = "0.0"
    @SerializedName("General")
    var general = ElectricityAddressDataObjectGeneral()
    /**
     * The elements are nullable, so callers must skip null counters.
     */
    @SerializedName("Counter")
    var counters = emptyList<ElectricityCounterDataObject?>()
    @SerializedName("Pricing")
    var pricing = ElectricityPricingDataObject()
    @SerializedName("Tariff")
    var tariff = ElectricityTariffDataObject()
}
