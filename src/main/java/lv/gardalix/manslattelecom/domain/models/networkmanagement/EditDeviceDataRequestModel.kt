/*
 * Carries one key/value change for a customer's device; the value may be null.
 */
package lv.gardalix.manslattelecom.domain.models.networkmanagement

data class EditDeviceDataRequestModel(val customerNr: Long, val deviceId: String, val key: String, val value: String?)
