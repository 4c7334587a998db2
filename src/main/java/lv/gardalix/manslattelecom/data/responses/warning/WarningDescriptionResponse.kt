/*
 * Wraps a warning's body text, given as a single non-null string.
 */
package lv.gardalix.manslattelecom.data.responses.warning

data class WarningDescriptionResponse(val textApp: String)
