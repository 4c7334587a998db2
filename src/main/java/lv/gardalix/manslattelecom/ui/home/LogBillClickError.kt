/*
 * Sends an error to ErrorLogger, tagged HomeViewModel and described as coming from open bill click
 * observation.
 */
package lv.gardalix.manslattelecom.ui.home

import lv.gardalix.manslattelecom.util.ErrorLogger

internal object LogBillClickError : (Throwable) -> Unit {
    override fun invoke(it: Throwable) = ErrorLogger.create(it, tag = "HomeViewModel", description = "While observing open bill click events")
}
