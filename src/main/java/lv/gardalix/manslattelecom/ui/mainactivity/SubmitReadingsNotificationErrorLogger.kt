/*
 * Error callback that keeps no state; its shared INSTANCE prints the stack trace of every
 * Throwable passed in.
 */
package lv.gardalix.manslattelecom.ui.mainactivity

class SubmitReadingsNotificationErrorLogger : Function1<Throwable, Unit> {


    companion object {

        @JvmField
        val INSTANCE = lv.gardalix.manslattelecom.ui.mainactivity.SubmitReadingsNotificationErrorLogger()
    }

    override fun invoke(throwable: Throwable) {
        throwable.printStackTrace()
    }

}
