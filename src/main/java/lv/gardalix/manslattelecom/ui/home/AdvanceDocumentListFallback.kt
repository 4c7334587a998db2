/*
 * Turns any failure while loading the advance document list into a new response with status Error,
 * printing the stack trace instead of rethrowing.
 */
package lv.gardalix.manslattelecom.ui.home

import lv.gardalix.manslattelecom.data.responses.ResponseStatus
import lv.gardalix.manslattelecom.data.responses.bills.AdvanceDocumentListResponse

internal object AdvanceDocumentListFallback : (Throwable) -> AdvanceDocumentListResponse {
    override fun invoke(it: Throwable): AdvanceDocumentListResponse {
        it.printStackTrace()
        return AdvanceDocumentListResponse().apply { status = ResponseStatus.Error }
    }
}
