/*
 * Describes one address by text and key, with an optional recurring charge and a non-null offers
 * list.
 */
package lv.gardalix.manslattelecom.data.responses.services

data class ServicesResponseAddress(
    val fullAddress: String,
    val addressKey: String,
    val recurringCharge: Int?,
    val chargeDescription: String?,
    val offers: List<ServicesResponseOffer>
)
