/*
 * Carries one notification as four nullable strings: title, description, level and type.
 */
package lv.gardalix.manslattelecom.data.responses.services

data class ServicesResponseNotification(
    val title: String?,
    val description: String?,
    val level: String?,
    val type: String?
)
