/*
 * Callback contract through which a component reports a save request via onSave.
 */
package lv.gardalix.manslattelecom.ui.settingsprofile

interface SaveClickListener {
    fun onSave()
}
