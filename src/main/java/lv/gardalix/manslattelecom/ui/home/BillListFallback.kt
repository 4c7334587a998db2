/*
 * On any failure, prints the stack trace and returns a new bills response with status Error rather
 * than rethrowing.
 */
package lv.gardalix.manslattelecom.ui.home

import lv.gardalix.manslattelecom.data.responses.ResponseStatus
import lv.gardalix.manslattelecom.data.responses.bills.BillsResponse

internal object BillListFallback : (Throwable) -> BillsResponse {
    override fun invoke(it: Throwable): BillsResponse {
        it.printStackTrace()
        return BillsResponse().apply { status = ResponseStatus.Error }
    }
}
