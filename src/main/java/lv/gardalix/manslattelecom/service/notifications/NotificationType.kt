/*
 * Holds the string codes sent under the notification_type data key; NotificationChannels matches
 * these exact strings to pick a channel for each code.
 */
package lv.gardalix.manslattelecom.service.notifications

object NotificationType {
    const val TYPE_PARAM = "notification_type"

    const val BILL = "1"
    const val OFFER = "2"
    const val PLANNED_WORK = "3"
    const val NETWORK_EVENT = "4"
    const val NETWORK_EVENT_END = "5"
    const val CONTRACT = "12"
    const val SUBMIT_READINGS = "13"
    const val OPEN_URL = "14"
    const val KVR_CONTENT_7 = "7"
    const val KVR_CONTENT_8 = "8"
    const val KVR_CONTENT_9 = "9"
    const val KVR_CONTENT_10 = "10"
    const val KVR_CONTENT_11 = "11"
}
