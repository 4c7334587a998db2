package lv.gardalix.manslattelecom.ui.mainactivity

// Error callback
internal object MainActivityViewModelLambda15 : Function1<Throwable, Unit> {
    /**
     * Prints the throwable's stack trace to standard error and swallows it.
     */
    override fun invoke(e: Throwable) {
        e.printStackTrace()
    }
}
