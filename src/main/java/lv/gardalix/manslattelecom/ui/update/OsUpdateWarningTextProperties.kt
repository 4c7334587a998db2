/*
 * Pairs a warning string resource id with the OS version to insert.
 */
package lv.gardalix.manslattelecom.ui.update

data class OsUpdateWarningTextProperties (val resourceID: Int, val versionValue: String) {

}
