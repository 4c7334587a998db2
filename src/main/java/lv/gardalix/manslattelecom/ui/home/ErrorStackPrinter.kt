/*
 * Prints the stack trace of the given throwable and returns nothing.
 */
package lv.gardalix.manslattelecom.ui.home

internal object ErrorStackPrinter : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        e.printStackTrace()
    }
}
