/*
 * Payload of NotificationResponse, holding a non-null list of NotificationSettings under
 * customerList.
 */
package lv.gardalix.manslattelecom.data.responses.notification

data class NotificationResponseData(
    val customerList: List<NotificationSettings>
)
