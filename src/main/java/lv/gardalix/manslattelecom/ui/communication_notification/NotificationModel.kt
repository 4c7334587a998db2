/*
 * Holds one notification's display fields and builds it from a network NotificationsData. from()
 * copies the fields and parses non-blank ISO-8601 start and end dates, leaving blank or missing
 * dates null. It maps the raw content type through ContentType.from; customerName is never set
 * there and stays "".
 */
package lv.gardalix.manslattelecom.ui.communication_notification

import lv.gardalix.manslattelecom.network.communication.NotificationsData
import lv.gardalix.manslattelecom.util.DateFormatUtils
import org.joda.time.DateTime

class NotificationModel {
     var id: String = ""
     var customerId: Long = 0
     var customerName: String = ""
     var title: String = ""
     var description: String = ""
     var startDate: DateTime? = null
     var endDate: DateTime? = null
     var contentType: ContentType = ContentType.UNKNOWN
     var seen: Boolean = false

     companion object {
         val EMPTY = NotificationModel()
         fun from(data: NotificationsData): NotificationModel = NotificationModel().apply {
             // These !! reads throw NullPointerException when id, title or description is null.
             id = data.id!!
             customerId = data.customerNo
             title = data.title!!
             description = data.description!!
             startDate = data.startDate?.run { if (isNotBlank()) DateFormatUtils.getDateFromIso8601(this) else null }
             endDate = data.endDate?.run { if (isNotBlank()) DateFormatUtils.getDateFromIso8601(this) else null }
             contentType = ContentType.from(data.contentType)
             seen = data.seen
         }
     }
}
