/*
 * Carries the top-level services response: customer number, address list, and nullable charge,
 * notice, button and notifications list.
 */
package lv.gardalix.manslattelecom.data.responses.services

data class ServicesResponseData(
    val customerNumber: Long,
    val recurringCharge: Int?,
    val addresses: List<ServicesResponseAddress>,
    val infoNotice: String?,
    val newProvideButton: ServicesResponseButton?,
    val notifications: List<ServicesResponseNotification>?
)
