package lv.gardalix.manslattelecom.ui.mainactivity

import lv.gardalix.manslattelecom.util.ErrorToTimberConsumer

class RxListenerErrorHandler7 : Function1<Throwable, Unit> {


    /**
     * Holds no state, so one shared instance is enough.
     */
    companion object {

        @JvmField
        val INSTANCE = lv.gardalix.manslattelecom.ui.mainactivity.RxListenerErrorHandler7()
    }

    override fun invoke(throwable: Throwable) {
        // The error is passed to the consumer for logging
        ErrorToTimberConsumer().accept(throwable)
    }

}
