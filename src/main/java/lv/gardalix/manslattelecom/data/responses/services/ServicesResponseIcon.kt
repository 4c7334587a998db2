/*
 * Describes an icon by two nullable strings, a type and a path.
 */
package lv.gardalix.manslattelecom.data.responses.services

data class ServicesResponseIcon(
    val type: String?,
    val path: String?
)
