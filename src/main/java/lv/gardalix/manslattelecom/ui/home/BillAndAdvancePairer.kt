/*
 * Joins a bills response and an advance document list response into one pair, bills first, so both
 * results travel together as one value.
 */
package lv.gardalix.manslattelecom.ui.home

import lv.gardalix.manslattelecom.data.responses.bills.AdvanceDocumentListResponse
import lv.gardalix.manslattelecom.data.responses.bills.BillsResponse

internal object BillAndAdvancePairer : (BillsResponse, AdvanceDocumentListResponse) -> Pair<BillsResponse, AdvanceDocumentListResponse> {
    override fun invoke(billResponse: BillsResponse, advanceDocumentResponse: AdvanceDocumentListResponse): Pair<BillsResponse, AdvanceDocumentListResponse> = billResponse to advanceDocumentResponse
}
