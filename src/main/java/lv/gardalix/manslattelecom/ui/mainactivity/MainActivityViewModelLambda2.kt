/*
 * Logs the throwable's message at debug level through Timber; no stack trace.
 */
package lv.gardalix.manslattelecom.ui.mainactivity

import timber.log.Timber

// Error callback — logs Timber
internal object MainActivityViewModelLambda2 : Function1<Throwable, Unit> {
    override fun invoke(e: Throwable) {
        Timber.d(e.message)
    }
}
