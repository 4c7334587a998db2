/*
 * Sends a contracts-response error to ErrorLogger with a fixed view model tag and a context
 * message.
 */
package lv.gardalix.manslattelecom.ui.home

import lv.gardalix.manslattelecom.util.ErrorLogger

object ContractsResponseErrorLogger : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) = ErrorLogger.create(throwable, "HomeViewModel", "While observing contracts response")
}
