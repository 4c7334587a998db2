/*
 * Prints the stack trace of the error it receives and does nothing more.
 */
package lv.gardalix.manslattelecom.ui.home

internal object ErrorStackPrinterIt : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        it.printStackTrace()
    }
}
