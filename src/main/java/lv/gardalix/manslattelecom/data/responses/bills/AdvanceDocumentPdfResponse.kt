/*
 * Holds downloaded PDF bytes and a status; ERROR is one shared mutable instance reused for
 * failures.
 */
package lv.gardalix.manslattelecom.data.responses.bills

import lv.gardalix.manslattelecom.data.responses.ResponseStatus

class AdvanceDocumentPdfResponse {
    var data: ByteArray? = null
    var status = ResponseStatus.Success

    companion object {
        val ERROR = AdvanceDocumentPdfResponse().apply {
            status = ResponseStatus.Error
        }
    }
}
