/*
 * Mutable holder for one notification, filled field by field from a NotificationsData response by
 * the companion's from factory. Date strings are parsed as ISO 8601 into Joda DateTime, and the
 * raw content type is mapped to a ContentType value.
 */
package lv.gardalix.manslattelecom.ui.communicationnotification

import lv.gardalix.manslattelecom.data.responses.communication.NotificationsData
import lv.gardalix.manslattelecom.util.DateFormatUtils
import org.joda.time.DateTime

class NotificationModel {
    var id = ""
    var customerId: Long = 0
    var customerName = ""
    var title = ""
    var description = ""
    var address: String? = null
    var startDate: DateTime? = null
    var endDate: DateTime? = null
    var contentType = ContentType.UNKNOWN
    var contentId = ""
    var seen = false

    companion object {
        /**
         * One shared instance with default values; since every field is a var, a write through
         * EMPTY is seen by every other reader of it.
         */
        val EMPTY = NotificationModel()

        fun from(data: NotificationsData): NotificationModel {
            val notificationModel = NotificationModel()
            notificationModel.id = data.id
            notificationModel.customerId = data.customerNo
            notificationModel.title = data.title
            notificationModel.description = data.description
            notificationModel.address = data.address

            // A null or blank start date becomes null and never reaches the parser, so "" or "  "
            // gives null.
            notificationModel.startDate =
                data.startDate?.let {
                    if (it.isBlank()) {
                        null
                    } else {
                        DateFormatUtils.getDateFromIso8601(data.startDate)
                    }
                }

            // Same null and blank handling as the start date.
            notificationModel.endDate =
                data.endDate?.let {
                    if (it.isBlank()) {
                        null
                    } else {
                        DateFormatUtils.getDateFromIso8601(data.endDate)
                    }
                }
            notificationModel.contentType =
                ContentType.from(data.contentType)
            notificationModel.contentId = data.contentId
            notificationModel.seen = data.seen
            return notificationModel
        }
    }

}
