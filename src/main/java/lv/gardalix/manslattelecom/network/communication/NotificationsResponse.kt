/*
 * Notifications reply whose data list starts empty rather than null.
 */
package lv.gardalix.manslattelecom.network.communication

import lv.gardalix.manslattelecom.web.response.BaseRetrofitResponse

class NotificationsResponse : BaseRetrofitResponse() {
    var data: List<NotificationsData> = emptyList()
}
