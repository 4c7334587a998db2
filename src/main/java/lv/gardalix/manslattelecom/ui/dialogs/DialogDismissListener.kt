package lv.gardalix.manslattelecom.ui.dialogs

/**
 * A fun interface, so a Kotlin lambda can serve as the listener.
 */
fun interface DialogDismissListener {
    /**
     * Called when the dialog is dismissed.
     */
    fun onDialogDismissed()
}
