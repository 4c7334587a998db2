/*
 * Pairs a fetched advance PDF response with the second string of the pair given at construction;
 * the first string is never read.
 */
package lv.gardalix.manslattelecom.ui.home

import lv.gardalix.manslattelecom.data.responses.bills.AdvanceDocumentPdfResponse

internal class AdvancePdfPairMapperFirst(
    private val pair: Pair<String, String>
) : (AdvanceDocumentPdfResponse) -> Pair<AdvanceDocumentPdfResponse, String> {
    override fun invoke(pdfResponse: AdvanceDocumentPdfResponse): Pair<AdvanceDocumentPdfResponse, String> {
        return pdfResponse to pair.second
    }
}
