/*
 * Models a button with required label and type; notification text and URL are optional.
 */
package lv.gardalix.manslattelecom.data.responses.services

data class ServicesResponseButton(
    val label: String,
    val type: String,
    val notification: String?,
    val url: String?
)
