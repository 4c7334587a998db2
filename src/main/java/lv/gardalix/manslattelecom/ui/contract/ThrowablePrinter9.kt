/*
 * Handles any Throwable passed in by printing its stack trace to standard error.
 */
package lv.gardalix.manslattelecom.ui.contract

private object ThrowablePrinter9 : (Throwable) -> Unit {
    override inline operator fun invoke(e: Throwable): Unit = e.printStackTrace()
}
