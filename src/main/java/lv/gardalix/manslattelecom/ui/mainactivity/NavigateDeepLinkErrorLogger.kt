/*
 * Stateless error callback; the shared INSTANCE prints the stack trace of every Throwable it is
 * handed.
 */
package lv.gardalix.manslattelecom.ui.mainactivity

class NavigateDeepLinkErrorLogger : Function1<Throwable, Unit> {


    companion object {

        @JvmField
        val INSTANCE = lv.gardalix.manslattelecom.ui.mainactivity.NavigateDeepLinkErrorLogger()
    }

    override fun invoke(throwable: Throwable) {
        throwable.printStackTrace()
    }

}
