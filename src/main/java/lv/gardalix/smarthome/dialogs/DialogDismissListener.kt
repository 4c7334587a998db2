/*
 * Single-method callback for code that must react once a dialog closes.
 */
package lv.gardalix.smarthome.dialogs

interface DialogDismissListener {
    fun onDialogDismissed()
}
