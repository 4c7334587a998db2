/*
 * Maps a PDF response to a pair with the constructor pair's second string. That pair's first
 * string is not used.
 */
package lv.gardalix.manslattelecom.ui.billdetails

import lv.gardalix.manslattelecom.data.responses.bills.AdvanceDocumentPdfResponse

internal class PdfWithMethod(private val pair:Pair<String, String>)
    :(AdvanceDocumentPdfResponse)->Pair<AdvanceDocumentPdfResponse,String> {
    override fun invoke(pdfResponse: AdvanceDocumentPdfResponse): Pair<AdvanceDocumentPdfResponse,String> =
        Pair(pdfResponse, pair.second)
}
