/*
 * Stateless error callback whose single shared INSTANCE prints the stack trace of each Throwable
 * it receives.
 */
package lv.gardalix.manslattelecom.ui.mainactivity

class BillDetailDeeplinkErrorLogger : Function1<Throwable, Unit> {


    companion object {


        /**
         * JvmField makes INSTANCE a plain static field for Java callers.
         */
        @JvmField
        val INSTANCE: lv.gardalix.manslattelecom.ui.mainactivity.BillDetailDeeplinkErrorLogger = lv.gardalix.manslattelecom.ui.mainactivity.BillDetailDeeplinkErrorLogger()
    }

    override fun invoke(throwable: Throwable) {
        throwable.printStackTrace()
    }

}
