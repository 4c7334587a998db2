/*
 * Describes one TV channel by id and title, with a picture that may be null.
 */
package lv.gardalix.manslattelecom.data.responses.services

data class TVChannel(
    val id: Long,
    val picture: String?,
    val title: String
)
