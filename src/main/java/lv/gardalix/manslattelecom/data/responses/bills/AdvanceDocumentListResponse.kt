/*
 * Advance document list response carrying a status plus a non-null default data payload.
 */
package lv.gardalix.manslattelecom.data.responses.bills

import lv.gardalix.manslattelecom.data.responses.BaseRetrofitResponse

class AdvanceDocumentListResponse : BaseRetrofitResponse() {
    var data: AdvanceDocumentData = AdvanceDocumentData()
}
