/*
 * Reports an error to ErrorLogger with the HomeViewModel tag and a bill refresh description.
 */
package lv.gardalix.manslattelecom.ui.home

import lv.gardalix.manslattelecom.util.ErrorLogger

internal object LogBillRefreshError : (Throwable) -> Unit {
    override fun invoke(it: Throwable) = ErrorLogger.create(it, tag = "HomeViewModel", description = "While observing bill refresh events")
}
