/*
 * Passes each throwable to a newly created ErrorToTimberConsumer, so no consumer instance is kept
 * between calls.
 */
package lv.gardalix.manslattelecom.ui.mainactivity

import lv.gardalix.manslattelecom.util.ErrorToTimberConsumer

// Error callback — creates an ErrorToTimberConsumer
internal object MainActivityViewModelLambda31 : Function1<Throwable, Unit> {
    override fun invoke(e: Throwable) {
        ErrorToTimberConsumer().accept(e)
    }
}
