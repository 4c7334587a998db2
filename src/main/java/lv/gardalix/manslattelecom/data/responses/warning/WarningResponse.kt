/*
 * Models a warning with title, body, optional level, buttons and manual flag.
 */
package lv.gardalix.manslattelecom.data.responses.warning

data class WarningResponse(val title: String, val description: WarningDescriptionResponse, val level: String?, val ctaButtons: List<WarningButtonResponse>, val manual: Boolean)
