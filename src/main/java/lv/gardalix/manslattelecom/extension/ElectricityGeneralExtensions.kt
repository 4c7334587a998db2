/*
 * Formats an electricity address as street, then house, with any flat number after a hyphen, as in
 * "Main 12-5", and can append the object name after a comma.
 */
package lv.gardalix.manslattelecom.extension

import lv.gardalix.manslattelecom.network.electricity.address.ElectricityAddressDataObjectGeneral

val ElectricityAddressDataObjectGeneral.fullAddress: String
    get() {
        val appendFlatNumber = if (addressFlatNr.isNullOrEmpty()) "" else "-$addressFlatNr"
        return "$addressStreet $addressHouseNameOrNumber$appendFlatNumber"
    }

val ElectricityAddressDataObjectGeneral.fullAddressAndObjectName
    get() = "$fullAddress, $objectName"
