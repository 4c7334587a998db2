/*
 * Declares a single callback through which a component reacts to save requests.
 */
package lv.gardalix.manslattelecom.ui.settings_profile

interface SaveClickListener {

    fun onSave()
}
