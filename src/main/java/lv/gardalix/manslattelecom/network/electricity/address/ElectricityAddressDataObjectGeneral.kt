/*
 * Holds the descriptive and address fields of an electricity object as deserialized by Gson; each
 * field defaults to zero or an empty string when its key is missing.
 */
package lv.gardalix.manslattelecom.network.electricity.address

import com.google.gson.annotations.SerializedName

class ElectricityAddressDataObjectGeneral {
    @SerializedName("Previous_month_consumption")
    var previousMonthConsumption = 0f
    @SerializedName("ObjectName")
    var objectName = ""
    @SerializedName("Address_Region")
    var addressRegion = ""
    @SerializedName("Address_City")
    var addressCity = ""
    @SerializedName("Address_Village")
    var addressVillage = ""
    @SerializedName("Address_Street")
    var addressStreet = ""
    @SerializedName("Address_Housename_Or_Number")
    var addressHouseNameOrNumber = ""
    /**
     * The flat number and reading type are declared nullable, so callers must handle null.
     */
    @SerializedName("Address_FlatNr")
    var addressFlatNr: String? = ""
    @SerializedName("ObjectReadingType")
    var objectReadingType: String? = ""
    @SerializedName("ObjectStatus")
    var objectStatus: String = ""
}
