/*
 * Holds a name/value pair where both parts may be null.
 */
package lv.gardalix.manslattelecom.data.responses.services

data class ServicesResponseAttribute(
    val name: String?,
    val value: String?
)
