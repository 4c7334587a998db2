/*
 * Advance document list response built on PayableDocumentListResponse, whose data starts as a new
 * empty AdvanceDocumentData rather than null; ERROR and EMPTY are single shared instances
 * differing only in status.
 */
package lv.gardalix.manslattelecom.network.bills.model.list

import lv.gardalix.manslattelecom.network.ResponseStatus
import lv.gardalix.manslattelecom.ui.advance_document.model.AdvanceDocumentData

class AdvanceDocumentListResponse : PayableDocumentListResponse<AdvanceDocumentData>() {

    override var data: AdvanceDocumentData = AdvanceDocumentData()

    companion object {
        val ERROR = AdvanceDocumentListResponse().apply {
            status = ResponseStatus.ERROR
        }
        val EMPTY = AdvanceDocumentListResponse().apply {
            status = ResponseStatus.EMPTY
        }
    }
}
