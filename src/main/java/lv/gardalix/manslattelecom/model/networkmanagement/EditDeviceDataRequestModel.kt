/*
 * Request data for editing one device field; value may be null.
 */
package lv.gardalix.manslattelecom.model.networkmanagement

data class EditDeviceDataRequestModel(
    val customerNr: Long,
    val deviceId: String,
    val key: String,
    val value: String?
)
