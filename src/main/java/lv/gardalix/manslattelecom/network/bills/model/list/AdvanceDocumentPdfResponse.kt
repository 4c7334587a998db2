/*
 * Advance document PDF result whose status starts as SUCCESS and whose data holds the raw bytes or
 * null; ERROR is one shared instance.
 */
package lv.gardalix.manslattelecom.network.bills.model.list

import lv.gardalix.manslattelecom.network.ResponseStatus

class AdvanceDocumentPdfResponse {
    var status: ResponseStatus = ResponseStatus.SUCCESS
    var data: ByteArray? = null

    companion object {
        val ERROR = AdvanceDocumentPdfResponse().apply { status = ResponseStatus.ERROR }
    }
}
