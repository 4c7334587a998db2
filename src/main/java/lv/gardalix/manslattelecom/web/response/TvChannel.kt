/*
 * Holds one channel's numeric id, picture string and display title.
 */
package lv.gardalix.manslattelecom.web.response

data class TvChannel(val id: Long, val picture: String, val title: String)
