/*
 * Describes one order; duration, start, finish and notes are nullable, while phone, addresses,
 * order number and isChangable always have values.
 */
package lv.gardalix.manslattelecom.data.responses.contracts

data class OrderResponse(
    val contactPhoneNumber: String,
    val duration: String?,
    val finish: String?,
    val installationAddress: String,
    val installationPostalAddress: String,
    val isChangable: Boolean,
    val notes: String?,
    val orderNumber: String,
    val start: String?
)
