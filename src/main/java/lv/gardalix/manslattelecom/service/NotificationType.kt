package lv.gardalix.manslattelecom.service

object NotificationType {
    /**
     * Key in the message data holding one of the codes below. The codes are strings because data
     * payload values are strings.
     */
    const val TYPE_PARAM = "notification_type"

    // Service notifications
    const val BILL = "1"
    const val NETWORK_EVENT = "4" // conn message
    const val NETWORK_EVENT_END = "5" // conn message - same notif category
    const val PLANNED_WORK = "3" // Informative + conn message - same notif category as type 4
    const val CONTRACT = "12" // contract notification
    const val SUBMIT_READINGS = "13" // utility meters

    // Offers notifications
    const val OFFER = "2" // technical offers

    // Content offers notifications
    const val KVR_CONTENT_7 = "7"
    const val KVR_CONTENT_8 = "8"
    const val KVR_CONTENT_9 = "9"
    const val KVR_CONTENT_10 = "10"
    const val KVR_CONTENT_11 = "11"
}
