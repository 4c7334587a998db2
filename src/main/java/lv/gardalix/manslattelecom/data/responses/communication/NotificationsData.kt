/*
 * Describes one notification; seen is its only mutable field, so it can change in place.
 */
package lv.gardalix.manslattelecom.data.responses.communication

data class NotificationsData(
	val id: String = "",
	val customerNo: Long = 0L,
	val title: String = "",
	val description: String = "",
	val address: String? = null,
	val startDate: String? = "",
	val endDate: String? = "",
	val contentType: String = "",
	val contentId: String = "",
	var seen: Boolean = false
)
