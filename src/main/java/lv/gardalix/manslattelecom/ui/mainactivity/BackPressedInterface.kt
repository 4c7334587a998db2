package lv.gardalix.manslattelecom.ui.mainactivity

/**
 * Returning false leaves Back handling to whoever called this.
 */
interface BackPressedInterface {
    /**
     * Called when device Back button is pressed
     * @return true if back was handled here, false if not
     */
    fun onBackPressed(): Boolean
}
