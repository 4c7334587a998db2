/*
 * Sends an error from reading the saved credit limit to ErrorLogger with a fixed tag and message.
 */
package lv.gardalix.manslattelecom.ui.home

import lv.gardalix.manslattelecom.util.ErrorLogger

object CreditLimitErrorLogger : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) = ErrorLogger.create(throwable, "HomeViewModel", "While getting saved credit limit")
}
