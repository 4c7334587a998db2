package lv.gardalix.manslattelecom.ui.mainactivity

import lv.gardalix.manslattelecom.util.ErrorToTimberConsumer

class RxListenerErrorHandler3 : Function1<Throwable, Unit> {


    /**
     * Holds no state, so one shared instance is enough.
     */
    companion object {

        @JvmField
        val INSTANCE = lv.gardalix.manslattelecom.ui.mainactivity.RxListenerErrorHandler3()
    }

    override fun invoke(throwable: Throwable) {
        // The error is passed to the consumer, which logs it
        ErrorToTimberConsumer().accept(throwable)
    }

}
