/*
 * Pairs a warning string resource with the OS version text to show.
 */
package lv.gardalix.manslattelecom.update

data class OsUpdateWarningTextProperties(val resourceID :Int, val versionValue :String)
