/*
 * Describes one warning button; label, value and type may be null.
 */
package lv.gardalix.manslattelecom.data.responses.warning

data class WarningButtonResponse(val label: String?, val value: String?, val type: String?)
