/*
 * Holds one service offer as an immutable value with a required id and multilingual name; every
 * other field may be null, including nested notifications, label, summary, child products and
 * icons.
 */
package lv.gardalix.manslattelecom.data.responses.services

import lv.gardalix.manslattelecom.data.responses.common.MultiLanguageStringResponse

data class ServicesResponseOffer (
    val id: String,
    val name: MultiLanguageStringResponse,
    val iconType: String?,
    val recurringCharge: Int?,
    val chargeByConsumption: String?,
    val isNewPortfolio: Boolean?,
    val notifications: List<ServicesResponseNotification>?,
    val label: ServicesResponseLabel?,
    val summary: ServicesResponseSummary?,
    val products: List<ServicesResponseChildProduct>?,
    val hasDetails: Boolean?,
    val icons: List<ServicesResponseIcon>?
)
