/*
 * Wraps one electricity address record with its EIC and a dynamic flag derived from the record's
 * reading type. Instances come only from from(), which copies the EIC out of the record and then
 * stores the record itself in the mutable data property, or from the shared EMPTY placeholder,
 * whose data stays a default record.
 */
package lv.gardalix.manslattelecom.model.electricity

import lv.gardalix.manslattelecom.network.electricity.address.ElectricityAddressDataObject
import timber.log.Timber

data class ElectricObjectData private constructor(
    val objectEIC: String,
    val isDynamic: Boolean) {

    var data: ElectricityAddressDataObject = ElectricityAddressDataObject()

    companion object {
        // A single shared instance, so assigning its data affects every holder of EMPTY.
        val EMPTY = ElectricObjectData("EMPTY", false)

        fun from(data: ElectricityAddressDataObject): ElectricObjectData {
            // A null or unrecognised objectReadingType maps to UNKNOWN and therefore counts as not
            // dynamic.
            val counterType = ElectricCounterReadingType.from(data.general.objectReadingType)
            // Only the provider AEUS / PALMA reading types count as dynamic
            val isDynamic = when (counterType) {
                ElectricCounterReadingType.USER,
                ElectricCounterReadingType.PROVIDER,
                ElectricCounterReadingType.PREDICTED_CONSUMPTION,
                ElectricCounterReadingType.USER_SYSTEM,
                ElectricCounterReadingType.UNKNOWN -> false
                else -> true
            }
            // data is not a constructor parameter, so it is set after construction and is left out
            // of equals, hashCode, toString and copy.
            return ElectricObjectData(data.objectEIC, isDynamic).apply {
                this.data = data
            }.also {
                Timber.d("1675 is data dynamic /${data.general.objectReadingType}/ dynamic ${isDynamic} enum type is ${ElectricCounterReadingType.from(data.general.objectReadingType)}")
            }
        }
    }
}
