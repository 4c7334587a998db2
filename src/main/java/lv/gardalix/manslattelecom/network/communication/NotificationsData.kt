/*
 * Notification entry; as a data class it gets value equality and copy, and only startDate and
 * endDate may be null.
 */
package lv.gardalix.manslattelecom.network.communication

data class NotificationsData (
    var id: String = "",
    var customerNo: Long = 0,
    var title: String = "",
    var description: String = "",
    var startDate: String? = "",
    var endDate: String? = "",
    var contentType: String = "",
    var contentId: String = "",
    var seen: Boolean = false)
