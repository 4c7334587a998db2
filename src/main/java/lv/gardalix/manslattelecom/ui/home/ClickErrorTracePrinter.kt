/*
 * Handles a click error by printing the throwable's stack trace to standard error.
 */
package lv.gardalix.manslattelecom.ui.home

object ClickErrorTracePrinter : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) = throwable.printStackTrace()
}
