/*
 * Error handler that prints the throwable's stack trace to standard error.
 */
package lv.gardalix.manslattelecom.ui.home

object StackTracePrinter : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) = throwable.printStackTrace()
}
