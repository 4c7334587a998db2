/*
 * Prints the throwable's stack trace to standard error and swallows it.
 */
package lv.gardalix.manslattelecom.ui.mainactivity

// Error callback
internal object MainActivityViewModelLambda40 : Function1<Throwable, Unit> {
    override fun invoke(e: Throwable) {
        e.printStackTrace()
    }
}
